package net.minecraft.resources;

/**
 * Plain stand-in for the game's ResourceLocation: a namespace and a path, shown as namespace:path.
 */
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
