// Stand-in for Minecraft's structure type, whose generation StructureMixin hooks.
package net.minecraft.world.level.levelgen.structure;

public interface Structure {
}
