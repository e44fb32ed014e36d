// Stand-in for DifficultyInstance (Minecraft 1.20.1): the difficulty at a place; the stand-in keeps only the level's difficulty.
package net.minecraft.world;

public record DifficultyInstance(Difficulty difficulty) {
}
