package net.minecraft.world.entity.player;

/**
 * Plain stand-in for the game's Player.
 */
public class Player {
}
