// Stand-in for Minecraft's generated structure: m_73602_ its pieces, f_73561_ the invalid start.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

public record StructureStart(List<StructurePiece> m_73602_) {
    public static final StructureStart f_73561_ = new StructureStart(List.of());

    public boolean m_73603_() {
        return !m_73602_.isEmpty();
    }
}
