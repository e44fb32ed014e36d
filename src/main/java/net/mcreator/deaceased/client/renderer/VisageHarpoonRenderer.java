/*
 * Draws the visage harpoon through a Modelharpoon subclass that plays one looping animation. No
 * extra layers are attached, and harpoon.png is always the texture. On each setup call, the inner
 * HierarchicalModel first animates the shared root part, then the superclass setup runs.
 */
package net.mcreator.deaceased.client.renderer;

import net.mcreator.deaceased.client.model.Modelharpoon;
import net.mcreator.deaceased.client.model.animations.harpoonAnimation;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VisageHarpoonRenderer extends MobRenderer<VisageHarpoonEntity, Modelharpoon<VisageHarpoonEntity>> {
	public VisageHarpoonRenderer(EntityRendererProvider.Context context) {
		// Baked from Modelharpoon.LAYER_LOCATION, with 0.45f as the third superclass argument.
		super(context, new AnimatedModel(context.m_174023_(Modelharpoon.LAYER_LOCATION)), 0.45f);
	}

	@Override
	public ResourceLocation m_5478_(VisageHarpoonEntity entity) {
		return new ResourceLocation("deaceased:textures/entities/harpoon.png");
	}

	private static final class AnimatedModel extends Modelharpoon<VisageHarpoonEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<VisageHarpoonEntity>() {
			@Override
			public ModelPart m_142109_() {
				// Read at call time, since root is unassigned while the animator field is
				// initialized.
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(VisageHarpoonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part under the root gets the per-part call before the animation, then only
				// animationState0 drives harpoonAnimation.spinloop.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				this.m_233385_(entity.animationState0, harpoonAnimation.spinloop, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(VisageHarpoonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator goes first so Modelharpoon's own setup can act on top of the animated
			// pose.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
