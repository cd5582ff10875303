package com.mojang.blaze3d.platform;

/**
 * Plain stand-in for the game's InputConstants: key codes, the same as GLFW's.
 */
public class InputConstants {
    public static final int KEY_G = 71;
    public static final int KEY_H = 72;
    public static final int KEY_LEFT_BRACKET = 91;
    public static final int KEY_RIGHT_BRACKET = 93;

    /** The kind of input a key code names. */
    public enum Type {
        KEYSYM
    }
}
