// Stand-in for Difficulty (Minecraft 1.20.1): the game difficulty.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
