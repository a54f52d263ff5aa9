// Stand-in for Minecraft's generated column: m_183556_ gives the block at y.
package net.minecraft.world.level;

import net.minecraft.world.level.block.state.BlockState;

public interface NoiseColumn {
    BlockState m_183556_(int y);
}
