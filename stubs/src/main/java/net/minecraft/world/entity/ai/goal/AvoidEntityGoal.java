// Stand-in for the avoid goal (Minecraft 1.20.1): runs from the nearest visible entity of a class within range, faster when it is within 7 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeed, sprintSpeed;
	private T toAvoid;
	private Path path;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeed = walkSpeed;
		this.sprintSpeed = sprintSpeed;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	/** Picks a spot 8 to 16 blocks straight away from the entity, and goes only if that takes it farther off. */
	@Override
	public boolean m_8036_() {
		toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().m_82377_(maxDist, 3, maxDist),
				e -> e != mob && e.canBeSeenAsEnemy() && mob.distanceToSqr(e) <= maxDist * maxDist && mob.hasLineOfSight(e))
				.stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
		if (toAvoid == null)
			return false;
		Vec3 away = new Vec3(mob.getX() - toAvoid.getX(), 0, mob.getZ() - toAvoid.getZ());
		if (away.lengthSqr() < 1.0E-7)
			away = new Vec3(1, 0, 0);
		Vec3 pos = mob.position().add(away.normalize().scale(8 + mob.getRandom().nextInt(9)));
		if (toAvoid.m_20238_(pos) < toAvoid.distanceToSqr(mob))
			return false;
		path = mob.getNavigation().m_26524_(pos.x, pos.y, pos.z, 0);
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !mob.getNavigation().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.getNavigation().m_26536_(path, walkSpeed);
	}

	@Override
	public void m_8041_() {
		toAvoid = null;
	}

	@Override
	public void m_8037_() {
		mob.getNavigation().setSpeedModifier(mob.distanceToSqr(toAvoid) < 49 ? sprintSpeed : walkSpeed);
	}
}
