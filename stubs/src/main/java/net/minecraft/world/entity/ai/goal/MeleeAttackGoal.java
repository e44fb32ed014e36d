// Stand-in for the melee attack goal (Minecraft 1.20.1): paths to the target and hits it (every 20 ticks at most) once within reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.Path;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speed;
	private final boolean followingTargetEvenIfNotSeen;
	private Path path;
	private long lastCanUseCheck = -20;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
		f_25540_ = mob;
		this.speed = speed;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/** Checked at most once every 20 ticks. */
	@Override
	public boolean m_8036_() {
		long time = f_25540_.level().getGameTime();
		if (time - lastCanUseCheck < 20)
			return false;
		lastCanUseCheck = time;
		LivingEntity target = f_25540_.getTarget();
		if (target == null || !target.isAlive())
			return false;
		path = f_25540_.getNavigation().m_6570_(target, 0);
		return path != null || m_6639_(target) >= f_25540_.distanceToSqr(target);
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_25540_.getTarget();
		if (target == null || !target.isAlive())
			return false;
		// The game also ends the goal when the target leaves the mob's restricted area; this stub
		// has no such check.
		return followingTargetEvenIfNotSeen ? target.canBeSeenAsEnemy() : !f_25540_.getNavigation().m_26571_();
	}

	@Override
	public void m_8056_() {
		// Unlike the game, the mob is never marked aggressive on start or cleared on stop.
		f_25540_.getNavigation().m_26536_(path, speed);
		ticksUntilNextPathRecalculation = 0;
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		LivingEntity target = f_25540_.getTarget();
		if (target != null && !target.canBeSeenAsEnemy())
			f_25540_.setTarget(null);
		f_25540_.getNavigation().stop();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.getTarget();
		if (target == null)
			return;
		f_25540_.getLookControl().setLookAt(target, 30, 30);
		if ((followingTargetEvenIfNotSeen || f_25540_.hasLineOfSight(target)) && --ticksUntilNextPathRecalculation <= 0) {
			ticksUntilNextPathRecalculation = 4 + f_25540_.getRandom().nextInt(7);
			if (!f_25540_.getNavigation().moveTo(target, speed))
				ticksUntilNextPathRecalculation += 15;
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (ticksUntilNextAttack <= 0 && f_25540_.distanceToSqr(target) <= m_6639_(target)) {
			ticksUntilNextAttack = 20;
			// The game swings the mob's arm before this hit; the stub does not.
			f_25540_.m_7327_(target);
		}
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2 * f_25540_.m_20205_() * 2 + target.m_20205_();
	}
}
