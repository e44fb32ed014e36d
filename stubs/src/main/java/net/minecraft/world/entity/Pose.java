// Stand-in for entity poses (Minecraft 1.20.1): entities in the stand-in only stand.
package net.minecraft.world.entity;

public enum Pose {
	STANDING
}
