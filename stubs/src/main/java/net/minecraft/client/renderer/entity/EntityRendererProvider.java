// Stand-in for an entity renderer factory (Minecraft 1.20.1): makes a renderer from the client's parts.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final EntityModelSet modelSet;
		/**
		 * Each context makes its own dispatcher and empty model manager here, unlike the game,
		 * whose context shares the client's.
		 */
		private final BlockRenderDispatcher blockRenderDispatcher = new BlockRenderDispatcher();
		private final ModelManager modelManager = new ModelManager();

		public Context(EntityModelSet modelSet) {
			this.modelSet = modelSet;
		}

		public ModelPart m_174023_(ModelLayerLocation layer) {
			return modelSet.bakeLayer(layer);
		}

		public BlockRenderDispatcher m_234597_() {
			return blockRenderDispatcher;
		}

		public ModelManager m_266367_() {
			return modelManager;
		}
	}
}
