// Stand-in for BlockPos (Minecraft 1.20.1): an immutable block position.
package net.minecraft.core;

import java.util.Iterator;

import net.minecraft.util.Mth;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return containing(x, y, z);
	}

	public static BlockPos m_274446_(Position position) {
		return containing(position.x(), position.y(), position.z());
	}

	/** Every position in the box between the two corners, x fastest, then y, then z. */
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		int x0 = Math.min(a.getX(), b.getX()), y0 = Math.min(a.getY(), b.getY()), z0 = Math.min(a.getZ(), b.getZ());
		int w = Math.abs(a.getX() - b.getX()) + 1, h = Math.abs(a.getY() - b.getY()) + 1, n = w * h * (Math.abs(a.getZ() - b.getZ()) + 1);
		return () -> new Iterator<>() {
			private int i;

			public boolean hasNext() {
				return i < n;
			}

			public BlockPos next() {
				BlockPos pos = new BlockPos(x0 + i % w, y0 + i / w % h, z0 + i / w / h);
				i++;
				return pos;
			}
		};
	}

	public BlockPos above() {
		return m_7918_(0, 1, 0);
	}

	public BlockPos below() {
		return m_7918_(0, -1, 0);
	}

	public BlockPos m_7495_() {
		return below();
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(getX() + dx, getY() + dy, getZ() + dz);
	}

	/** The stand-in's positions are never mutable, so this is the position itself. */
	public BlockPos m_7949_() {
		return this;
	}
}
