/*
 * Gives GeckoLib the bugger's fixed animation and geometry files and a texture picked per entity
 * from its synced name, so the default "bugger" loads textures/entities/bugger.png.
 */
package net.mcreator.deaceased.client.model;

import net.mcreator.deaceased.entity.BuggerEntity;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.model.GeoModel;

public class BuggerModel extends GeoModel<BuggerEntity> {
	@Override
	public ResourceLocation getAnimationResource(BuggerEntity entity) {
		return new ResourceLocation("deaceased", "animations/bugger.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BuggerEntity entity) {
		return new ResourceLocation("deaceased", "geo/bugger.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BuggerEntity entity) {
		return new ResourceLocation("deaceased", "textures/entities/" + entity.getTexture() + ".png");
	}
}
