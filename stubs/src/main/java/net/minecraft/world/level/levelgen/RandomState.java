// Stand-in for Minecraft's world generation noise state.
package net.minecraft.world.level.levelgen;

public final class RandomState {
}
