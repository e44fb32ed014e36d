// Stand-in for a flyer's move control (Minecraft 1.20.1): moves straight toward the wanted position in all three axes, without gravity while moving.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class FlyingMoveControl extends MoveControl {
	private final boolean hoversInPlace;

	public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	public void tick() {
		if (!hasWanted) {
			if (!hoversInPlace)
				mob.setNoGravity(false);
			return;
		}
		hasWanted = false;
		mob.setNoGravity(true);
		Vec3 d = new Vec3(wantedX - mob.getX(), wantedY - mob.getY(), wantedZ - mob.getZ());
		double dist = d.length();
		if (dist < 1.0E-4)
			return;
		mob.setDeltaMovement(d.scale(Math.min(dist, speed()) / dist));
		turnTo(d.x, d.z);
	}
}
