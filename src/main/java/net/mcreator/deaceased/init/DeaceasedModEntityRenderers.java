/*
 * Registers a renderer factory for each of the mod's fifteen entity types when
 * EntityRenderersEvent.RegisterRenderers fires on the client. Each entry pairs a
 * DeaceasedModEntities registry object with a constructor reference. Fourteen use mod renderer
 * classes, and GOO uses vanilla ThrownItemRenderer.
 */
package net.mcreator.deaceased.init;

import net.mcreator.deaceased.client.renderer.BoulderRenderer;
import net.mcreator.deaceased.client.renderer.BuggerRenderer;
import net.mcreator.deaceased.client.renderer.FlayedmanheadRenderer;
import net.mcreator.deaceased.client.renderer.FlayedmansectionsRenderer;
import net.mcreator.deaceased.client.renderer.FlayedmantailRenderer;
import net.mcreator.deaceased.client.renderer.GreatVisageRenderer;
import net.mcreator.deaceased.client.renderer.GuardianRenderer;
import net.mcreator.deaceased.client.renderer.ReelerRenderer;
import net.mcreator.deaceased.client.renderer.StunnerRenderer;
import net.mcreator.deaceased.client.renderer.ThediggerRenderer;
import net.mcreator.deaceased.client.renderer.ThefaceRenderer;
import net.mcreator.deaceased.client.renderer.TougueentityRenderer;
import net.mcreator.deaceased.client.renderer.VisageHarpoonRenderer;
import net.mcreator.deaceased.client.renderer.VisagePodRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge finds the static methods through this annotation and subscribes them on the mod bus only
 * for Dist.CLIENT, so none of these client renderer classes are touched on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeaceasedModEntityRenderers {
	/**
	 * Each get() resolves its RegistryObject while the event runs, so the entity types must
	 * already be registered by then. An entity type with no entry here has no renderer.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(DeaceasedModEntities.THEFACE.get(), ThefaceRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.BOULDER.get(), BoulderRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.THEDIGGER.get(), ThediggerRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.FLAYEDMANHEAD.get(), FlayedmanheadRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.FLAYEDMANSECTIONS.get(), FlayedmansectionsRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.FLAYEDMANTAIL.get(), FlayedmantailRenderer::new);
		// GOO has no custom renderer and is drawn by the vanilla ThrownItemRenderer, whose generic
		// bound requires the GOO entity class to supply an item.
		event.registerEntityRenderer(DeaceasedModEntities.GOO.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.GUARDIAN.get(), GuardianRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.BUGGER.get(), BuggerRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.STUNNER.get(), StunnerRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.REELER.get(), ReelerRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.TOUGUEENTITY.get(), TougueentityRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.GREAT_VISAGE.get(), GreatVisageRenderer::new);
		event.registerEntityRenderer(DeaceasedModEntities.VISAGE_HARPOON.get(), VisageHarpoonRenderer::new);
		// The pod renderer uses the pods model layer, which DeaceasedModModels registers for the
		// same client run.
		event.registerEntityRenderer(DeaceasedModEntities.VISAGE_POD.get(), VisagePodRenderer::new);
	}
}
