// Stand-in for RandomSource (Minecraft 1.20.1): a seedable random, java.util.Random's generator (the game's legacy source uses the same).
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	private RandomSource(long seed) {
		super(seed);
	}

	public static RandomSource create(long seed) {
		return new RandomSource(seed);
	}

	/** An unseeded source starts from seed 0, so that runs repeat. */
	public static RandomSource m_216327_() {
		return create(0);
	}

	public void m_188584_(long seed) {
		setSeed(seed);
	}

	public boolean m_188499_() {
		return nextBoolean();
	}

	public double m_188500_() {
		return nextDouble();
	}

	public float m_188501_() {
		return nextFloat();
	}

	public int m_188503_(int bound) {
		return nextInt(bound);
	}
}
