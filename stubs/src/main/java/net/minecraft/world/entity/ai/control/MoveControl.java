// Stand-in for a mob's move control (Minecraft 1.20.1): on the ground, each tick the mob moves movement speed x speed modifier straight toward the wanted position.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX, wantedY, wantedZ, speedModifier;
	protected boolean hasWanted;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public void setWantedPosition(double x, double y, double z, double speed) {
		wantedX = x;
		wantedY = y;
		wantedZ = z;
		speedModifier = speed;
		hasWanted = true;
	}

	/** The wanted position holds for one tick; navigation sets it again while it has a path. */
	public void tick() {
		if (!hasWanted)
			return;
		hasWanted = false;
		double dx = wantedX - mob.getX(), dz = wantedZ - mob.getZ(), dist = Math.sqrt(dx * dx + dz * dz);
		if (dist < 1.0E-4)
			return;
		double step = Math.min(dist, speed());
		mob.setDeltaMovement(dx / dist * step, mob.getDeltaMovement().y, dz / dist * step);
		turnTo(dx, dz);
		if (wantedY - mob.getY() > mob.maxUpStep() && dist * dist < Math.max(1, mob.m_20205_()))
			mob.m_21569_().m_24901_();
	}

	protected double speed() {
		return speedModifier * mob.getAttributeValue(Attributes.f_22279_);
	}

	protected void turnTo(double dx, double dz) {
		mob.setYRot(Mth.approachDegrees(mob.getYRot(), (float) Math.toDegrees(Math.atan2(dz, dx)) - 90, 90));
	}
}
