/*
 * Draws FlayedmanheadEntity with the vanilla humanoid model baked from a ModelLayers entry and a
 * shadow radius of 0.5. The texture never depends on the entity: m_5478_ returns the same file,
 * textures/entities/flayedmanhead.png in the mod namespace, for every instance.
 */
package net.mcreator.deaceased.client.renderer;

import net.mcreator.deaceased.entity.FlayedmanheadEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FlayedmanheadRenderer extends HumanoidMobRenderer<FlayedmanheadEntity, HumanoidModel<FlayedmanheadEntity>> {
	public FlayedmanheadRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(FlayedmanheadEntity entity) {
		return new ResourceLocation("deaceased:textures/entities/flayedmanhead.png");
	}
}
