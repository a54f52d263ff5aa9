// Stand-in for Minecraft's registry entry holder.
package net.minecraft.core;

public interface Holder<T> {
}
