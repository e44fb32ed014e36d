// Stand-in for mob categories (Minecraft 1.20.1).
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, MISC
}
