// Stand-in for an animation's play state (Minecraft 1.20.1): started at a tick count, or stopped.
package net.minecraft.world.entity;

public class AnimationState {
	private boolean started;
	private int startTick;

	public void m_216977_(int tickCount) {
		started = true;
		startTick = tickCount;
	}

	public void startIfStopped(int tickCount) {
		if (!started)
			m_216977_(tickCount);
	}

	public void m_246184_(boolean condition, int tickCount) {
		if (condition)
			startIfStopped(tickCount);
		else
			started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public int getStartTick() {
		return startTick;
	}
}
