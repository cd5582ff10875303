/*
 * Holds the four client key mappings as static fields shared with the tick handler, and creates
 * them and hands them to NeoForge's registration event in one call.
 */
package com.quaronor.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyBindings {
    
    public static final String CATEGORY = "key.categories.quaronor";
    
    // Toggle HUD visibility - H key
    public static KeyMapping toggleHUD;
    
    // Toggle Speed Hack ON/OFF - G key
    public static KeyMapping toggleQuaroNor;
    
    // Increase speed - ] key
    public static KeyMapping increaseSpeed;
    
    // Decrease speed - [ key
    public static KeyMapping decreaseSpeed;
    
    /**
     * Builds new mapping objects on each call, and the fields stay null until this runs, so
     * reading them before registration would throw. The IN_GAME context lets these keys share a
     * binding with keys that only act in menus.
     */
    public static void init() {
        toggleHUD = new KeyMapping(
            "key.quaronor.toggle_hud",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_H,
            CATEGORY
        );
        
        toggleQuaroNor = new KeyMapping(
            "key.quaronor.toggle",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_G,
            CATEGORY
        );
        
        increaseSpeed = new KeyMapping(
            "key.quaronor.increase",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_RIGHT_BRACKET, // ] key
            CATEGORY
        );
        
        decreaseSpeed = new KeyMapping(
            "key.quaronor.decrease",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_LEFT_BRACKET, // [ key
            CATEGORY
        );
    }
    
    /**
     * Runs during the key mapping event. init fills the fields first, then each mapping is
     * registered, so it shows under CATEGORY in the controls screen and can be rebound there.
     */
    public static void register(RegisterKeyMappingsEvent event) {
        init();
        event.register(toggleHUD);
        event.register(toggleQuaroNor);
        event.register(increaseSpeed);
        event.register(decreaseSpeed);
    }
}
