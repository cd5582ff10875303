package net.neoforged.neoforge.client.event;

import java.util.List;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/**
 * Plain stand-in for the loader's event that orders the client's HUD layers, drawn first to last.
 */
public class RegisterGuiLayersEvent extends Event {
    public void registerAbove(ResourceLocation other, ResourceLocation id, Layer layer) {
        // Put the layer right after the one it must cover
        List<Map.Entry<ResourceLocation, Layer>> layers = Minecraft.getInstance().layers;
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getKey().equals(other)) {
                layers.add(i + 1, Map.entry(id, layer));
                return;
            }
        }
    }

    /** One HUD layer, drawn each frame. */
    public interface Layer {
        void render(GuiGraphics graphics, DeltaTracker deltaTracker);
    }
}
