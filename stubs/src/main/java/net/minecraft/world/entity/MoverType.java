// Stand-in for what moves an entity (Minecraft 1.20.1).
package net.minecraft.world.entity;

public enum MoverType {
	SELF
}
