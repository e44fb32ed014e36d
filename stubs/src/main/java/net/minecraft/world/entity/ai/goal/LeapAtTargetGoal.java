// Stand-in for the leap goal (Minecraft 1.20.1): from the ground, sometimes leaps at a target 2 to 4 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	private final float yd;
	private LivingEntity target;

	public LeapAtTargetGoal(Mob mob, float yd) {
		this.mob = mob;
		this.yd = yd;
		m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		target = mob.getTarget();
		// Unlike the game, this stub does not refuse to leap while the mob carries a rider.
		if (target == null || !mob.onGround())
			return false;
		double d = mob.distanceToSqr(target);
		return d >= 4 && d <= 16 && mob.getRandom().nextInt(5) == 0;
	}

	@Override
	public boolean m_8045_() {
		return !mob.onGround();
	}

	@Override
	public void m_8056_() {
		Vec3 v = mob.getDeltaMovement(), leap = new Vec3(target.getX() - mob.getX(), 0, target.getZ() - mob.getZ());
		if (leap.lengthSqr() > 1.0E-7)
			leap = leap.normalize().scale(0.4).add(v.scale(0.2));
		mob.setDeltaMovement(leap.x, yd, leap.z);
	}
}
