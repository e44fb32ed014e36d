// Stand-in for AABB (Minecraft 1.20.1): an immutable axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class AABB {
	/** Both names of each bound are read by the code; they hold the same value. */
	public final double minX, minY, minZ, maxX, maxY, maxZ, f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = f_82288_ = Math.min(x1, x2);
		minY = f_82289_ = Math.min(y1, y2);
		minZ = f_82290_ = Math.min(z1, z2);
		maxX = f_82291_ = Math.max(x1, x2);
		maxY = f_82292_ = Math.max(y1, y2);
		maxZ = f_82293_ = Math.max(z1, z2);
	}

	public AABB(Vec3 a, Vec3 b) {
		this(a.x, a.y, a.z, b.x, b.y, b.z);
	}

	public double m_82362_() {
		return maxX - minX;
	}

	public double m_82376_() {
		return maxY - minY;
	}

	public double m_82385_() {
		return maxZ - minZ;
	}

	public AABB m_82363_(double x, double y, double z) {
		return new AABB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
	}

	public AABB expandTowards(Vec3 v) {
		return m_82363_(v.x, v.y, v.z);
	}

	public AABB m_82377_(double x, double y, double z) {
		return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public AABB inflate(double amount) {
		return m_82377_(amount, amount, amount);
	}

	public AABB m_82406_(double amount) {
		return inflate(-amount);
	}

	public AABB m_82386_(double x, double y, double z) {
		return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
	}

	public AABB m_82383_(Vec3 v) {
		return m_82386_(v.x, v.y, v.z);
	}

	/** Overlap of the insides: boxes that only touch do not intersect. */
	public boolean intersects(AABB o) {
		return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
	}

	public boolean m_82390_(Vec3 p) {
		return p.x >= minX && p.x < maxX && p.y >= minY && p.y < maxY && p.z >= minZ && p.z < maxZ;
	}

	public Vec3 getCenter() {
		return new Vec3((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2);
	}

	/** Where the segment from-to first enters the box; empty when it does not, or starts inside. */
	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		double[] t = { 1 };
		return enter(from, to, t) == null ? Optional.empty() : Optional.of(from.m_165921_(to, t[0]));
	}

	/** Stand-in for the game's AABB.clip over a block's boxes (block-local): the nearest entry of the segment, or null. */
	public static BlockHitResult clip(Iterable<AABB> boxes, Vec3 from, Vec3 to, BlockPos pos) {
		double[] t = { 1 };
		Direction face = null;
		for (AABB box : boxes) {
			Direction entered = box.m_82386_(pos.getX(), pos.getY(), pos.getZ()).enter(from, to, t);
			face = entered == null ? face : entered;
		}
		return face == null ? null : new BlockHitResult(from.m_165921_(to, t[0]), face, pos);
	}

	/** The face the segment from-to enters through at a fraction below t[0], which then takes that fraction; null if none. */
	private Direction enter(Vec3 from, Vec3 to, double[] t) {
		double[] o = { from.x, from.y, from.z }, d = { to.x - from.x, to.y - from.y, to.z - from.z };
		double[] lo = { minX, minY, minZ }, hi = { maxX, maxY, maxZ };
		Direction face = null;
		for (int a = 0; a < 3; a++) {
			if (d[a] == 0)
				continue;
			double at = ((d[a] > 0 ? lo[a] : hi[a]) - o[a]) / d[a];
			boolean hit = at > -1.0E-7 && at < t[0];
			for (int b = 0; b < 3; b++)
				hit &= b == a || o[b] + at * d[b] >= lo[b] - 1.0E-7 && o[b] + at * d[b] <= hi[b] + 1.0E-7;
			if (hit) {
				t[0] = at;
				face = Direction.getNearest(a == 0 ? -d[a] : 0, a == 1 ? -d[a] : 0, a == 2 ? -d[a] : 0);
			}
		}
		return face;
	}

	public AABB m_82400_(double amount) {
		return inflate(amount);
	}

	public AABB m_82369_(Vec3 v) {
		return expandTowards(v);
	}

	public boolean m_82381_(AABB o) {
		return intersects(o);
	}

	public Vec3 m_82399_() {
		return getCenter();
	}
}
