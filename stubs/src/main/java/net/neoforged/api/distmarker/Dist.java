package net.neoforged.api.distmarker;

/**
 * Plain stand-in for the loader's Dist: the side a class is meant for.
 */
public enum Dist {
    CLIENT
}
