/*
 * Gives GeckoLib the boulder's fixed animation and geometry files and a texture chosen per entity
 * from its synced texture name, so a boulder whose texture is "boulder" loads
 * textures/entities/boulder.png.
 */
package net.mcreator.deaceased.client.model;

import net.mcreator.deaceased.entity.BoulderEntity;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;

public class BoulderModel extends GeoModel<BoulderEntity> {
	@Override
	public ResourceLocation getAnimationResource(BoulderEntity entity) {
		return new ResourceLocation("deaceased", "animations/boulder.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BoulderEntity entity) {
		return new ResourceLocation("deaceased", "geo/boulder.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BoulderEntity entity) {
		return new ResourceLocation("deaceased", "textures/entities/" + entity.getTexture() + ".png");
	}
}
