/*
 * Writes fixed tuning values for the tongue into an entity's persistent data under ReelerTongue_
 * keys, overwriting any values already there. The path check calls this when routeMaxRise is
 * missing, so that key marks the whole set as present. The pull step later reads maxSpeed and
 * pullMultiplier from the same tag.
 */
package net.mcreator.deaceased.procedures;

import net.minecraft.world.entity.Entity;

public class ReelerTongueSettingsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double contactPadding = 0;
		double pullMultiplier = 0;
		double maxSpeed = 0;
		double blockedTicks = 0;
		double visualWidth = 0;
		double sharedHealthMultiplier = 0;
		double tugPulseStrength = 0;
		double tugPulseTicks = 0;
		double tugMaxSpeedMultiplier = 0;
		double tugSmoothing = 0;
		double routeMaxRise = 0;
		double routeRetryTicks = 0;
		double routeStep = 0;
		double inheritMaximumHealth = 0;
		contactPadding = 0.1;
		// The pull force is this multiplier times the clamped speed, and the 4.0 below is the
		// upper bound of that clamp.
		pullMultiplier = 2.0D;
		maxSpeed = 4.0D;
		blockedTicks = 80.0D;
		visualWidth = 0.12;
		entity.getPersistentData().m_128347_("ReelerTongue_contactPadding", contactPadding);
		entity.getPersistentData().m_128347_("ReelerTongue_pullMultiplier", pullMultiplier);
		entity.getPersistentData().m_128347_("ReelerTongue_maxSpeed", maxSpeed);
		entity.getPersistentData().m_128347_("ReelerTongue_blockedTicks", blockedTicks);
		entity.getPersistentData().m_128347_("ReelerTongue_visualWidth", visualWidth);
		sharedHealthMultiplier = 2.0D;
		tugPulseStrength = 0.35D;
		tugPulseTicks = 40.0D;
		tugMaxSpeedMultiplier = 1.5D;
		tugSmoothing = 0.35D;
		entity.getPersistentData().m_128347_("ReelerTongue_sharedHealthMultiplier", sharedHealthMultiplier);
		entity.getPersistentData().m_128347_("ReelerTongue_tugPulseStrength", tugPulseStrength);
		entity.getPersistentData().m_128347_("ReelerTongue_tugPulseTicks", tugPulseTicks);
		entity.getPersistentData().m_128347_("ReelerTongue_tugMaxSpeedMultiplier", tugMaxSpeedMultiplier);
		entity.getPersistentData().m_128347_("ReelerTongue_tugSmoothing", tugSmoothing);
		// The bend search climbs at most 3 blocks in 0.5 steps and waits 10 ticks between
		// searches. The path step clamps these to 0 to 6 and 0.25 to 1.
		routeMaxRise = 3.0D;
		routeRetryTicks = 10.0D;
		routeStep = 0.5D;
		entity.getPersistentData().m_128347_("ReelerTongue_routeMaxRise", routeMaxRise);
		entity.getPersistentData().m_128347_("ReelerTongue_routeRetryTicks", routeRetryTicks);
		entity.getPersistentData().m_128347_("ReelerTongue_routeStep", routeStep);
		inheritMaximumHealth = 1;
		entity.getPersistentData().m_128347_("ReelerTongue_inheritMaximumHealth", inheritMaximumHealth);
	}
}
