/*
 * Writes a fixed block of Face-prefixed tuning numbers into an entity's persistent data, each
 * stored as a double, replacing whatever those keys held before; a null entity is ignored. The key
 * strings are the only link to code that reads these values, so a spelling change here silently
 * cuts that link.
 */
package net.mcreator.deaceased.procedures;

import net.minecraft.world.entity.Entity;

public class FaceAwarenessSettingsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("FaceAimRange", 32.0);
		entity.getPersistentData().m_128347_("FaceAimReaction", 6.0);
		entity.getPersistentData().m_128347_("FaceAimMemory", 12.0);
		entity.getPersistentData().m_128347_("FaceKiteDistance", 32.0);
		entity.getPersistentData().m_128347_("FaceKiteSpeed", 5.0);
		// Tick counts such as FaceKiteStepTicks are stored as doubles too (50.0, not 50), so a
		// reader needing whole ticks must convert.
		entity.getPersistentData().m_128347_("FaceKiteStepTicks", 50.0);
		entity.getPersistentData().m_128347_("FaceKiteCooldown", 1.0);
		entity.getPersistentData().m_128347_("FaceCloseRange", 6.0);
		entity.getPersistentData().m_128347_("FaceCloseKiteSpeed", 5.0);
		entity.getPersistentData().m_128347_("FaceCloseKiteCooldown", 1.0);
		entity.getPersistentData().m_128347_("FaceCombatStrafeRange", 16.0);
		entity.getPersistentData().m_128347_("FacePursuitSpeed", 0.8);
		entity.getPersistentData().m_128347_("FaceRepathTicks", 10.0);
		entity.getPersistentData().m_128347_("FacePostThrowMoveTicks", 24.0);
		entity.getPersistentData().m_128347_("FaceCloseMoveTicks", 5.0);
		entity.getPersistentData().m_128347_("FaceBlockedRetryTicks", 10.0);
		entity.getPersistentData().m_128347_("FaceRagePlayerThrowPower", 1.8);
		entity.getPersistentData().m_128347_("FaceRagePlayerThrowLift", 0.5);
		entity.getPersistentData().m_128347_("FaceRagePlayerThrowMaxUp", 0.65);
		// FaceTrickChance 0.15 and FaceRageTrickChance 0.5 are fractions in the 0 to 1 range.
		entity.getPersistentData().m_128347_("FaceTrickChance", 0.15);
		entity.getPersistentData().m_128347_("FaceRageTrickChance", 0.5);
		entity.getPersistentData().m_128347_("FaceTrickCooldownTicks", 100.0);
		entity.getPersistentData().m_128347_("FaceFeintTicks", 6.0);
		entity.getPersistentData().m_128347_("FaceCutTicks", 10.0);
		entity.getPersistentData().m_128347_("FaceTrickSpeed", 0.34);
		// FaceTrickMinRange 3.0 must stay below FaceTrickMaxRange 18.0 for the pair to describe a
		// non-empty span.
		entity.getPersistentData().m_128347_("FaceTrickMinRange", 3.0);
		entity.getPersistentData().m_128347_("FaceTrickMaxRange", 18.0);
		entity.getPersistentData().m_128347_("FaceRangeTolerance", 3.0);
		entity.getPersistentData().m_128347_("FaceRangeSettle", 1.0);
		entity.getPersistentData().m_128347_("FaceOrbitCommitTicks", 80.0);
		entity.getPersistentData().m_128347_("FaceRangeMoveTicks", 40.0);
		entity.getPersistentData().m_128347_("FaceBlockedMoveRetryTicks", 12.0);
		entity.getPersistentData().m_128347_("FaceTerrainRetreatDistance", 4.0);
		entity.getPersistentData().m_128347_("FaceTerrainRetreatSpeed", 1.2);
		entity.getPersistentData().m_128347_("FaceTerrainRetryTicks", 20.0);
	}
}
