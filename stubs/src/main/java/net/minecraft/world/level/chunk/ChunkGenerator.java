// Stand-in for Minecraft's chunk generator: a world whose only land is one solid box, air elsewhere.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public record ChunkGenerator(BoundingBox land) {
    // The lowest empty y: above the land, or the floor.
    public int m_214096_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState randomState) {
        // Ignores type and randomState, unlike Minecraft, which derives heights from noise.
        boolean hasLand = x >= land.m_162395_() && x <= land.m_162399_() && z >= land.m_162398_() && z <= land.m_162401_();
        return hasLand ? land.m_162400_() + 1 : level.m_141937_();
    }

    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor level, RandomState randomState) {
        return y -> new BlockState(y < land.m_162396_() || y >= m_214096_(x, z, null, level, randomState));
    }
}
