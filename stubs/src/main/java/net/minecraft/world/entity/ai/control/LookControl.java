// Stand-in for a mob's look control (Minecraft 1.20.1): turns the head and pitch toward a point for two ticks, at most the given degrees a tick; otherwise the head follows the body.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;
	private double wantedX, wantedY, wantedZ;
	private float yMax, xMax;
	private int lookAtCooldown;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24950_(double x, double y, double z, float yMax, float xMax) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		this.yMax = yMax;
		this.xMax = xMax;
		lookAtCooldown = 2;
	}

	public void setLookAt(Entity entity, float yMax, float xMax) {
		m_24950_(entity.getX(), entity.m_20188_(), entity.getZ(), yMax, xMax);
	}

	public void m_24960_(Entity entity, float yMax, float xMax) {
		setLookAt(entity, yMax, xMax);
	}

	public void tick() {
		mob.m_146926_(0);
		if (lookAtCooldown > 0) {
			lookAtCooldown--;
			double dx = wantedX - mob.getX(), dy = wantedY - mob.m_20188_(), dz = wantedZ - mob.getZ();
			mob.f_20885_ = Mth.approachDegrees(mob.f_20885_, (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, yMax);
			mob.m_146926_(Mth.approachDegrees(0, (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), xMax));
		} else
			mob.f_20885_ = Mth.approachDegrees(mob.f_20885_, mob.f_20883_, 10);
	}
}
