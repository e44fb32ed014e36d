// Stand-in for the block model renderer (Minecraft 1.20.1): draws a block model's faces at the pose.
package net.minecraft.client.renderer.block;

import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class ModelBlockRenderer {
	/** Forge's form: the model's full cube, 0 to 1 on each axis, six faces of four corners; light is full sky light. */
	public void tesselateBlock(BlockGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack poseStack, VertexConsumer buffer, boolean checkSides, RandomSource random, long seed, int overlay, ModelData data,
			RenderType renderType) {
		int[][] faces = { { 0, 1, 5, 4 }, { 3, 2, 6, 7 }, { 0, 2, 3, 1 }, { 4, 5, 7, 6 }, { 0, 4, 6, 2 }, { 1, 3, 7, 5 } };
		float[][] uv = { { 0, 1 }, { 0, 0 }, { 1, 0 }, { 1, 1 } };
		for (int[] face : faces)
			for (int i = 0; i < 4; i++) {
				int c = face[i];
				Vector4f p = poseStack.last().transform(new Vector4f(c & 1, c >> 1 & 1, c >> 2 & 1, 1));
				buffer.vertex(p.x, p.y, p.z).color(1, 1, 1, 1).uv(uv[i][0], uv[i][1]).uv2(15 << 20).endVertex();
			}
	}
}
