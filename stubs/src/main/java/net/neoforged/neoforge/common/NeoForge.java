package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/**
 * Plain stand-in for the loader's NeoForge class: holds the game bus, a real event bus.
 */
public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
