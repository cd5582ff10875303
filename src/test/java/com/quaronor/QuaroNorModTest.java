package com.quaronor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.platform.Window;
import com.quaronor.client.KeyBindings;
import com.quaronor.client.QuaroNorHandler;

import example.ExampleClient;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Tests the mod's jobs as the example client loads it, ticks the player and draws the HUD.
 */
class QuaroNorModTest {
    private static final Minecraft mc = Minecraft.getInstance();
    private final LocalPlayer player = new LocalPlayer();

    @BeforeAll
    static void loadMod() {
        ExampleClient.loadMod();
        mc.window = new Window(427, 240);
    }

    @BeforeEach
    void enterGame() {
        mc.player = player;
        mc.level = new ClientLevel();
        QuaroNorHandler.setEnabled(false);
        QuaroNorHandler.setHudVisible(true);
        QuaroNorHandler.setSpeedMultiplier(1.0f);
    }

    private static boolean anyPixel(BufferedImage image, int x, int y, int width, int height, int argb) {
        return Arrays.stream(image.getRGB(x, y, width, height, null, 0, width)).anyMatch(pixel -> pixel == argb);
    }

    @Test
    void clientSetupMakesTicksAnswerKeys() {
        ExampleClient.tick("g");
        assertTrue(QuaroNorHandler.isEnabled());
    }

    @Test
    void registersFourNamedKeyMappings() throws Exception {
        String lang = new String(QuaroNorMod.class.getResourceAsStream("/assets/quaronor/lang/en_us.json").readAllBytes());
        assertEquals(List.of(72, 71, 93, 91), mc.keyMappings.stream().map(KeyMapping::getKey).toList());
        assertTrue(lang.contains("\"key.categories.quaronor\""));
        for (KeyMapping mapping : mc.keyMappings) {
            assertEquals(KeyBindings.CATEGORY, mapping.getCategory());
            assertTrue(lang.contains("\"" + mapping.getName() + "\""), mapping.getName());
        }
    }

    @Test
    void hudLayerSitsRightAboveHotbar() {
        assertEquals("[minecraft:hotbar, quaronor:hud]", mc.layers.stream().map(Map.Entry::getKey).toList().toString());
    }

    @Test
    void keysToggleAndStepWithinLimits() {
        ExampleClient.tick("ggh]][");
        assertFalse(QuaroNorHandler.isEnabled());
        assertFalse(QuaroNorHandler.isHudVisible());
        assertEquals(1.1f, QuaroNorHandler.getSpeedMultiplier(), 1e-5);
        QuaroNorHandler.setSpeedMultiplier(9.95f);
        ExampleClient.tick("]]");
        assertEquals(10f, QuaroNorHandler.getSpeedMultiplier());
        QuaroNorHandler.setSpeedMultiplier(0.15f);
        ExampleClient.tick("[");
        assertEquals(0.1f, QuaroNorHandler.getSpeedMultiplier());
    }

    @Test
    void boostAddsMotionInFacingDirection() {
        ExampleClient.tick("g]]]]]]]]]]w 90");
        assertEquals(-0.26, player.getDeltaMovement().x, 1e-5);
        assertEquals(0, player.getDeltaMovement().z, 1e-5);
        // Diagonal input is scaled back to the same length
        ExampleClient.tick("wa");
        assertEquals(-0.26 / Math.sqrt(2), player.getDeltaMovement().x, 1e-5);
        assertEquals(0.26 / Math.sqrt(2), player.getDeltaMovement().z, 1e-5);
        // Below x1 the boost pushes against the input, less than the walking push of 0.1
        QuaroNorHandler.setSpeedMultiplier(0.1f);
        ExampleClient.tick("w");
        assertEquals(0.09, player.getDeltaMovement().x, 1e-5);
    }

    @Test
    void boostAddsNothingWithoutCause() {
        ExampleClient.tick("w");
        assertEquals(0, player.getDeltaMovement().z);
        ExampleClient.tick("gw");
        assertEquals(0, player.getDeltaMovement().z);
        ExampleClient.tick("]");
        assertEquals(0, player.getDeltaMovement().z);
        // With no level, and on another player's tick, the G press waits for the local player's tick
        mc.level = null;
        ExampleClient.tick("gw");
        assertEquals(0, player.getDeltaMovement().z);
        mc.level = new ClientLevel();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(new Player()));
        assertTrue(QuaroNorHandler.isEnabled());
        ExampleClient.tick("w");
        assertFalse(QuaroNorHandler.isEnabled());
    }

    @Test
    void hudPanelShowsStateAtTopRight() {
        QuaroNorHandler.setEnabled(true);
        QuaroNorHandler.setSpeedMultiplier(0.6f);
        BufferedImage image = ExampleClient.draw();
        // Panel 200 x 60, 10 px from the top right corner, green border and title when on, blue fill below x1
        assertEquals(0, image.getRGB(216, 10));
        assertEquals(0xFF00FF00, image.getRGB(217, 10));
        assertTrue(anyPixel(image, 227, 15, 150, 12, 0xFF00FF00));
        assertEquals(0xFF3399FF, image.getRGB(232, 50));
        QuaroNorHandler.setEnabled(false);
        QuaroNorHandler.setSpeedMultiplier(9f);
        image = ExampleClient.draw();
        assertEquals(0xFFFF0000, image.getRGB(217, 10));
        assertTrue(anyPixel(image, 227, 15, 150, 12, 0xFFFF0000));
        // Slider at (227, 45): 161 px filled in red, then the knob up to 3 px past the fill
        assertEquals(0xFFFF0000, image.getRGB(227 + 157, 50));
        assertEquals(0xFFFFFFFF, image.getRGB(227 + 163, 50));
        assertEquals(0xFF333333, image.getRGB(227 + 164, 50));
    }

    @Test
    void hudDrawsNothingWhenHiddenOrOutOfGame() {
        QuaroNorHandler.setHudVisible(false);
        assertFalse(anyPixel(ExampleClient.draw(), 0, 0, 427, 240, 0xAA000000));
        QuaroNorHandler.setHudVisible(true);
        mc.player = null;
        assertFalse(anyPixel(ExampleClient.draw(), 0, 0, 427, 240, 0xAA000000));
    }

    @Test
    void setSpeedMultiplierStaysWithinLimits() {
        QuaroNorHandler.setSpeedMultiplier(20f);
        assertEquals(10f, QuaroNorHandler.getSpeedMultiplier());
        QuaroNorHandler.setSpeedMultiplier(0f);
        assertEquals(0.1f, QuaroNorHandler.getSpeedMultiplier());
    }
}
