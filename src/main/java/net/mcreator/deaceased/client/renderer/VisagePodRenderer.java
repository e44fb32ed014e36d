/*
 * Draws the visage pod through a Modelpods subclass driven by five entity animation states. There
 * are no extra layers, and pods.png is returned for every entity. Each setup call runs the inner
 * HierarchicalModel over the shared root part before the superclass setup.
 */
package net.mcreator.deaceased.client.renderer;

import net.mcreator.deaceased.client.model.Modelpods;
import net.mcreator.deaceased.client.model.animations.podsAnimation;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VisagePodRenderer extends MobRenderer<VisagePodEntity, Modelpods<VisagePodEntity>> {
	public VisagePodRenderer(EntityRendererProvider.Context context) {
		// Baked from Modelpods.LAYER_LOCATION, with 0.75f as the third superclass argument.
		super(context, new AnimatedModel(context.m_174023_(Modelpods.LAYER_LOCATION)), 0.75f);
	}

	@Override
	public ResourceLocation m_5478_(VisagePodEntity entity) {
		return new ResourceLocation("deaceased:textures/entities/pods.png");
	}

	private static final class AnimatedModel extends Modelpods<VisagePodEntity> {
		private final ModelPart root;
		/**
		 * Inner model whose root is the outer model's root, so these animations move the same
		 * parts that Modelpods holds.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<VisagePodEntity>() {
			@Override
			public ModelPart m_142109_() {
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(VisagePodEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part under the root gets the per-part call before any animation, so this
				// must stay first.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 4 map in order to idle, spawn, spawn2, spawn3 and spawn4, all timed
				// by ageInTicks.
				this.m_233385_(entity.animationState0, podsAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, podsAnimation.spawn, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, podsAnimation.spawn2, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, podsAnimation.spawn3, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, podsAnimation.spawn4, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(VisagePodEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Animation first, then Modelpods' setup; reversing these would let the animation
			// override whatever the superclass sets.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
