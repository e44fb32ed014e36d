/*
 * Draws each face with GeckoLib through one ThefaceModel, which gives every instance the same
 * geometry, animation file and texture.
 */
package net.mcreator.deaceased.client.renderer;

import net.mcreator.deaceased.client.model.ThefaceModel;
import net.mcreator.deaceased.entity.ThefaceEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ThefaceRenderer extends GeoEntityRenderer<ThefaceEntity> {
	public ThefaceRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ThefaceModel());
	}
}
