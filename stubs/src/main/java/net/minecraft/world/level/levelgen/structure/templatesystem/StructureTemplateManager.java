// Stand-in for Minecraft's structure template manager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public interface StructureTemplateManager {
}
