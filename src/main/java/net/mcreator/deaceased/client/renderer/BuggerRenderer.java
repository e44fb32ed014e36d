/*
 * Draws each bugger with GeckoLib through a single BuggerModel, which supplies its geometry, its
 * animation file and its per-entity texture.
 */
package net.mcreator.deaceased.client.renderer;

import net.mcreator.deaceased.client.model.BuggerModel;
import net.mcreator.deaceased.entity.BuggerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BuggerRenderer extends GeoEntityRenderer<BuggerEntity> {
	public BuggerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BuggerModel());
	}
}
