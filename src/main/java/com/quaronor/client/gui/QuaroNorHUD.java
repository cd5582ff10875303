/*
 * Draws a panel at the top right of the GUI-scaled screen each time the registered layer renders,
 * and reads only the handler's static getters. The enabled state picks the border and title
 * colour. The multiplier is shown as text and as a slider whose fill is scaled between MIN_SPEED
 * and MAX_SPEED. A hint line sits below the panel. It keeps no state of its own, so each frame
 * shows the values current at that moment.
 */
package com.quaronor.client.gui;

import com.quaronor.client.QuaroNorHandler;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/**
 * Custom HUD overlay for the QuaroNor mod
 * Displays speed multiplier info and volume-style slider at top-right corner
 */
public class QuaroNorHUD {
    
    /**
     * Layer id passed to registerAbove at startup; its namespace matches MODID.
     */
    public static final ResourceLocation HUD_ID = ResourceLocation.fromNamespaceAndPath("quaronor", "hud");
    
    // HUD dimensions
    private static final int HUD_WIDTH = 200;
    private static final int HUD_HEIGHT = 60;
    /**
     * The slider width plus two paddings equals HUD_WIDTH, so the track sits centred inside the
     * panel.
     */
    private static final int SLIDER_WIDTH = 180;
    private static final int SLIDER_HEIGHT = 10;
    private static final int PADDING = 10;
    
    /**
     * Render the HUD overlay
     * This receives the GuiGraphics and DeltaTracker as arguments
     */
    public static void render(GuiGraphics graphics, DeltaTracker deltaTracker) {
        // Check if HUD should be visible
        if (!QuaroNorHandler.isHudVisible()) {
            return;
        }
        
        Minecraft mc = Minecraft.getInstance();
        
        // Don't render if player is null (not in game)
        if (mc.player == null) {
            return;
        }
        
        // Get screen dimensions
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        
        // Calculate position (top-right corner)
        int hudX = screenWidth - HUD_WIDTH - PADDING;
        // Example: a screen 427 scaled pixels wide puts the panel's left edge at 427 - 200 - 10 =
        // 217.
        int hudY = PADDING;
        
        // Render the HUD background and content
        renderHUD(graphics, mc, hudX, hudY);
    }
    
    private static void renderHUD(GuiGraphics graphics, Minecraft mc, int x, int y) {
        // Draw semi-transparent background panel
        graphics.fill(x, y, x + HUD_WIDTH, y + HUD_HEIGHT, 0xAA000000);
        
        // Draw border based on enabled state
        int borderColor = QuaroNorHandler.isEnabled() ? 0xFF00FF00 : 0xFFFF0000; // Green if on, Red if off
        // The four strips are drawn after the background, so they cover its outer 2 pixels on
        // every side.
        int borderThickness = 2;
        
        // Top border
        graphics.fill(x, y, x + HUD_WIDTH, y + borderThickness, borderColor);
        // Bottom border
        graphics.fill(x, y + HUD_HEIGHT - borderThickness, x + HUD_WIDTH, y + HUD_HEIGHT, borderColor);
        // Left border
        graphics.fill(x, y, x + borderThickness, y + HUD_HEIGHT, borderColor);
        // Right border
        graphics.fill(x + HUD_WIDTH - borderThickness, y, x + HUD_WIDTH, y + HUD_HEIGHT, borderColor);
        
        // Draw title text
        String title = "QuaroNor " + (QuaroNorHandler.isEnabled() ? "[ON]" : "[OFF]");
        int titleColor = QuaroNorHandler.isEnabled() ? 0xFF00FF00 : 0xFFFF0000;
        // The final false turns off the text shadow.
        graphics.drawString(mc.font, title, x + PADDING, y + 5, titleColor, false);
        
        // Draw speed multiplier text
        String speedText = String.format("Speed: x%.1f", QuaroNorHandler.getSpeedMultiplier());
        // One decimal place matches the 0.1 step, so each key press shows as a change.
        graphics.drawString(mc.font, speedText, x + PADDING, y + 18, 0xFFFFFFFF, false);
        
        // Draw volume slider
        int sliderX = x + PADDING;
        int sliderY = y + 35;
        
        // Slider background (track)
        graphics.fill(sliderX, sliderY, sliderX + SLIDER_WIDTH, sliderY + SLIDER_HEIGHT, 0xFF333333);
        
        // Calculate fill percentage
        float minSpeed = QuaroNorHandler.MIN_SPEED;
        float maxSpeed = QuaroNorHandler.MAX_SPEED;
        float currentSpeed = QuaroNorHandler.getSpeedMultiplier();
        // Maps the clamped multiplier onto 0 to 1. At 1.0 the result is 0.9 / 9.9, about 0.091, so
        // fillWidth is (int)(180 * 0.091) = 16.
        float fillPercent = (currentSpeed - minSpeed) / (maxSpeed - minSpeed);
        int fillWidth = (int)(SLIDER_WIDTH * fillPercent);
        
        // Slider fill (color changes based on speed)
        int fillColor = getSliderColor(currentSpeed);
        graphics.fill(sliderX, sliderY, sliderX + fillWidth, sliderY + SLIDER_HEIGHT, fillColor);
        
        // Draw slider knob
        int knobX = sliderX + fillWidth - 3;
        // The knob is 6 pixels wide, centred on the end of the fill, and 2 pixels taller on each
        // side; at the minimum it starts 3 pixels left of the track.
        graphics.fill(knobX, sliderY - 2, knobX + 6, sliderY + SLIDER_HEIGHT + 2, 0xFFFFFFFF);
        
        // Draw slider labels
        graphics.drawString(mc.font, "0.1", sliderX, sliderY + SLIDER_HEIGHT + 3, 0xFFAAAAAA, false);
        // The labels are fixed text that matches MIN_SPEED and MAX_SPEED, and the right one is
        // placed 12 pixels in from the track end rather than measured.
        graphics.drawString(mc.font, "10", sliderX + SLIDER_WIDTH - 12, sliderY + SLIDER_HEIGHT + 3, 0xFFAAAAAA, false);
        
        // Draw keybind hints
        String hints = "[G] Toggle | [H] Hide | [/] Speed";
        int hintsWidth = mc.font.width(hints);
        // Centred on the panel width and drawn 3 pixels below its bottom, so it lies outside the
        // dark background; a string wider than the panel gets a negative offset and spills past
        // both sides.
        graphics.drawString(mc.font, hints, x + (HUD_WIDTH - hintsWidth) / 2, y + HUD_HEIGHT + 3, 0xFF888888, false);
    }
    
    /**
     * Get slider color based on speed level
     */
    private static int getSliderColor(float speed) {
        // The checks run in order, so each branch covers what the earlier ones left: 2.5 is green,
        // 3.0 yellow and 6.0 red.
        if (speed < 1.0f) {
            return 0xFF3399FF; // Blue for slow
        } else if (speed == 1.0f) {
            return 0xFFFFFFFF; // White for normal
        } else if (speed < 3.0f) {
            return 0xFF00FF00; // Green for moderate
        } else if (speed < 6.0f) {
            return 0xFFFFFF00; // Yellow for fast
        } else {
            return 0xFFFF0000; // Red for very fast
        }
    }
}
