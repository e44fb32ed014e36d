// Stand-in for projectiles (Minecraft 1.20.1): an owner, and a shot along a direction with a little spread.
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public Entity getOwner() {
		return owner;
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	/** Spread is a triangle-distributed offset of 0.0172275 times the inaccuracy on each axis, as in the game. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		RandomSource random = getRandom();
		double spread = 0.0172275 * inaccuracy;
		Vec3 v = new Vec3(x, y, z).normalize().add(spread * (random.nextDouble() - random.nextDouble()), spread * (random.nextDouble() - random.nextDouble()),
				spread * (random.nextDouble() - random.nextDouble())).scale(velocity);
		setDeltaMovement(v);
		setYRot((float) Math.toDegrees(Math.atan2(v.x, v.z)));
		m_146926_((float) Math.toDegrees(Math.atan2(v.y, v.horizontalDistance())));
	}
}
