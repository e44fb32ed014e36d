/*
 * Points GeckoLib at the face's animation, geometry and texture files. All three paths are fixed,
 * so unlike the boulder and bugger models no value is read from the entity and every instance
 * looks alike.
 */
package net.mcreator.deaceased.client.model;

import net.mcreator.deaceased.entity.ThefaceEntity;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;

public class ThefaceModel extends GeoModel<ThefaceEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThefaceEntity entity) {
		return new ResourceLocation("deaceased", "animations/theface.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThefaceEntity entity) {
		return new ResourceLocation("deaceased", "geo/theface.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThefaceEntity entity) {
		return new ResourceLocation("deaceased", "textures/entities/theface.png");
	}
}
