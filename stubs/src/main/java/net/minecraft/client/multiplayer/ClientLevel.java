package net.minecraft.client.multiplayer;

/**
 * Plain stand-in for the game's client-side level.
 */
public class ClientLevel {
}
