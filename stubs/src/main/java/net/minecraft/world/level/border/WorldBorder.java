// Stand-in for WorldBorder (Minecraft 1.20.1): the default border, a square 59999968 blocks wide centred on 0,0.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public class WorldBorder {
	private static final double HALF = 29999984;

	public boolean isWithinBounds(AABB box) {
		return box.maxX > -HALF && box.minX < HALF && box.maxZ > -HALF && box.minZ < HALF;
	}

	public boolean m_61935_(AABB box) {
		return isWithinBounds(box);
	}

	public boolean m_61937_(BlockPos pos) {
		return pos.getX() + 1 > -HALF && pos.getX() < HALF && pos.getZ() + 1 > -HALF && pos.getZ() < HALF;
	}
}
