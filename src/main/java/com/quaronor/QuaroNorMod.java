/*
 * Hooks the mod into NeoForge's client startup. The constructor only logs. The nested subscriber
 * handles three client lifecycle events: it creates and registers the key mappings when NeoForge
 * asks for them, and it stacks the HUD layer above the vanilla hotbar. At client setup it puts one
 * tick handler on the game event bus, where that handler reads the key mappings and updates the
 * state the HUD draws.
 */
package com.quaronor;

import com.quaronor.client.KeyBindings;
import com.quaronor.client.QuaroNorHandler;
import com.quaronor.client.gui.QuaroNorHUD;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * QuaroNor Mod (NeoForge)
 * 
 * Features:
 * - [G] Toggle speed hack ON/OFF
 * - [H] Toggle HUD visibility
 * - []] Increase speed multiplier
 * - [[] Decrease speed multiplier
 * 
 * Adds extra client-side movement while the player gives movement input.
 */
@Mod(QuaroNorMod.MODID)
public class QuaroNorMod {
    public static final String MODID = "quaronor";
    public static final Logger LOGGER = LogManager.getLogger();
    
    /**
     * The event bus parameter is received but nothing is registered on it here; all registration
     * goes through the annotated subscriber below.
     */
    public QuaroNorMod(IEventBus modEventBus) {
        LOGGER.info("QuaroNor Mod loading...");
    }

    /**
     * Bus MOD and Dist.CLIENT mean these static methods get only mod lifecycle events, and only on
     * a client, so a dedicated server never touches the client classes they reference.
     */
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("QuaroNor Mod initialized!");
            // Register the client-side event handler for tick events
            NeoForge.EVENT_BUS.register(new QuaroNorHandler());
        }
        
        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            KeyBindings.register(event);
            LOGGER.info("QuaroNor keybindings registered!");
        }
        
        @SubscribeEvent
        public static void onRegisterGuiLayers(RegisterGuiLayersEvent event) {
            // Register our HUD above the hotbar layer
            event.registerAbove(VanillaGuiLayers.HOTBAR, QuaroNorHUD.HUD_ID, QuaroNorHUD::render);
            LOGGER.info("QuaroNor HUD registered!");
        }
    }
}
