// Example start standing in for the game and Mixin: loads the mod and its config, then generates one structure.
package net.minecraft.server;

import java.lang.annotation.Annotation;
import java.nio.file.Path;
import java.util.Arrays;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import me.cysano.novoidspawn.NoVoidSpawnConfig;
import me.cysano.novoidspawn.Novoidspawn;
import me.cysano.novoidspawn.mixin.StructureMixin;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Main {
    /**
     * Unlike the game's server entry point, which starts a dedicated server, this main only loads
     * the config folder and prints whether the structure built from args is kept.
     */
    public static void main(String[] args) throws Exception {
        load(Path.of("config"));
        System.out.println(generate(args));
    }

    public static void load(Path configDir) throws Exception {
        ModLoadingContext.CONFIGS.clear();
        new Novoidspawn();
        for (var config : ModLoadingContext.CONFIGS) {
            Path file = configDir.resolve(Novoidspawn.MOD_ID + "-common.toml"); // none: defaults
            config.getSpec().setConfig(new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING));
            call(null, NoVoidSpawnConfig.class, SubscribeEvent.class, new ModConfigEvent(config));
        }
    }

    // The first box is the only land, the rest the pieces; calls the mixin as generation returns.
    public static String generate(String... boxes) throws Exception {
        var parsed = Arrays.stream(boxes).map(box -> Arrays.stream(box.split(",")).mapToInt(Integer::parseInt).toArray())
                .map(v -> new BoundingBox(v[0], v[1], v[2], v[3], v[4], v[5])).toList();
        var callback = new CallbackInfoReturnable<>(new StructureStart(parsed.stream().skip(1).map(StructurePiece::new).toList()));
        call(new StructureMixin(), StructureMixin.class, Inject.class, null, new ChunkGenerator(parsed.get(0)), null,
                new RandomState(), null, 0L, null, 0, new LevelHeightAccessor(-64, 320), null, callback);
        return callback.getReturnValue() == StructureStart.f_73561_ ? "rejected" : "kept";
    }

    private static void call(Object target, Class<?> type, Class<? extends Annotation> mark, Object... args) throws Exception {
        for (var method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(mark)) {
                method.setAccessible(true);
                method.invoke(target, args);
            }
        }
    }
}
