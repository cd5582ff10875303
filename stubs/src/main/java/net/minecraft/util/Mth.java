package net.minecraft.util;

/**
 * Plain stand-in for the game's Mth: sine and cosine of an angle in radians.
 */
public class Mth {
    public static float sin(float radians) {
        return (float) Math.sin(radians);
    }

    public static float cos(float radians) {
        return (float) Math.cos(radians);
    }
}
