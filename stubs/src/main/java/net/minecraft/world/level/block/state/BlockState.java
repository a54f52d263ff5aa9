// Stand-in for Minecraft's block state: m_60795_ tells whether it is air.
package net.minecraft.world.level.block.state;

public record BlockState(boolean m_60795_) {
}
