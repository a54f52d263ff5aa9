// Stand-in for Minecraft's registries.
package net.minecraft.core;

public interface RegistryAccess {
}
