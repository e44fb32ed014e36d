/*
 * Renders a boulder by drawing a block model, parsed from the entity's DATA_groundBlock string, in
 * place of the cubes of the bone named "bone". renderRecursively keeps the entity and buffer
 * source in fields during its super call, so renderCubesOfBone, whose parameters lack them, can
 * read them. copiedState parses the string and caches the result per entity, and the superclass
 * cubes are drawn whenever no usable state exists.
 */
package net.mcreator.deaceased;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.deaceased.client.renderer.BoulderRenderer;
import net.mcreator.deaceased.entity.BoulderEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.RenderTypeHelper;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.cache.object.GeoBone;

@Mod.EventBusSubscriber(modid = "deaceased", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FaceGroundBlockRenderer extends BoulderRenderer {
	private final BlockRenderDispatcher blocks;
	private final RandomSource renderRandom = RandomSource.m_216327_();
	private final Map<BoulderEntity, CachedBlock> copiedBlocks = new WeakHashMap<>();
	private BoulderEntity drawingEntity;
	private MultiBufferSource drawingBuffers;

	public FaceGroundBlockRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.blocks = context.m_234597_();
	}

	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void registerCopiedBoulderRenderer(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(DeaceasedModEntities.BOULDER.get(), FaceGroundBlockRenderer::new);
	}

	@Override
	public void renderRecursively(PoseStack poseStack, BoulderEntity animatable, GeoBone bone, RenderType renderType, MultiBufferSource buffers, VertexConsumer buffer, boolean isReRender,
			float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The earlier values are saved so that a nested call restores its caller's entity and
		// buffers in the finally block instead of clearing them.
		BoulderEntity previousEntity = drawingEntity;
		MultiBufferSource previousBuffers = drawingBuffers;
		drawingEntity = animatable;
		drawingBuffers = buffers;
		try {
			super.renderRecursively(poseStack, animatable, bone, renderType, buffers, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
		} finally {
			drawingEntity = previousEntity;
			drawingBuffers = previousBuffers;
		}
	}

	@Override
	public void renderCubesOfBone(PoseStack poseStack, GeoBone bone, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		BoulderEntity boulder = drawingEntity;
		BlockState state = boulder == null ? null : copiedState(boulder);
		// Falls back to the normal cubes when no usable state exists, when called outside
		// renderRecursively so the buffers are null, or for any other bone.
		if (state == null || drawingBuffers == null || !"bone".equals(bone.getName())) {
			super.renderCubesOfBone(poseStack, bone, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			return;
		}
		if (bone.isHidden())
			return;

		// draw the copied block's model in place of the bone's cubes
		poseStack.m_85836_();
		// The finally block pops the pose pushed above even if tesselation throws, keeping the
		// stack balanced for later bones.
		try {
			// A block model spans 0 to 1 on each axis, so shifting by half centres it on the
			// bone's origin.
			poseStack.m_85837_(-0.5D, -0.5D, -0.5D);
			BakedModel model = blocks.m_110910_(state);
			BlockPos source = boulder.m_20183_();
			long seed = boulder.m_20148_().getLeastSignificantBits();
			renderRandom.m_188584_(seed);
			for (RenderType blockLayer : model.getRenderTypes(state, renderRandom, ModelData.EMPTY)) {
				// Reseeding before each layer gives every layer the same random sequence, so the
				// layers agree on any random model choices.
				renderRandom.m_188584_(seed);
				blocks.m_110937_().tesselateBlock(boulder.m_9236_(), model, state, source, poseStack,
						drawingBuffers.m_6299_(RenderTypeHelper.getMovingBlockRenderType(blockLayer)), false, renderRandom, seed, packedOverlay, ModelData.EMPTY, blockLayer);
			}
		} finally {
			poseStack.m_85849_();
		}
	}

	private BlockState copiedState(BoulderEntity boulder) {
		// A texture of "lolsa" or a true m_20145_ turns copying off and leaves the bone to the
		// superclass.
		if ("lolsa".equals(boulder.getTexture()) || boulder.m_20145_())
			return null;

		String id = boulder.m_20088_().m_135370_(BoulderEntity.DATA_groundBlock);
		if (id.isEmpty()) {
			copiedBlocks.remove(boulder);
			return null;
		}

		CachedBlock cached = copiedBlocks.get(boulder);
		// The cached state is reused only while the id string is unchanged; a different string
		// falls through to a fresh parse that overwrites the entry.
		if (cached != null && cached.serialized.equals(id))
			return cached.state;

		BlockState state = null;
		try {
			// Only states that fail m_60795_ and render as MODEL are kept; a parse error or
			// another shape leaves null, which is cached as well.
			BlockState parsed = BlockStateParser.m_245437_(BuiltInRegistries.f_256975_.m_255303_(), id, false).f_234748_();
			if (!parsed.m_60795_() && parsed.m_60799_() == RenderShape.MODEL)
				state = parsed;
		} catch (CommandSyntaxException ignored) {
		}
		copiedBlocks.put(boulder, new CachedBlock(id, state));
		return state;
	}

	private static final class CachedBlock {
		private final String serialized;
		private final BlockState state;

		private CachedBlock(String serialized, BlockState state) {
			this.serialized = serialized;
			this.state = state;
		}
	}
}
