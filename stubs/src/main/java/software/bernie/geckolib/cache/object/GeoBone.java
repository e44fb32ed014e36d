// Stand-in for GeckoLib's GeoBone (GeckoLib 4): a named bone of a geo model with its pivot, rotation, cubes and child bones.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

public class GeoBone {
	private final String name;
	private final boolean hidden;
	private final float[] pivot, rotation;
	private final List<GeoCube> cubes = new ArrayList<>();
	private final List<GeoBone> children = new ArrayList<>();

	/** Stand-in: pivot in model units, rotation in radians (x, y, z), hidden for a bone the file marks neverRender. */
	public GeoBone(String name, float[] pivot, float[] rotation, boolean hidden) {
		this.name = name;
		this.pivot = pivot;
		this.rotation = rotation;
		this.hidden = hidden;
	}

	public String getName() {
		return name;
	}

	public boolean isHidden() {
		return hidden;
	}

	public List<GeoCube> getCubes() {
		return cubes;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	/** GeckoLib's prepMatrixForBone: turns the pose about the bone's pivot (z, then y, then x). */
	public void prepMatrix(PoseStack poseStack) {
		poseStack.translate(pivot[0] / 16, pivot[1] / 16, pivot[2] / 16);
		poseStack.mulPose(new Quaternionf().rotationZYX(rotation[2], rotation[1], rotation[0]));
		poseStack.translate(-pivot[0] / 16, -pivot[1] / 16, -pivot[2] / 16);
	}
}
