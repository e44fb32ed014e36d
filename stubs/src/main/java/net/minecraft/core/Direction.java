// Stand-in for Direction (Minecraft 1.20.1): the six block faces with their unit steps.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** The direction closest to the vector (NORTH for a zero vector). */
	public static Direction getNearest(double x, double y, double z) {
		Direction nearest = NORTH;
		double best = Float.MIN_VALUE;
		for (Direction d : values())
			if (x * d.x + y * d.y + z * d.z > best) {
				best = x * d.x + y * d.y + z * d.z;
				nearest = d;
			}
		return nearest;
	}

	public int m_122429_() {
		return x;
	}

	public int m_122431_() {
		return z;
	}
}
