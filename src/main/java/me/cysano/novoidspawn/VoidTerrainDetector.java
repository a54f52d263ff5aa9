/*
 * Decides whether a structure stands over pure void by asking the chunk generator for each piece's
 * ground column, never reading placed blocks. hasNoTerrainBelow makes two passes over the pieces:
 * a cheap one testing five points per box, then a full grid stepped by the configured spacing. Any
 * column with a solid block below its piece makes the answer false. Each column test checks the
 * generator's surface heightmap first and only then scans the noise column.
 */
package me.cysano.novoidspawn;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public final class VoidTerrainDetector {
    private VoidTerrainDetector() {
    }

    /**
     * Returns true only when no sampled column under any piece finds terrain. A structure with no
     * pieces yields true, as does one whose pieces all sit at or below minimumY.
     */
    public static boolean hasNoTerrainBelow(
            ChunkGenerator generator,
            RandomState randomState,
            LevelHeightAccessor level,
            StructureStart structureStart
    ) {
        // Check the few priority points of every piece first; the full column
        // scan only runs when none of them finds terrain.
        for (StructurePiece piece : structureStart.m_73602_()) {
            if (hasTerrainAtPriorityPoints(generator, randomState, level, piece.m_73547_())) {
                return false;
            }
        }

        // Reached only when no priority point found terrain; the full grid rechecks those points
        // as well.
        for (StructurePiece piece : structureStart.m_73602_()) {
            if (hasTerrainBelow(generator, randomState, level, piece.m_73547_())) {
                return false;
            }
        }

        return true;
    }

    private static boolean hasTerrainAtPriorityPoints(
            ChunkGenerator generator,
            RandomState randomState,
            LevelHeightAccessor level,
            BoundingBox pieceBox
    ) {
        int minimumY = level.m_141937_();
        // The piece bottom is capped by the level value from m_151558_, so the downward scan never
        // starts above it.
        int structureBottomY = Math.min(pieceBox.m_162396_(), level.m_151558_());
        // A piece with nothing between it and the floor reports no terrain, so the caller goes on
        // to the next piece.
        if (structureBottomY <= minimumY) {
            return false;
        }

        // The midpoint is the minimum plus half the span, rounding toward the low side; for x from
        // 10 to 15 that is 10 + 5/2 = 12.
        int centerX = pieceBox.m_162395_() + (pieceBox.m_162399_() - pieceBox.m_162395_()) / 2;
        int centerZ = pieceBox.m_162398_() + (pieceBox.m_162401_() - pieceBox.m_162398_()) / 2;

        // Centre first, then the four corners; the || chain stops at the first column that finds
        // terrain.
        return hasTerrainInColumn(generator, randomState, level, centerX, centerZ, minimumY, structureBottomY)
                || hasTerrainInColumn(generator, randomState, level, pieceBox.m_162395_(), pieceBox.m_162398_(), minimumY, structureBottomY)
                || hasTerrainInColumn(generator, randomState, level, pieceBox.m_162399_(), pieceBox.m_162398_(), minimumY, structureBottomY)
                || hasTerrainInColumn(generator, randomState, level, pieceBox.m_162395_(), pieceBox.m_162401_(), minimumY, structureBottomY)
                || hasTerrainInColumn(generator, randomState, level, pieceBox.m_162399_(), pieceBox.m_162401_(), minimumY, structureBottomY);
    }

    private static boolean hasTerrainBelow(
            ChunkGenerator generator,
            RandomState randomState,
            LevelHeightAccessor level,
            BoundingBox pieceBox
    ) {
        int minimumY = level.m_141937_();
        int structureBottomY = Math.min(pieceBox.m_162396_(), level.m_151558_());
        if (structureBottomY <= minimumY) {
            return false; // Nothing can exist between the world floor and this piece.
        }

        // The spacing is read once, so a single call uses one spacing throughout.
        int spacing = NoVoidSpawnConfig.horizontalSampleSpacing;
        // With spacing 4 and x and z from 0 to 9, the grid visits 0, 4 and 8 on each axis. The
        // first edge loop adds z = 9 for x = 0, 4, 8, the second adds x = 9 for z = 0, 4, 8, and
        // the final call takes (9, 9).
        for (int x = pieceBox.m_162395_(); x <= pieceBox.m_162399_(); x += spacing) {
            for (int z = pieceBox.m_162398_(); z <= pieceBox.m_162401_(); z += spacing) {
                if (hasTerrainInColumn(generator, randomState, level, x, z, minimumY, structureBottomY)) {
                    return true;
                }
            }
        }

        // Also sample the far edges and corner, which a sparse grid may step past.
        for (int x = pieceBox.m_162395_(); x <= pieceBox.m_162399_(); x += spacing) {
            if (hasTerrainInColumn(generator, randomState, level, x, pieceBox.m_162401_(), minimumY, structureBottomY)) {
                return true;
            }
        }
        for (int z = pieceBox.m_162398_(); z <= pieceBox.m_162401_(); z += spacing) {
            if (hasTerrainInColumn(generator, randomState, level, pieceBox.m_162399_(), z, minimumY, structureBottomY)) {
                return true;
            }
        }

        // The edge loops reach the far corner only when the grid lands on it.
        return hasTerrainInColumn(generator, randomState, level, pieceBox.m_162399_(), pieceBox.m_162401_(), minimumY, structureBottomY);
    }

    private static boolean hasTerrainInColumn(
            ChunkGenerator generator,
            RandomState randomState,
            LevelHeightAccessor level,
            int x,
            int z,
            int minimumY,
            int structureBottomY
    ) {
        // A column whose reported surface is at or below the world floor holds no terrain.
        int reportedSurface = generator.m_214096_(
                x, z, Heightmap.Types.WORLD_SURFACE_WG, level, randomState);
        // This lets an empty column return without building its noise column.
        if (reportedSurface <= minimumY) {
            return false;
        }

        NoiseColumn column = generator.m_214184_(x, z, level, randomState);
        // The scan runs from just below the piece down to minimumY inclusive. The first block
        // state whose m_60795_ is false ends it, nearest the piece.
        for (int y = structureBottomY - 1; y >= minimumY; y--) {
            if (!column.m_183556_(y).m_60795_()) {
                return true;
            }
        }

        // Every level from minimumY up to structureBottomY - 1 passed the m_60795_ test.
        return false;
    }
}
