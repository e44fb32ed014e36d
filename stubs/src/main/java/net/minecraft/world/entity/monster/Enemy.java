// Stand-in for the hostile-mob marker (Minecraft 1.20.1).
package net.minecraft.world.entity.monster;

public interface Enemy {
}
