/*
 * Draws the great visage boss through an animated ModelVisage and up to three texture layers
 * chosen by phase procedures. The constructor builds an AnimatedModel from
 * ModelVisage.LAYER_LOCATION, passes 5f as the third superclass argument, then attaches the
 * clothed, plain and enraged layers in that order. Each layer asks its own procedure about the
 * entity and, when it returns true, draws the renderer's model with that layer's texture. The base
 * texture method returns one fixed path, and the size hook applies the value from
 * SizevisagevaryProcedure on each call.
 */
package net.mcreator.deaceased.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.deaceased.client.model.ModelVisage;
import net.mcreator.deaceased.client.model.animations.VisageAnimation;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.procedures.SizevisagevaryProcedure;
import net.mcreator.deaceased.procedures.VisagePhaseOneProcedure;
import net.mcreator.deaceased.procedures.VisagePhaseThreeProcedure;
import net.mcreator.deaceased.procedures.VisagePhaseTwoProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class GreatVisageRenderer extends MobRenderer<GreatVisageEntity, ModelVisage<GreatVisageEntity>> {
	public GreatVisageRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.m_174023_(ModelVisage.LAYER_LOCATION)), 5f);
		// Clothed layer, drawn only while VisagePhaseOneProcedure returns true. The three layer
		// conditions are checked separately in this code, so if two procedures return true at
		// once, both textures are drawn over the same model.
		this.m_115326_(new RenderLayer<GreatVisageEntity, ModelVisage<GreatVisageEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("deaceased:textures/entities/great_visage_clothed.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GreatVisageEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				if (VisagePhaseOneProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// Draws with the renderer's own model rather than a separate one, so this
					// layer follows the same animated pose. The overlay value is derived from the
					// entity with 0 as the second argument, and the four trailing arguments are
					// all 1f.
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<GreatVisageEntity, ModelVisage<GreatVisageEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("deaceased:textures/entities/great_visage.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GreatVisageEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				// Second layer, gated by VisagePhaseTwoProcedure. It uses the same drawing call as
				// the first layer with the plain texture.
				if (VisagePhaseTwoProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);
				}
			}
		});
		this.m_115326_(new RenderLayer<GreatVisageEntity, ModelVisage<GreatVisageEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("deaceased:textures/entities/great_visage_enraged.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, GreatVisageEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Third layer, gated by VisagePhaseThreeProcedure, using the enraged texture.
				if (VisagePhaseThreeProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	protected void m_7546_(GreatVisageEntity entity, PoseStack poseStack, float f) {
		// The procedure's double is cast to float and used for x, y and z alike, so proportions
		// are kept; a result of 2.0 gives 2f on all three axes.
		double scale = SizevisagevaryProcedure.execute(entity);
		poseStack.m_85841_((float) scale, (float) scale, (float) scale);
	}

	@Override
	public ResourceLocation m_5478_(GreatVisageEntity entity) {
		// Every entity gets this same path whatever its phase; the phase textures come only from
		// the three layers above.
		return new ResourceLocation("deaceased:textures/entities/empty.png");
	}

	/**
	 * Keeps its own reference to the root part so that the inner HierarchicalModel can work on the
	 * same part tree as ModelVisage.
	 */
	private static final class AnimatedModel extends ModelVisage<GreatVisageEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<GreatVisageEntity>() {
			@Override
			public ModelPart m_142109_() {
				// Reads the outer field at call time. The animator's initializer runs before the
				// constructor assigns root, so capturing the value during construction would see
				// null.
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(GreatVisageEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// The per-part call runs on every part listed under the root before any animation
				// is applied, so it must stay first.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Seven entity animation states map one to one onto VisageAnimation definitions,
				// all timed by ageInTicks. They are applied in this order, so a later one acts on
				// parts after the earlier ones have.
				this.m_233385_(entity.animationState0, VisageAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, VisageAnimation.lockon_oneshot, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, VisageAnimation.lockon_threeshot, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, VisageAnimation.roar, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, VisageAnimation.tunnelattack, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, VisageAnimation.enragemove, ageInTicks, 1f);
				this.m_233385_(entity.animationState6, VisageAnimation.harpoonloop, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(GreatVisageEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs before ModelVisage's own setup, so anything the superclass sets
			// afterwards lands on top of the animated pose.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
