// Stand-in for keyframe animation playback (Minecraft 1.20.1): adds each channel's interpolated value at a time to the named model parts.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import org.joml.Vector3f;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;

public class KeyframeAnimations {
	/** At elapsedMs into the animation (wrapped for a looping one), each bone channel's value goes onto the first part that has a child of the bone's name. */
	public static void animate(HierarchicalModel<?> model, AnimationDefinition animation, long elapsedMs) {
		float seconds = animation.looping() ? elapsedMs / 1000F % animation.lengthInSeconds() : elapsedMs / 1000F;
		for (Map.Entry<String, List<AnimationChannel>> bone : animation.boneAnimations().entrySet())
			model.m_142109_().m_171331_().filter(p -> p.hasChild(bone.getKey())).findFirst().map(p -> p.m_171324_(bone.getKey())).ifPresent(part -> {
				for (AnimationChannel channel : bone.getValue()) {
					Keyframe[] k = channel.keyframes();
					int next = 0;
					while (next < k.length && seconds > k[next].timestamp())
						next++;
					int from = Math.max(0, next - 1), to = Math.min(k.length - 1, from + 1);
					float delta = to == from ? 0 : Math.max(0, Math.min(1, (seconds - k[from].timestamp()) / (k[to].timestamp() - k[from].timestamp())));
					channel.target().apply(part, k[to].interpolation().apply(new Vector3f(), delta, k, from, to));
				}
			});
	}

	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1));
	}
}
