// Stand-in for the camera (Minecraft 1.20.1): first person at an entity's eyes, looking where it looks.
package net.minecraft.client;

import org.joml.Quaternionf;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Vec3 position = Vec3.ZERO;
	private final Quaternionf rotation = new Quaternionf();

	/** Stand-in for setup(level, entity, detached, mirrored, partialTick) in first person: the eyes at the partial tick, the view turned by the entity's yaw and pitch. */
	public void setup(Entity entity, float partialTick) {
		position = entity.getPosition(partialTick).add(0, entity.m_20188_() - entity.getY(), 0);
		rotation.rotationYXZ((float) Math.toRadians(180 - entity.getYRot()), (float) Math.toRadians(-entity.m_146909_()), 0);
	}

	public Vec3 getPosition() {
		return position;
	}

	public Vec3 m_90583_() {
		return getPosition();
	}

	public Quaternionf rotation() {
		return rotation;
	}
}
