/*
 * Draws every boulder with GeckoLib through one BoulderModel made here, so its geometry, animation
 * and per-entity texture paths all come from that model.
 */
package net.mcreator.deaceased.client.renderer;

import net.mcreator.deaceased.client.model.BoulderModel;
import net.mcreator.deaceased.entity.BoulderEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BoulderRenderer extends GeoEntityRenderer<BoulderEntity> {
	public BoulderRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BoulderModel());
	}
}
