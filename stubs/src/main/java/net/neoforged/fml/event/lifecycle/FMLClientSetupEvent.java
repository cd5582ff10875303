package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

/**
 * Plain stand-in for the loader's client setup event, posted on the mod bus.
 */
public class FMLClientSetupEvent extends Event {
}
