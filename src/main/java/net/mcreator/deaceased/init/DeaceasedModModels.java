/*
 * Registers five model layer definitions on the client mod bus when
 * EntityRenderersEvent.RegisterLayerDefinitions fires. Each model's LAYER_LOCATION is paired with
 * its createBodyLayer factory. Renderers that bake these layers rely on this having run.
 */
package net.mcreator.deaceased.init;

import net.mcreator.deaceased.client.model.ModelVisage;
import net.mcreator.deaceased.client.model.Modelharpoon;
import net.mcreator.deaceased.client.model.Modelpods;
import net.mcreator.deaceased.client.model.Modelreeler;
import net.mcreator.deaceased.client.model.Modeltougue;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeaceasedModModels {
	/**
	 * The entries do not depend on each other's order. A model left out here has no definition
	 * under its LAYER_LOCATION when a renderer asks for it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelharpoon.LAYER_LOCATION, Modelharpoon::createBodyLayer);
		event.registerLayerDefinition(ModelVisage.LAYER_LOCATION, ModelVisage::createBodyLayer);
		event.registerLayerDefinition(Modelpods.LAYER_LOCATION, Modelpods::createBodyLayer);
		event.registerLayerDefinition(Modeltougue.LAYER_LOCATION, Modeltougue::createBodyLayer);
		event.registerLayerDefinition(Modelreeler.LAYER_LOCATION, Modelreeler::createBodyLayer);
	}
}
