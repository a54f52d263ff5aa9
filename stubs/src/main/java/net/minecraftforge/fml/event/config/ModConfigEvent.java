// Stand-in for Forge's event fired when a config file is loaded.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.fml.config.ModConfig;

public record ModConfigEvent(ModConfig getConfig) {
}
