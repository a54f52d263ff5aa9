// Stand-in for Mixin's mark of a class woven into a game class.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?> value();
}
