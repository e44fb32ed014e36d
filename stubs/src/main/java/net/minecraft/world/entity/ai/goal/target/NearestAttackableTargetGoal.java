// Stand-in for the nearest-target goal (Minecraft 1.20.1): about 1 tick in 10, targets the nearest attackable entity of the class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Every caller passes mustReach false, so it is not kept. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee);
		this.targetType = targetType;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		if (mob.getRandom().nextInt(10) != 0)
			return false;
		double range = getFollowDistance();
		target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().m_82377_(range, 4, range),
				e -> canAttack(e) && mob.distanceToSqr(e) <= range * range && (!mustSee || mob.hasLineOfSight(e)))
				.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		return target != null;
	}

	@Override
	public void m_8056_() {
		mob.setTarget(target);
		super.m_8056_();
	}
}
