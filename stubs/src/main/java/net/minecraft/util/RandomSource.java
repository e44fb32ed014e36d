// Stand-in for RandomSource (Minecraft 1.20.1): a seedable random, java.util.Random's generator (the game's legacy source uses the same).
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
	/** Stand-in: seeds each new unseeded source; the server seeds it, so that a run repeats for its seed. */
	private static final Random SEEDS = new Random(0);

	private RandomSource(long seed) {
		super(seed);
	}

	public static RandomSource create(long seed) {
		return new RandomSource(seed);
	}

	/** An unseeded source: each one has its own seed, drawn from the server's seed. */
	public static RandomSource m_216327_() {
		return create(SEEDS.nextLong());
	}

	/** Stand-in: the server's seed, from which each new unseeded source takes its own. */
	public static void seedUnseeded(long seed) {
		SEEDS.setSeed(seed);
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
