// Stand-in for a model part (Minecraft 1.20.1): faces of its cubes, a pose (pivot, rotation, scale) and child parts; drawing transforms each corner by the poses down the tree.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float x, y, z;
	public float f_104203_, f_104204_, f_104205_;
	public float xScale = 1, yScale = 1, zScale = 1;
	private final List<float[][]> faces;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.m_171419_(0, 0, 0);

	/** Stand-in: faces as four corners of x, y, z (sixteenths of a block), u, v. */
	public ModelPart(List<float[][]> faces, Map<String, ModelPart> children) {
		this.faces = faces;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new java.util.NoSuchElementException("Can't find part " + name);
		return child;
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	/** This part and all below it, parents first. */
	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	public PartPose m_233566_() {
		return PartPose.m_171423_(x, y, z, f_104203_, f_104204_, f_104205_);
	}

	public void setInitialPose(PartPose pose) {
		initialPose = pose;
		loadPose(pose);
	}

	public void loadPose(PartPose pose) {
		x = pose.x;
		y = pose.y;
		z = pose.z;
		f_104203_ = pose.f_171408_;
		f_104204_ = pose.f_171409_;
		f_104205_ = pose.f_171410_;
		xScale = yScale = zScale = 1;
	}

	public void m_233569_() {
		loadPose(initialPose);
	}

	public void offsetPos(Vector3f v) {
		x += v.x;
		y += v.y;
		z += v.z;
	}

	public void offsetRotation(Vector3f v) {
		f_104203_ += v.x;
		f_104204_ += v.y;
		f_104205_ += v.z;
	}

	public void offsetScale(Vector3f v) {
		xScale += v.x;
		yScale += v.y;
		zScale += v.z;
	}

	public void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(x / 16, y / 16, z / 16);
		if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0)
			poseStack.mulPose(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
		if (xScale != 1 || yScale != 1 || zScale != 1)
			poseStack.scale(xScale, yScale, zScale);
	}

	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
		// The game's part also has a visible flag and draws nothing while it is off; this stub has
		// no such flag.
		if (faces.isEmpty() && children.isEmpty())
			return;
		poseStack.pushPose();
		translateAndRotate(poseStack);
		for (float[][] face : faces)
			for (float[] c : face) {
				Vector4f p = poseStack.last().transform(new Vector4f(c[0] / 16, c[1] / 16, c[2] / 16, 1));
				// Unlike the game, which also writes the overlay and the face normal into each
				// vertex, this stub drops overlay and writes no normal.
				buffer.vertex(p.x, p.y, p.z).color(r, g, b, a).uv(c[3], c[4]).uv2(light).endVertex();
			}
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, light, overlay, r, g, b, a);
		poseStack.popPose();
	}
}
