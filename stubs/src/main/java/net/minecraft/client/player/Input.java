package net.minecraft.client.player;

/**
 * Plain stand-in for the game's movement input: +1 forward or left, -1 back or right.
 */
public class Input {
    public float forwardImpulse;
    public float leftImpulse;
}
