// Stand-in for the pose stack (Minecraft 1.20.1): a stack of transform matrices; moves, turns and scales apply to the top one.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** Normals are not kept, as the stand-in's vertex sinks take none. */
public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.add(new Matrix4f());
	}

	public void pushPose() {
		poses.addLast(new Matrix4f(poses.getLast()));
	}

	public void m_85836_() {
		pushPose();
	}

	public void popPose() {
		poses.removeLast();
	}

	public void m_85849_() {
		popPose();
	}

	public void translate(double x, double y, double z) {
		poses.getLast().translate((float) x, (float) y, (float) z);
	}

	public void m_85837_(double x, double y, double z) {
		translate(x, y, z);
	}

	public void scale(float x, float y, float z) {
		poses.getLast().scale(x, y, z);
	}

	public void m_85841_(float x, float y, float z) {
		scale(x, y, z);
	}

	public void mulPose(Quaternionf rotation) {
		poses.getLast().rotate(rotation);
	}

	/** The top transform (the game's last().pose()). */
	public Matrix4f last() {
		return poses.getLast();
	}
}
