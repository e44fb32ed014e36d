// Stand-in for the frame buffers (Minecraft 1.20.1): records the vertices drawn in each render type; a texture not in the assets fails the frame.
package standin.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.phys.Vec3;

final class Frame implements MultiBufferSource {
	private final Map<RenderType, Buffer> buffers = new LinkedHashMap<>();

	@Override
	public VertexConsumer getBuffer(RenderType type) {
		Minecraft.getInstance().getTextureManager().getTexture(type.texture());
		return buffers.computeIfAbsent(type, t -> new Buffer());
	}

	/** Per render type: its texture, how many vertices were ended and their bounds in world coordinates (the camera put back). */
	List<String> describe(Vec3 camera) {
		List<String> lines = new ArrayList<>();
		buffers.forEach((type, b) -> lines.add(type.texture() + " (" + type.name() + "): " + b.count + " vertices"
				+ (b.count == 0 ? "" : String.format(" x %.2f..%.2f y %.2f..%.2f z %.2f..%.2f", b.min[0] + camera.x, b.max[0] + camera.x, b.min[1] + camera.y, b.max[1] + camera.y, b.min[2] + camera.z, b.max[2] + camera.z))));
		return lines;
	}

	int vertices() {
		int count = 0;
		for (Buffer b : buffers.values())
			count += b.count;
		return count;
	}

	private static final class Buffer implements VertexConsumer {
		private final double[] min = { Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE }, max = { -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE };
		private final double[] at = new double[3];
		private int count;

		@Override
		public VertexConsumer vertex(double x, double y, double z) {
			at[0] = x;
			at[1] = y;
			at[2] = z;
			return this;
		}

		@Override
		public VertexConsumer color(float r, float g, float b, float a) {
			return this;
		}

		@Override
		public VertexConsumer uv(float u, float v) {
			return this;
		}

		@Override
		public VertexConsumer uv2(int packedLight) {
			return this;
		}

		@Override
		public void endVertex() {
			for (int i = 0; i < 3; i++) {
				min[i] = Math.min(min[i], at[i]);
				max[i] = Math.max(max[i], at[i]);
			}
			count++;
		}
	}
}
