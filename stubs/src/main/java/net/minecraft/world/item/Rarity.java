// Stand-in for item rarities (Minecraft 1.20.1).
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}
