/*
 * Writes the Flayedman's default tuning into the entity's persistent data, each key prefixed
 * FlayedCfg and stored as a double, replacing earlier values; a null entity is ignored.
 * FlayedmanheadOnInitialEntitySpawnProcedure calls it once per head, before spawning the chain.
 */
package net.mcreator.deaceased.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlayedmanTuningProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("FlayedCfgWindupTicks", 24.0);
		entity.getPersistentData().m_128347_("FlayedCfgSweepTicks", 40.0);
		entity.getPersistentData().m_128347_("FlayedCfgSweepArcDegrees", 70.0);
		entity.getPersistentData().m_128347_("FlayedCfgTurnDegreesPerTick", 4.0);
		entity.getPersistentData().m_128347_("FlayedCfgSpitIntervalTicks", 4.0);
		// SpitMinRange 3.0 stays below SpitMaxRange 18.0, just as LungeMinRange 4.0 stays below
		// LungeMaxRange 12.0 further down.
		entity.getPersistentData().m_128347_("FlayedCfgSpitMinRange", 3.0);
		entity.getPersistentData().m_128347_("FlayedCfgSpitMaxRange", 18.0);
		entity.getPersistentData().m_128347_("FlayedCfgSpitCooldownTicks", 160.0);
		entity.getPersistentData().m_128347_("FlayedCfgRecoveryTicks", 24.0);
		entity.getPersistentData().m_128347_("FlayedCfgSpitBaseDamage", 8.0);
		entity.getPersistentData().m_128347_("FlayedCfgSpitSpeed", 0.9);
		entity.getPersistentData().m_128347_("FlayedCfgSpitLifetimeTicks", 80.0);
		entity.getPersistentData().m_128347_("FlayedCfgOpenMouthDamageMultiplier", 1.5);
		entity.getPersistentData().m_128347_("FlayedCfgBreakStaggerTicks", 24.0);
		entity.getPersistentData().m_128347_("FlayedCfgBreakStaggerImmunityTicks", 60.0);
		entity.getPersistentData().m_128347_("FlayedCfgInterruptedCooldownTicks", 60.0);
		// SectionSpacing, LungeTicks, LungeSpeed, LungeLift, LungeDamageMultiplier and
		// LungeKnockback also appear as the fallbacks passed to FlayedmanSupport.value, each
		// within the bounds given there, e.g. LungeTicks 12 between 4 and 24; change both places
		// together.
		entity.getPersistentData().m_128347_("FlayedCfgSectionSpacing", 0.7);
		entity.getPersistentData().m_128347_("FlayedCfgArmorPerSection", 0.75);
		entity.getPersistentData().m_128347_("FlayedCfgSpeedPerSection", 0.08);
		entity.getPersistentData().m_128347_("FlayedCfgMaxBodySpeedBonus", 1.2);
		// LungeMinSections is a section count but, like every tick value here, is stored as a
		// double.
		entity.getPersistentData().m_128347_("FlayedCfgLungeMinSections", 3.0);
		entity.getPersistentData().m_128347_("FlayedCfgCoilTicks", 24.0);
		entity.getPersistentData().m_128347_("FlayedCfgCoilRadiusScale", 1.0);
		entity.getPersistentData().m_128347_("FlayedCfgLungeMinRange", 4.0);
		entity.getPersistentData().m_128347_("FlayedCfgLungeMaxRange", 12.0);
		entity.getPersistentData().m_128347_("FlayedCfgLungeMaxHeightDifference", 1.5);
		entity.getPersistentData().m_128347_("FlayedCfgLungeSpeed", 1.1);
		entity.getPersistentData().m_128347_("FlayedCfgLungeLift", 0.3);
		entity.getPersistentData().m_128347_("FlayedCfgLungeTicks", 12.0);
		entity.getPersistentData().m_128347_("FlayedCfgLungeDamageMultiplier", 2.5);
		entity.getPersistentData().m_128347_("FlayedCfgLungeKnockback", 0.8);
		entity.getPersistentData().m_128347_("FlayedCfgLungeCooldownTicks", 200.0);
		entity.getPersistentData().m_128347_("FlayedCfgLungeRecoveryTicks", 24.0);
	}
}
