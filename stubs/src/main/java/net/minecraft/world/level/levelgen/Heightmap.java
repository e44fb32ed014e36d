// Stand-in for Heightmap (Minecraft 1.20.1): names the height a level is asked for.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		/** Just above the highest block that blocks motion or holds a fluid. */
		MOTION_BLOCKING_NO_LEAVES
	}
}
