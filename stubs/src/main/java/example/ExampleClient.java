package example;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.platform.Window;
import com.quaronor.QuaroNorMod;
import com.quaronor.client.QuaroNorHandler;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Example client: a plain stand-in for the loader and the game. It loads the mod, runs one game tick
 * for each line of standard input and saves what the HUD layers draw as a PNG.
 */
public class ExampleClient {
    /** Loads the mod as the loader does, filling the client's key mappings and HUD layers. */
    public static void loadMod() {
        // Construct the mod, then register on the mod bus its subscribers for this mod, the mod bus and the client
        IEventBus modBus = BusBuilder.builder().build();
        new QuaroNorMod(modBus);
        String modId = QuaroNorMod.class.getAnnotation(Mod.class).value();
        for (Class<?> nested : QuaroNorMod.class.getClasses()) {
            EventBusSubscriber subscriber = nested.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == EventBusSubscriber.Bus.MOD
                    && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                modBus.register(nested);
            }
        }

        // Post the setup events; the HUD layers start with the game's hotbar, which draws nothing here
        Minecraft.getInstance().layers.add(Map.entry(VanillaGuiLayers.HOTBAR, (graphics, deltaTracker) -> { }));
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new RegisterGuiLayersEvent());
    }

    /** Runs one player tick from standing still for a line of input: keys, movement, then a yaw after a space. */
    public static void tick(String line) {
        LocalPlayer player = Minecraft.getInstance().player;
        player.input.forwardImpulse = 0;
        player.input.leftImpulse = 0;
        int space = line.indexOf(' ');
        if (space >= 0) {
            player.setYRot(Float.parseFloat(line.substring(space + 1).trim()));
            line = line.substring(0, space);
        }
        for (char c : line.toCharArray()) {
            switch (c) {
                case 'w' -> player.input.forwardImpulse = 1;
                case 's' -> player.input.forwardImpulse = -1;
                case 'a' -> player.input.leftImpulse = 1;
                case 'd' -> player.input.leftImpulse = -1;
                default -> {
                    // A press goes to the mapping bound to that key (upper-case ASCII is the GLFW code)
                    for (KeyMapping mapping : Minecraft.getInstance().keyMappings) {
                        if (mapping.getKey() == Character.toUpperCase(c)) {
                            mapping.click();
                        }
                    }
                }
            }
        }
        player.setDeltaMovement(0, 0, 0);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
    }

    /** Draws the client's HUD layers in order over an image of the window's size. */
    public static BufferedImage draw() {
        Window window = Minecraft.getInstance().getWindow();
        BufferedImage image = new BufferedImage(window.getGuiScaledWidth(), window.getGuiScaledHeight(),
                BufferedImage.TYPE_INT_ARGB);
        Minecraft.getInstance().layers.forEach(layer -> layer.getValue().render(new GuiGraphics(image), null));
        return image;
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        Minecraft mc = Minecraft.getInstance();
        for (KeyMapping mapping : mc.keyMappings) {
            System.out.println("key " + mapping.getName() + " = " + mapping.getKey() + " in " + mapping.getCategory());
        }
        System.out.println("layers: " + mc.layers.stream().map(Map.Entry::getKey).toList());

        // Create the client: a window, a level and a player facing yaw 0
        mc.window = new Window(427, 240);
        mc.level = new ClientLevel();
        mc.player = new LocalPlayer();

        // One line of input a tick
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        for (int tick = 1; (line = input.readLine()) != null; tick++) {
            tick(line);
            System.out.printf("tick %d: boost %s x%.1f, HUD %s, motion x %.3f z %.3f%n", tick,
                    QuaroNorHandler.isEnabled() ? "ON" : "OFF", QuaroNorHandler.getSpeedMultiplier(),
                    QuaroNorHandler.isHudVisible() ? "shown" : "hidden", mc.player.getDeltaMovement().x,
                    mc.player.getDeltaMovement().z);
        }
        File file = new File(args.length > 0 ? args[0] : "hud.png");
        ImageIO.write(draw(), "png", file);
        System.out.println("HUD saved to " + file.getAbsolutePath());
    }
}
