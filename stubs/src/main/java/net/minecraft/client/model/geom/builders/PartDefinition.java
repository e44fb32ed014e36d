// Stand-in for a model part's definition (Minecraft 1.20.1): cubes, rest pose and named children, baked into ModelParts.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final List<CubeListBuilder.Cube> cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<CubeListBuilder.Cube> cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes.cubes, pose);
		children.put(name, child);
		return child;
	}

	/** Each box becomes six faces of four corners, with box-mapped texture coordinates on a texture of the given size. */
	ModelPart bake(int texWidth, int texHeight) {
		List<float[][]> faces = new ArrayList<>();
		for (CubeListBuilder.Cube c : cubes) {
			float x0 = c.x() - c.grow(), y0 = c.y() - c.grow(), z0 = c.z() - c.grow();
			float x1 = c.x() + c.w() + c.grow(), y1 = c.y() + c.h() + c.grow(), z1 = c.z() + c.d() + c.grow();
			if (c.mirror()) {
				float t = x0;
				x0 = x1;
				x1 = t;
			}
			float u = c.u(), v = c.v(), w = c.w(), h = c.h(), d = c.d();
			// corners: x, y, z per corner; texture rectangle u0, v0, u1, v1
			faces.add(face(new float[] { x1, y0, z1, x0, y0, z1, x0, y0, z0, x1, y0, z0 }, u + d, v, u + d + w, v + d, texWidth, texHeight));
			faces.add(face(new float[] { x1, y1, z0, x0, y1, z0, x0, y1, z1, x1, y1, z1 }, u + d + w, v + d, u + d + w + w, v, texWidth, texHeight));
			faces.add(face(new float[] { x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0 }, u, v + d, u + d, v + d + h, texWidth, texHeight));
			faces.add(face(new float[] { x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0 }, u + d, v + d, u + d + w, v + d + h, texWidth, texHeight));
			faces.add(face(new float[] { x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1 }, u + d + w, v + d, u + d + w + d, v + d + h, texWidth, texHeight));
			faces.add(face(new float[] { x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1 }, u + d + w + d, v + d, u + d + w + d + w, v + d + h, texWidth, texHeight));
		}
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, child) -> baked.put(name, child.bake(texWidth, texHeight)));
		ModelPart part = new ModelPart(faces, baked);
		part.setInitialPose(pose);
		return part;
	}

	/** Four corners as x, y, z, u, v; u runs from u1 to u0 along the first edge, v from v1 at the first corner to v0 at the third. */
	private static float[][] face(float[] p, float u0, float v0, float u1, float v1, int texWidth, int texHeight) {
		float[][] uv = { { u1, v0 }, { u0, v0 }, { u0, v1 }, { u1, v1 } };
		float[][] corners = new float[4][];
		for (int i = 0; i < 4; i++)
			corners[i] = new float[] { p[i * 3], p[i * 3 + 1], p[i * 3 + 2], uv[i][0] / texWidth, uv[i][1] / texHeight };
		return corners;
	}
}
