/*
 * On each GUI pass before the HUD draws, checks two display procedures for the client's player.
 * For each one that returns true, it draws the matching doom image across the whole window.
 */
package net.mcreator.deaceased.client.screens;

import net.mcreator.deaceased.procedures.Doomface2displayProcedure;
import net.mcreator.deaceased.procedures.DoomfaceDisplayOverlayIngameProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Flashes the doom face over the whole screen: one image in each of the two windows just after
 * doom is (re)applied.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class DoomfaceOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Width and height serve as both draw size and texture size, so each image is stretched
		// once over the window rather than cropped or tiled.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (DoomfaceDisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("deaceased:textures/screens/doomface.png"), 0, 0, 0, 0, w, h, w, h);
		// The two checks are independent: if both pass, doomface_2 is drawn over doomface in the
		// same frame.
		if (Doomface2displayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("deaceased:textures/screens/doomface_2.png"), 0, 0, 0, 0, w, h, w, h);
	}
}
