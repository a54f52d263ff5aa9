/*
 * Hooks the return of structure generation and, while NoVoidSpawnConfig.enabled is set, swaps a
 * valid start for the invalid StructureStart.f_73561_ whenever
 * VoidTerrainDetector.hasNoTerrainBelow answers true. The detector is given the generator, noise
 * state and level heights that generation was given.
 */
package me.cysano.novoidspawn.mixin;

import java.util.function.Predicate;

import me.cysano.novoidspawn.NoVoidSpawnConfig;
import me.cysano.novoidspawn.VoidTerrainDetector;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin binds the handler by matching its parameters to the target method's arguments in order,
 * followed by the callback, so the list below must follow that signature.
 */
@Mixin(Structure.class)
public class StructureMixin {
    /**
     * Where structure generation returns, a start whose pieces all sit over void becomes invalid.
     */
    @Inject(method = "m_226596_", at = @At("RETURN"), cancellable = true)
    private void novoidspawn$rejectOverVoid(
            RegistryAccess registryAccess,
            ChunkGenerator generator,
            BiomeSource biomeSource,
            RandomState randomState,
            StructureTemplateManager templateManager,
            long seed,
            ChunkPos chunkPos,
            int references,
            LevelHeightAccessor level,
            Predicate<Holder<Biome>> validBiome,
            CallbackInfoReturnable<StructureStart> callback
    ) {
        StructureStart start = callback.getReturnValue();
        // The && order keeps the terrain check from running when the mod is off or the start is
        // already invalid.
        if (NoVoidSpawnConfig.enabled && start.m_73603_()
                && VoidTerrainDetector.hasNoTerrainBelow(generator, randomState, level, start)) {
            // setReturnValue works only because the injection is marked cancellable; Mixin rejects
            // it otherwise.
            callback.setReturnValue(StructureStart.f_73561_);
        }
    }
}
