package net.minecraft.client.gui;

import java.awt.font.FontRenderContext;

/**
 * Plain stand-in for the game's Font: an AWT font, measured as GuiGraphics draws it.
 */
public class Font {
    final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9);

    public int width(String text) {
        return (int) Math.ceil(awtFont.getStringBounds(text, new FontRenderContext(null, false, false)).getWidth());
    }
}
