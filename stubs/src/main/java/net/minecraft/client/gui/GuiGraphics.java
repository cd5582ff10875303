package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Plain stand-in for the game's GuiGraphics: paints into an image, blending by alpha.
 */
public class GuiGraphics {
    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) {
        graphics = image.createGraphics();
    }

    public void fill(int x1, int y1, int x2, int y2, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
    }

    public void drawString(Font font, String text, int x, int y, int argb, boolean shadow) {
        // The game places text by its top, AWT by its baseline
        graphics.setFont(font.awtFont);
        graphics.setColor(new Color(argb, true));
        graphics.drawString(text, x, y + graphics.getFontMetrics().getAscent());
    }
}
