// Stand-in for Minecraft's level heights: m_141937_ the lowest y, m_151558_ the first y above the top.
package net.minecraft.world.level;

public record LevelHeightAccessor(int m_141937_, int m_151558_) {
}
