// Stand-in for the look-around goal (Minecraft 1.20.1): now and then looks in a random direction for 20 to 39 ticks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private double relX, relZ;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return mob.getRandom().nextFloat() < 0.02F;
	}

	@Override
	public boolean m_8045_() {
		return lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		double angle = Math.PI * 2 * mob.getRandom().nextDouble();
		relX = Math.cos(angle);
		relZ = Math.sin(angle);
		lookTime = 20 + mob.getRandom().nextInt(20);
	}

	@Override
	public void m_8037_() {
		lookTime--;
		mob.getLookControl().m_24950_(mob.getX() + relX, mob.m_20188_(), mob.getZ() + relZ, 10, 40);
	}
}
