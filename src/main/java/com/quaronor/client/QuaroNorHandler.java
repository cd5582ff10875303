/*
 * Keeps the feature's state in static fields and updates it on every local player tick. Pending
 * key clicks are drained first. Then, if the feature is on and the multiplier is not 1, extra
 * horizontal velocity is added in the direction of the movement input. The HUD reads the same
 * statics through the getters, so this handler is the writer and the HUD only reads.
 */
package com.quaronor.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Client-side tick handler for applying speed hack
 * Uses client-side prediction to make movement feel faster immediately
 */
public class QuaroNorHandler {
    
    // State variables
    private static boolean enabled = false;
    /**
     * Kept within MIN_SPEED to MAX_SPEED by the key handling and the setter, and starts at 1,
     * where no motion is added.
     */
    private static float speedMultiplier = 1.0f;
    private static boolean hudVisible = true;
    
    // Speed multiplier limits
    public static final float MIN_SPEED = 0.1f;
    public static final float MAX_SPEED = 10.0f;
    public static final float SPEED_STEP = 0.1f;
    
    // Horizontal speed scaled by (multiplier - 1) and added to the player's motion: the base above x1,
    // below it the player's own walking push, so slowing never turns the player back
    private static final double BASE_SPEED = 0.26;
    private static final double WALK_SPEED = 0.1;
    
    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Pre event) {
        // Server-side and remote player ticks are skipped, since only the LocalPlayer has the
        // input field read below.
        if (!(event.getEntity() instanceof LocalPlayer player)) {
            return;
        }
        
        Minecraft mc = Minecraft.getInstance();
        
        // Only work in-game
        if (mc.player == null || mc.level == null) {
            return;
        }
        
        // Handle key presses
        handleKeyBindings();
        
        // Apply speed hack if enabled and not 1x
        if (enabled && speedMultiplier != 1.0f) {
            // At exactly 1 the speed factor below would be zero, so skipping changes no motion.
            applyQuaroNor(player);
        }
    }
    
    /**
     * Apply the speed hack by modifying player movement (client-side prediction)
     */
    private void applyQuaroNor(LocalPlayer player) {
        // Get the movement input (WASD)
        float forward = player.input.forwardImpulse;
        // These impulses carry the forward/back and left/right input; when both are zero no key is
        // held, so there is no direction to push in.
        float strafe = player.input.leftImpulse;
        
        // Only apply if player is giving movement input
        if (forward == 0 && strafe == 0) {
            return;
        }
        
        // Get player's facing direction (yaw)
        float yaw = player.getYRot();
        
        // Calculate movement vector based on input and facing direction
        double motionX = 0;
        double motionZ = 0;
        
        // Convert yaw to radians for trig functions
        float sin = Mth.sin(yaw * ((float) Math.PI / 180F));
        float cos = Mth.cos(yaw * ((float) Math.PI / 180F));
        
        // Calculate motion based on input
        motionX += strafe * cos - forward * sin;
        // Rotates the input by the yaw: with only forward 1, yaw 0 gives X 0, Z 1, and yaw 90
        // gives X -1, Z 0.
        motionZ += forward * cos + strafe * sin;
        
        // Normalize if moving diagonally
        double length = Math.sqrt(motionX * motionX + motionZ * motionZ);
        // Forward and strafe of 1 each give a length of about 1.414, and dividing brings it to 1
        // so diagonal input gets no extra boost; vectors shorter than 1 are left as they are.
        if (length > 1.0) {
            motionX /= length;
            motionZ /= length;
        }
        
        // Apply speed multiplier
        double speed = (speedMultiplier < 1.0f ? WALK_SPEED : BASE_SPEED) * (speedMultiplier - 1.0);
        
        // Example: multiplier 2.0 gives 0.26 * 1.0 = 0.26 added per tick, and 0.5 gives 0.1 * -0.5
        // = -0.05, a push against the input.
        motionX *= speed;
        motionZ *= speed;
        
        // Get current velocity and add our extra speed
        Vec3 currentMotion = player.getDeltaMovement();
        // Only X and Z change. The sum is added on every Pre tick, so the extra velocity combines
        // with the game's own acceleration and friction rather than replacing them.
        player.setDeltaMovement(
            currentMotion.x + motionX,
            currentMotion.y, // Keep Y movement (for jumping/falling)
            currentMotion.z + motionZ
        );
    }
    
    /**
     * Handle keybinding inputs
     */
    private void handleKeyBindings() {
        // Toggle HUD
        while (KeyBindings.toggleHUD.consumeClick()) {
            hudVisible = !hudVisible;
        }
        
        // Toggle speed hack ON/OFF
        while (KeyBindings.toggleQuaroNor.consumeClick()) {
            enabled = !enabled;
        }
        
        // Increase speed
        while (KeyBindings.increaseSpeed.consumeClick()) {
            // The while loop drains every click queued since the last tick, so several quick
            // presses all count, and each click moves the value by SPEED_STEP up to the cap.
            speedMultiplier = Math.min(MAX_SPEED, speedMultiplier + SPEED_STEP);
        }
        
        // Decrease speed
        while (KeyBindings.decreaseSpeed.consumeClick()) {
            // Clamped at MIN_SPEED, so the multiplier never reaches zero or below.
            speedMultiplier = Math.max(MIN_SPEED, speedMultiplier - SPEED_STEP);
        }
    }
    
    // Getters and setters
    public static boolean isEnabled() {
        return enabled;
    }
    
    public static void setEnabled(boolean value) {
        enabled = value;
    }
    
    public static float getSpeedMultiplier() {
        return speedMultiplier;
    }
    
    public static void setSpeedMultiplier(float value) {
        // Clamps the same way as the key handling: 15 becomes 10, and 0 becomes 0.1.
        speedMultiplier = Math.max(MIN_SPEED, Math.min(MAX_SPEED, value));
    }
    
    public static boolean isHudVisible() {
        return hudVisible;
    }
    
    public static void setHudVisible(boolean value) {
        hudVisible = value;
    }
}
