// Stand-in for the stroll goal (Minecraft 1.20.1): now and then (1 in 120 ticks) walks to a spot up to 10 blocks away.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speed;
	private double wantedX, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this.mob = mob;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		RandomSource random = mob.getRandom();
		if (random.nextInt(120) != 0)
			return false;
		// The game seeks a reachable spot; this takes any offset of -10 to 10 in x and z.
		wantedX = mob.getX() + random.nextInt(21) - 10;
		wantedZ = mob.getZ() + random.nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !mob.getNavigation().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.getNavigation().m_26519_(wantedX, mob.getY(), wantedZ, speed);
	}

	@Override
	public void m_8041_() {
		mob.getNavigation().stop();
	}
}
