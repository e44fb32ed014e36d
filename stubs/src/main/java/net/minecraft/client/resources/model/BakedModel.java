// Stand-in for a baked block model (Minecraft 1.20.1): the stand-in's block models are one full cube with the block's texture.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public interface BakedModel {
	/** Forge: the chunk render types the model draws in. */
	List<RenderType> getRenderTypes(BlockState state, RandomSource random, ModelData data);
}
