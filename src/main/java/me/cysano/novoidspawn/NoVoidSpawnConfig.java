/*
 * Holds the mod's two common settings, a flag and a horizontal sample spacing, both built into one
 * spec that the mod constructor registers. When the config loads, the handler copies the spec
 * values into public volatile fields, so other code reads plain fields rather than the spec. Until
 * then, those fields hold the same defaults the spec declares.
 */
package me.cysano.novoidspawn;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = Novoidspawn.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class NoVoidSpawnConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue ENABLED = BUILDER
            .comment("Stop structures only when every sampled column below every piece is entirely void.")
            .define("enabled", true);

    private static final ForgeConfigSpec.IntValue HORIZONTAL_SAMPLE_SPACING = BUILDER
            .comment(
                    "Horizontal distance in blocks between support checks beneath each structure piece.",
                    "1 checks every column. Higher values are faster but can miss very small terrain supports."
            )
            .defineInRange("horizontalSampleSpacing", 1, 1, 16);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static volatile boolean enabled = true;
    public static volatile int horizontalSampleSpacing = 1;

    private NoVoidSpawnConfig() {
    }

    @SubscribeEvent
    static void onConfigLoaded(ModConfigEvent event) {
        // Every config of this mod fires the event on the MOD bus, and the identity check skips
        // any spec but this one.
        if (event.getConfig().getSpec() == SPEC) {
            enabled = ENABLED.get();
            horizontalSampleSpacing = HORIZONTAL_SAMPLE_SPACING.get();
        }
    }
}
