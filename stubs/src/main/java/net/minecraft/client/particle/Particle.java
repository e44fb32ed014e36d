// Stand-in for a client particle (Minecraft 1.20.1): a small box that moves with its motion and gravity, ages and is drawn until its lifetime is over.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.AABB;

/**
 * The mod writes motion, physics, lifetime and gravity under either name (f_107215_ or xd, ...): the fields are
 * pairs, and sync() gives both names of a pair whichever was written since the last sync.
 */
public abstract class Particle {
	private final ClientLevel clientLevel;
	protected final RandomSource random;
	protected double xo, yo, zo, x, y, z;
	protected double f_107215_, xd, f_107216_, yd, f_107217_, zd;
	protected boolean f_107219_ = true, hasPhysics = true;
	protected int f_107225_, lifetime;
	protected float f_107226_, gravity;
	protected int age;
	protected boolean onGround;
	protected float friction = 0.98F;
	private boolean removed;
	private AABB bb;
	private final double[] synced = { 0, 0, 0, 1, 0, 0 };

	protected Particle(ClientLevel level, double x, double y, double z) {
		clientLevel = level;
		random = level.f_46441_;
		setPos(x, y, z);
		xo = x;
		yo = y;
		zo = z;
		f_107225_ = lifetime = (int) (4 / (random.nextFloat() * 0.9F + 0.1F));
		synced[4] = lifetime;
	}

	void sync() {
		double[] srg = { f_107215_, f_107216_, f_107217_, f_107219_ ? 1 : 0, f_107225_, f_107226_ };
		double[] readable = { xd, yd, zd, hasPhysics ? 1 : 0, lifetime, gravity };
		for (int i = 0; i < synced.length; i++)
			synced[i] = srg[i] != synced[i] ? srg[i] : readable[i];
		f_107215_ = xd = synced[0];
		f_107216_ = yd = synced[1];
		f_107217_ = zd = synced[2];
		f_107219_ = hasPhysics = synced[3] != 0;
		f_107225_ = lifetime = (int) synced[4];
		f_107226_ = gravity = (float) synced[5];
	}

	public void m_5989_() {
		sync();
		xo = x;
		yo = y;
		zo = z;
		if (age++ >= lifetime)
			remove();
		else {
			yd -= 0.04 * gravity;
			move(xd, yd, zd);
			xd *= friction;
			yd *= friction;
			zd *= friction;
			if (onGround) {
				xd *= 0.7;
				zd *= 0.7;
			}
		}
		sync();
	}

	/** With physics, a move along an axis that would enter a block's box does not happen and stops that motion. */
	public void move(double dx, double dy, double dz) {
		if (dx == 0 && dy == 0 && dz == 0)
			return;
		double[] d = { dy, dx, dz };
		for (int axis = 0; axis < 3; axis++) {
			AABB moved = bb.m_82386_(axis == 1 ? d[1] : 0, axis == 0 ? d[0] : 0, axis == 2 ? d[2] : 0);
			if (hasPhysics && d[axis] != 0 && !clientLevel.blockBoxes(moved).isEmpty())
				d[axis] = 0;
			else
				bb = moved;
		}
		onGround = hasPhysics && dy < 0 && d[0] == 0;
		if (d[1] != dx)
			xd = 0;
		if (d[2] != dz)
			zd = 0;
		x = (bb.minX + bb.maxX) / 2;
		y = bb.minY;
		z = (bb.minZ + bb.maxZ) / 2;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		bb = new AABB(x - 0.1, y, z - 0.1, x + 0.1, y + 0.2, z + 0.1);
	}

	public void setBoundingBox(AABB bb) {
		this.bb = bb;
	}

	public void m_107259_(AABB bb) {
		setBoundingBox(bb);
	}

	public void remove() {
		removed = true;
	}

	public void m_107274_() {
		remove();
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean m_107276_() {
		return isAlive();
	}

	/** The stand-in world has no light engine: everywhere has full sky light and no block light. */
	protected int getLightColor(float partialTick) {
		return 15 << 20;
	}

	protected int m_6355_(float partialTick) {
		return getLightColor(partialTick);
	}

	// The mod overrides either name of these two, so each name calls the other; a particle overrides one.

	public ParticleRenderType getRenderType() {
		return m_7556_();
	}

	public ParticleRenderType m_7556_() {
		return getRenderType();
	}

	public void render(VertexConsumer buffer, Camera camera, float partialTick) {
		m_5744_(buffer, camera, partialTick);
	}

	public void m_5744_(VertexConsumer buffer, Camera camera, float partialTick) {
		render(buffer, camera, partialTick);
	}
}
