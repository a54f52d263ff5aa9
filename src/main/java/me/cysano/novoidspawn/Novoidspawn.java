/*
 * Mod entry point: its constructor registers the settings spec as a common config, which lets the
 * load event fill the config fields, then logs one line at startup.
 */
package me.cysano.novoidspawn;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(Novoidspawn.MOD_ID)
public final class Novoidspawn {
    public static final String MOD_ID = "novoidspawn";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Novoidspawn() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, NoVoidSpawnConfig.SPEC);
        LOGGER.info("NoVoidSpawn is active. Structures whose candidate chunks contain only void will be rejected.");
    }
}
