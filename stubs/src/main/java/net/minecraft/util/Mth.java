// Stand-in for Mth (Minecraft 1.20.1): the math helpers the code calls.
package net.minecraft.util;

public class Mth {
	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double m_14008_(double value, double min, double max) {
		return clamp(value, min, max);
	}

	public static float m_14036_(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int m_14045_(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}

	public static int m_14107_(double value) {
		return floor(value);
	}

	/** Moves current toward target by at most step. */
	public static float m_14121_(float current, float target, float step) {
		step = Math.abs(step);
		return current < target ? m_14036_(current + step, current, target) : m_14036_(current - step, target, current);
	}

	/**
	 * Exact Math.atan2; the game's Mth.atan2 uses a table-based approximation, so angles may
	 * differ slightly.
	 */
	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static double m_14139_(double delta, double a, double b) {
		return a + delta * (b - a);
	}

	/** Moves an angle toward another by at most step degrees, the short way round. */
	public static float approachDegrees(float current, float target, float step) {
		return m_14121_(current, current + m_14177_(target - current), step);
	}

	public static float m_14148_(float current, float target, float step) {
		return approachDegrees(current, target, step);
	}

	/** The angle in [-180, 180). */
	public static float m_14177_(float degrees) {
		float wrapped = degrees % 360;
		return wrapped >= 180 ? wrapped - 360 : wrapped < -180 ? wrapped + 360 : wrapped;
	}

	public static float lerp(float delta, float a, float b) {
		return a + delta * (b - a);
	}

	public static float m_14179_(float delta, float a, float b) {
		return lerp(delta, a, b);
	}

	public static float m_14189_(float delta, float a, float b) {
		return a + delta * m_14177_(b - a);
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.nextDouble() * (max - min);
	}
}
