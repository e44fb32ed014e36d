// Stand-in for the block render dispatcher (Minecraft 1.20.1): block models and the renderer that draws them.
package net.minecraft.client.renderer.block;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
	private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

	/** A full cube drawn solid with assets/<ns>/textures/block/<block>.png (the stand-in has no block model files). */
	public BakedModel m_110910_(BlockState state) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.m_60734_());
		RenderType solid = new RenderType("solid", new ResourceLocation(id.getNamespace(), "textures/block/" + id.getPath() + ".png"));
		return (s, random, data) -> List.of(solid);
	}

	public ModelBlockRenderer m_110937_() {
		return modelRenderer;
	}
}
