package net.neoforged.neoforge.client.settings;

/**
 * Plain stand-in for the loader's KeyConflictContext: where a key mapping is active.
 */
public enum KeyConflictContext {
    IN_GAME
}
