// Stand-in for an animation channel (Minecraft 1.20.1): keyframes of one property (position, rotation or scale) of a bone.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(AnimationChannel.Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public static class Targets {
		public static final Target f_232250_ = ModelPart::offsetPos;
		public static final Target f_232251_ = ModelPart::offsetRotation;
		public static final Target f_232252_ = ModelPart::offsetScale;
	}

	/** The value between keyframes from and to at delta (0 to 1), into dest. */
	public interface Interpolation {
		Vector3f apply(Vector3f dest, float delta, Keyframe[] keyframes, int from, int to);
	}

	public static class Interpolations {
		public static final Interpolation f_232229_ = (dest, delta, k, from, to) -> k[from].target().lerp(k[to].target(), delta, dest);
		/** Catmull-Rom through the keyframes before from and after to. */
		public static final Interpolation f_232230_ = (dest, delta, k, from, to) -> {
			Vector3f p0 = k[Math.max(0, from - 1)].target(), p1 = k[from].target(), p2 = k[to].target(), p3 = k[Math.min(k.length - 1, to + 1)].target();
			return dest.set(catmullRom(delta, p0.x, p1.x, p2.x, p3.x), catmullRom(delta, p0.y, p1.y, p2.y, p3.y), catmullRom(delta, p0.z, p1.z, p2.z, p3.z));
		};

		private static float catmullRom(float t, float p0, float p1, float p2, float p3) {
			return 0.5F * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
		}
	}
}
