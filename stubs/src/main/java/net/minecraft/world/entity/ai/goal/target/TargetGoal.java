// Stand-in for target goals (Minecraft 1.20.1): keep the mob's target while it can be attacked, is within follow range and (if it must be seen) was seen in the last unseenMemoryTicks (60) ticks.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;
	protected final boolean mustSee;
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;
	private int unseenTicks;

	protected TargetGoal(Mob mob, boolean mustSee) {
		this.mob = mob;
		this.mustSee = mustSee;
	}

	/** Creative and spectator players, invulnerable entities, allies and the mob itself are not targets. */
	protected boolean canAttack(LivingEntity target) {
		return target != mob && target.canBeSeenAsEnemy() && target.level() == mob.level() && !mob.isAlliedTo(target);
	}

	protected double getFollowDistance() {
		return mob.getAttributeValue(Attributes.f_22277_);
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
		if (target == null || !canAttack(target) || mob.distanceToSqr(target) > getFollowDistance() * getFollowDistance())
			return false;
		if (mustSee) {
			unseenTicks = mob.hasLineOfSight(target) ? 0 : unseenTicks + 1;
			if (unseenTicks > unseenMemoryTicks)
				return false;
		}
		mob.setTarget(target);
		return true;
	}

	@Override
	public void m_8056_() {
		unseenTicks = 0;
	}

	@Override
	public void m_8041_() {
		mob.setTarget(null);
		targetMob = null;
	}
}
