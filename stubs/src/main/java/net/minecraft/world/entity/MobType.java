// Stand-in for mob types (Minecraft 1.20.1): undefined, or undead.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
	public static final MobType f_21641_ = new MobType();
}
