// Stand-in for path node kinds (Minecraft 1.20.1): the stand-in's straight paths are walkable throughout, at no extra cost.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	WALKABLE(0);

	public final float malus;

	BlockPathTypes(float malus) {
		this.malus = malus;
	}
}
