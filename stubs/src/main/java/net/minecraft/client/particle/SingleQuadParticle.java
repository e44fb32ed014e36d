// Stand-in for a particle drawn as one square facing the camera (Minecraft 1.20.1).
package net.minecraft.client.particle;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

public abstract class SingleQuadParticle extends Particle {
	protected float quadSize;
	protected float rCol = 1, gCol = 1, bCol = 1, alpha = 1;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		quadSize = 0.1F * (random.nextFloat() * 0.5F + 0.5F) * 2;
	}

	/** A square of side 2 x quadSize at the particle's place between ticks, turned to face the camera; positions are relative to the camera. */
	@Override
	public void render(VertexConsumer buffer, Camera camera, float partialTick) {
		Vec3 cam = camera.getPosition();
		float px = (float) (xo + (x - xo) * partialTick - cam.x), py = (float) (yo + (y - yo) * partialTick - cam.y), pz = (float) (zo + (z - zo) * partialTick - cam.z);
		float[][] corners = { { -1, -1, m_5952_(), m_5950_() }, { -1, 1, m_5952_(), m_5951_() }, { 1, 1, m_5970_(), m_5951_() }, { 1, -1, m_5970_(), m_5950_() } };
		int light = m_6355_(partialTick);
		for (float[] c : corners) {
			Vector3f p = new Vector3f(c[0], c[1], 0).rotate(camera.rotation()).mul(quadSize).add(px, py, pz);
			buffer.vertex(p.x, p.y, p.z).uv(c[2], c[3]).color(rCol, gCol, bCol, alpha).uv2(light).endVertex();
		}
	}

	protected abstract float getU0();

	protected abstract float getU1();

	protected abstract float getV0();

	protected abstract float getV1();

	protected float m_5970_() {
		return getU0();
	}

	protected float m_5952_() {
		return getU1();
	}

	protected float m_5951_() {
		return getV0();
	}

	protected float m_5950_() {
		return getV1();
	}
}
