// Stand-in for a player's abilities (Minecraft 1.20.1): creative players build instantly and cannot be hurt. instabuild is used under both names.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35935_;
	public boolean f_35937_, instabuild;
	public boolean invulnerable;
}
