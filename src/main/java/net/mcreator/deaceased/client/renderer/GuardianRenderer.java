/*
 * Draws GuardianEntity with the vanilla humanoid model from a ModelLayers entry and a 0.5 shadow
 * radius. Every instance shares one texture, since m_5478_ always returns
 * textures/entities/guardian.png in the mod namespace.
 */
package net.mcreator.deaceased.client.renderer;

import net.mcreator.deaceased.entity.GuardianEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GuardianRenderer extends HumanoidMobRenderer<GuardianEntity, HumanoidModel<GuardianEntity>> {
	public GuardianRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GuardianEntity entity) {
		return new ResourceLocation("deaceased:textures/entities/guardian.png");
	}
}
