// Stand-in for DifficultyInstance (Minecraft 1.20.1): the difficulty at a place; finalizeSpawn takes one and no caller reads it.
package net.minecraft.world;

public class DifficultyInstance {
}
