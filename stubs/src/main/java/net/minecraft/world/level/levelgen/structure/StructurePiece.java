// Stand-in for Minecraft's structure piece: m_73547_ is its box.
package net.minecraft.world.level.levelgen.structure;

public record StructurePiece(BoundingBox m_73547_) {
}
