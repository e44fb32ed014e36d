// Stand-in for Vec3 (Minecraft 1.20.1): an immutable 3D vector of doubles.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;

/**
 * Unlike the game's Vec3, which compares coordinates in equals and hashCode, this stub keeps
 * Object identity, so two vectors with the same coordinates are not equal.
 */
public class Vec3 implements Position {
	public static final Vec3 ZERO = new Vec3(0, 0, 0), f_82478_ = ZERO;
	/** Both names of each coordinate are read by the code; they hold the same value. */
	public final double x, y, z, f_82479_, f_82480_, f_82481_;

	public Vec3(double x, double y, double z) {
		this.x = f_82479_ = x;
		this.y = f_82480_ = y;
		this.z = f_82481_ = z;
	}

	/** The unit vector a look with these rotations (degrees) points along. */
	public static Vec3 m_82498_(float xRot, float yRot) {
		// Exact double trigonometry, here and in m_82524_; the game computes these with its float
		// sine table, so the last digits can differ.
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public static Vec3 m_82512_(Vec3i pos) {
		return new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	public double z() {
		return z;
	}

	public Vec3 add(double dx, double dy, double dz) {
		return new Vec3(x + dx, y + dy, z + dz);
	}

	public Vec3 add(Vec3 v) {
		return add(v.x, v.y, v.z);
	}

	public Vec3 subtract(Vec3 v) {
		return add(-v.x, -v.y, -v.z);
	}

	public Vec3 m_82542_(double fx, double fy, double fz) {
		return new Vec3(x * fx, y * fy, z * fz);
	}

	public Vec3 scale(double factor) {
		return m_82542_(factor, factor, factor);
	}

	public double dot(Vec3 v) {
		return x * v.x + y * v.y + z * v.z;
	}

	public Vec3 cross(Vec3 v) {
		return new Vec3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
	}

	public double lengthSqr() {
		return dot(this);
	}

	public double length() {
		return Math.sqrt(lengthSqr());
	}

	public Vec3 normalize() {
		double length = length();
		return length < 1.0E-4 ? ZERO : scale(1 / length);
	}

	public double distanceToSqr(Vec3 v) {
		return subtract(v).lengthSqr();
	}

	public double m_82554_(Vec3 v) {
		return Math.sqrt(distanceToSqr(v));
	}

	public double m_165925_() {
		return x * x + z * z;
	}

	public double horizontalDistance() {
		return Math.sqrt(m_165925_());
	}

	/** Turned about the y axis by the angle in radians. */
	public Vec3 m_82524_(float radians) {
		double cos = Math.cos(radians), sin = Math.sin(radians);
		return new Vec3(x * cos + z * sin, y, z * cos - x * sin);
	}

	public Vec3 m_165921_(Vec3 to, double delta) {
		return add(to.subtract(this).scale(delta));
	}

	public Vec3 m_82520_(double dx, double dy, double dz) {
		return add(dx, dy, dz);
	}

	public Vec3 m_82549_(Vec3 v) {
		return add(v);
	}

	public Vec3 m_82546_(Vec3 v) {
		return subtract(v);
	}

	public Vec3 m_82490_(double factor) {
		return scale(factor);
	}

	public double m_82526_(Vec3 v) {
		return dot(v);
	}

	public Vec3 m_82537_(Vec3 v) {
		return cross(v);
	}

	public double m_82556_() {
		return lengthSqr();
	}

	public double m_82553_() {
		return length();
	}

	public Vec3 m_82541_() {
		return normalize();
	}

	public double m_82557_(Vec3 v) {
		return distanceToSqr(v);
	}

	public double m_165924_() {
		return horizontalDistance();
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
