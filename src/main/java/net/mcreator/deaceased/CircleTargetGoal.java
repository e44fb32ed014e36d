/*
 * Moves a mob around a LivingEntity on a circle of fixed radius, stepping the angle 3.5 degrees
 * per m_8037_ call in the chosen direction. m_8036_ stores the entity it accepts in target,
 * m_8056_ picks a random start angle, and m_8045_ keeps the goal running while that stored entity
 * still passes m_6084_.
 */
package net.mcreator.deaceased;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CircleTargetGoal extends Goal {
	private final Mob mob;
	private LivingEntity target;
	private final double radius;
	private final double speed;
	private float angle;
	private final boolean clockwise;

	public CircleTargetGoal(Mob mob, double radius, double speed, boolean clockwise) {
		this.mob = mob;
		this.radius = radius;
		this.speed = speed;
		this.clockwise = clockwise;
		// Passes the MOVE and LOOK flags to m_7021_, matching the two controls that m_8037_
		// drives.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity entitytarget = mob.m_5448_();
		if (entitytarget != null && entitytarget.m_6084_()) {
			target = entitytarget;
			return true;
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		angle = mob.m_217043_().m_188501_() * 360.0F;
	}

	@Override
	public void m_8037_() {
		if (target == null)
			return;

		// advance around the target by a fixed step each tick
		angle += (clockwise ? 1 : -1) * 3.5F;

		// The circle point is offset by radius times cos and sin of the angle; radius 4 at 90
		// degrees gives offsets of 0 and 4.
		double rad = Math.toRadians(angle);
		double x = target.m_20185_() + radius * Math.cos(rad);
		double z = target.m_20189_() + radius * Math.sin(rad);
		double y = target.m_20186_();

		mob.m_21573_().m_26519_(x, y, z, speed);
		mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
	}
}
