package net.minecraft.client;

/**
 * Plain stand-in for the game's frame timing handed to HUD layers.
 */
public interface DeltaTracker {
}
