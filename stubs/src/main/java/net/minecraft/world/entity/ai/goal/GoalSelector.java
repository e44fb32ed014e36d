// Stand-in for a goal selector (Minecraft 1.20.1): each tick stops goals that cannot go on, starts usable goals whose flags are free or held by an interruptable goal of lower priority (a larger number), and ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) {
		goals.add(new WrappedGoal(priority, goal));
	}

	public void tick() {
		for (WrappedGoal w : goals)
			if (w.running && !w.goal.m_8045_())
				w.stop();
		lockedFlags.values().removeIf(w -> !w.running);
		for (WrappedGoal w : goals)
			if (!w.running && w.goal.getFlags().stream().allMatch(f -> !lockedFlags.containsKey(f) || lockedFlags.get(f).canBeReplacedBy(w)) && w.goal.m_8036_()) {
				for (Goal.Flag flag : w.goal.getFlags()) {
					WrappedGoal old = lockedFlags.put(flag, w);
					if (old != null)
						old.stop();
				}
				w.running = true;
				w.goal.m_8056_();
			}
		for (WrappedGoal w : goals)
			if (w.running)
				w.goal.m_8037_();
	}

	private static final class WrappedGoal {
		private final int priority;
		private final Goal goal;
		private boolean running;

		private WrappedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		private boolean canBeReplacedBy(WrappedGoal other) {
			return !running || goal.isInterruptable() && other.priority < priority;
		}

		private void stop() {
			if (running) {
				running = false;
				goal.m_8041_();
			}
		}
	}
}
