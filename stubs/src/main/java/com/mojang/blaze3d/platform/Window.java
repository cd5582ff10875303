package com.mojang.blaze3d.platform;

/**
 * Plain stand-in for the game's Window, of a fixed GUI-scaled size.
 */
public class Window {
    private final int width;
    private final int height;

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getGuiScaledWidth() {
        return width;
    }

    public int getGuiScaledHeight() {
        return height;
    }
}
