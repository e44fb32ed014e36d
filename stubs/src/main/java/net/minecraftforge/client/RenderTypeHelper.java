// Stand-in for Forge's render type helper (Forge 47): the entity-drawn form of a chunk render type.
package net.minecraftforge.client;

import net.minecraft.client.renderer.RenderType;

public final class RenderTypeHelper {
	/** A block drawn by an entity keeps its texture, drawn as a moving block of the same kind. */
	public static RenderType getMovingBlockRenderType(RenderType chunkRenderType) {
		return new RenderType("moving_block_" + chunkRenderType.name(), chunkRenderType.texture());
	}
}
