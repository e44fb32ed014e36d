/*
 * Draws the reeler mob through a Modelreeler subclass that plays six animations from the entity's
 * animation states. The renderer has no extra layers and always returns reeler.png as its texture.
 * Each setup call first runs the inner HierarchicalModel, which shares the model's root part, and
 * then the superclass setup.
 */
package net.mcreator.deaceased.client.renderer;

import net.mcreator.deaceased.client.model.Modelreeler;
import net.mcreator.deaceased.client.model.animations.reelerAnimation;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ReelerRenderer extends MobRenderer<ReelerEntity, Modelreeler<ReelerEntity>> {
	public ReelerRenderer(EntityRendererProvider.Context context) {
		// The model is baked from Modelreeler.LAYER_LOCATION, and 0.5f is the third superclass
		// argument.
		super(context, new AnimatedModel(context.m_174023_(Modelreeler.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(ReelerEntity entity) {
		return new ResourceLocation("deaceased:textures/entities/reeler.png");
	}

	private static final class AnimatedModel extends Modelreeler<ReelerEntity> {
		private final ModelPart root;
		private final HierarchicalModel animator = new HierarchicalModel<ReelerEntity>() {
			@Override
			public ModelPart m_142109_() {
				// Reads root at call time because the field is still null while this initializer
				// runs.
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(ReelerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Every part under the root gets the per-part call before any animation, so this
				// must stay first.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// States 0 to 5 map in order to walk, idle, shoot, shootloop, pull and pullloop,
				// all timed by ageInTicks.
				this.m_233385_(entity.animationState0, reelerAnimation.walk, ageInTicks, 1f);
				this.m_233385_(entity.animationState1, reelerAnimation.idle, ageInTicks, 1f);
				this.m_233385_(entity.animationState2, reelerAnimation.shoot, ageInTicks, 1f);
				this.m_233385_(entity.animationState3, reelerAnimation.shootloop, ageInTicks, 1f);
				this.m_233385_(entity.animationState4, reelerAnimation.pull, ageInTicks, 1f);
				this.m_233385_(entity.animationState5, reelerAnimation.pullloop, ageInTicks, 1f);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(ReelerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Animation first, then Modelreeler's own setup, so the superclass has the last word
			// on any part it sets.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
