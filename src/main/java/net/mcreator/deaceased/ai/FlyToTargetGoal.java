package net.mcreator.deaceased.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Flying combat goal. Once a target is acquired, the mob steers straight at
 * the middle of the target's body by setting its motion directly, with a small
 * random sideways and vertical jitter and an occasional speed burst. Within
 * minDistance of the target it stops pushing toward it.
 */
public class FlyToTargetGoal extends Goal {

	private final Mob mob;
	private LivingEntity target;
	private final double minDistance;

	public FlyToTargetGoal(Mob mob, double minDistance) {
		this.mob = mob;
		this.minDistance = minDistance;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// Starts only for a living target, and caches it.
		LivingEntity t = this.mob.m_5448_();
		if (t != null && t.m_6084_()) {
			this.target = t;
			return true;
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		// Goes on only while the cached target is alive and is still the mob's own target.
		return this.target != null && this.target.m_6084_() && this.mob.m_5448_() == this.target;
	}

	@Override
	public void m_8037_() {
		if (this.target == null)
			return;
		double speed = this.mob.m_21133_(Attributes.f_22279_);
		// Aim at the middle of the target's body.
		Vec3 mobPos = this.mob.m_20182_();
		Vec3 targetPos = this.target.m_20182_().m_82520_(0, this.target.m_20206_() * 0.5, 0);
		Vec3 dir = targetPos.m_82546_(mobPos);
		double distance = dir.m_82553_();

		// A horizontal sideways offset (so mobs spread around the target instead of
		// stacking) plus a vertical jitter (so the group has depth instead of a flat plane).
		Vec3 forward = dir.m_82541_();
		// This vector is perpendicular to forward in the horizontal plane. Its length is random,
		// between -0.3 and +0.3, and is picked again every tick.
		Vec3 sideways = new Vec3(-forward.f_82481_, 0, forward.f_82479_).m_82490_((this.mob.m_217043_().m_188500_() - 0.5) * 0.6);
		Vec3 vertical = new Vec3(0, (this.mob.m_217043_().m_188500_() - 0.5) * 0.4, 0);
		// Occasional burst: 8% chance per tick to move at 1.8x speed.
		double burst = this.mob.m_217043_().m_188500_() < 0.08 ? 1.8 : 1.0;
		Vec3 desiredMotion = forward.m_82490_(distance > this.minDistance ? speed * burst : 0).m_82549_(sideways).m_82549_(vertical);
		// Keeps 70% of the current motion and adds the new push, so the mob turns smoothly. With
		// speed 0.3 and no burst, each tick adds 0.3 toward the target, up to ±0.3 sideways and up
		// to ±0.2 vertically.
		this.mob.m_20256_(this.mob.m_20184_().m_82490_(0.7).m_82549_(desiredMotion));
		this.mob.m_21563_().m_24960_(this.target, 30F, 30F);
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

}
