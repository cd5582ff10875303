package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Plain stand-in for the game's LocalPlayer: its input, yaw in degrees and motion.
 */
public class LocalPlayer extends Player {
    public final Input input = new Input();
    private float yRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }
}
