/*
 * Writes the Great Visage boss's tuning into its persistent data as doubles under
 * VisageCfg-prefixed keys. The values cover phase thresholds, targeting, harpoon and roar attacks,
 * the shield, pods and minions, movement, sounds and aerial mode. Each call overwrites every key,
 * so a rerun restores these values, and the DeceasedmobsConfiguration entries are read at call
 * time, so a config change reaches an existing boss only when this runs again. Times are in game
 * ticks (20 per second); counts are doubles here, and VisageThreatProcedure casts them to int when
 * it passes the same names to VisageTuningValues.get.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageTuningProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity writes nothing and leaves any earlier tuning in place.
		if (entity == null)
			return;
		// XP and coarse encounter thresholds.
		entity.getPersistentData().putDouble("VisageCfgExperienceReward", 500.0);
		// For a boss with 1000 health, these fractions mark 750 for phase two and 400 for phase
		// three; the hurt-sound threshold shares the phase-three value.
		entity.getPersistentData().putDouble("VisageCfgPhaseTwoHealthFraction", 0.75);
		entity.getPersistentData().putDouble("VisageCfgPhaseThreeHealthFraction", 0.40);
		entity.getPersistentData().putDouble("VisageCfgHurtSoundHealthFraction", 0.40);
		// The acquire range comes from the config, while the retain and attack-share ranges are
		// fixed at 128.
		entity.getPersistentData().putDouble("VisageCfgTargetAcquireRange", DeceasedmobsConfiguration.VBTR.get());
		entity.getPersistentData().putDouble("VisageCfgTargetRetainRange", 128.0);
		entity.getPersistentData().putDouble("VisageCfgAttackShareRange", 128.0);
		// 400 ticks is 20 seconds; VisageThreatProcedure uses it both as the retaliation memory
		// and as the aggro timer it sets on each accepted attacker.
		entity.getPersistentData().putDouble("VisageCfgThreatMemoryTicks", 400.0);
		// VisageThreatProcedure uses this as the cap for both the retaliation table and the
		// recent-player list.
		entity.getPersistentData().putDouble("VisageCfgMaxThreats", DeceasedmobsConfiguration.VBTR.get());
		entity.getPersistentData().putDouble("VisageCfgScanIntervalTicks", 10.0);
		// Initial cooldowns stagger the first actions: shield 20, harpoon 60, pods 100 and
		// movement 160 ticks, that is 1, 3, 5 and 8 seconds.
		entity.getPersistentData().putDouble("VisageCfgInitialHarpoonCooldownTicks", 60.0);
		entity.getPersistentData().putDouble("VisageCfgInitialPodCooldownTicks", 100.0);
		entity.getPersistentData().putDouble("VisageCfgInitialMoveCooldownTicks", 160.0);
		entity.getPersistentData().putDouble("VisageCfgInitialShieldCooldownTicks", 20.0);
		// Main attack pacing.
		entity.getPersistentData().putDouble("VisageCfgHarpoonCooldownPhaseOneTicks", 140.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonCooldownPhaseTwoTicks", 200.0);
		entity.getPersistentData().putDouble("VisageCfgRoarCooldownTicks", 360.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonWindupTicks", 45.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonBurstSpacingTicks", 12.0);
		// Round and tentacle counts are whole numbers stored as doubles.
		entity.getPersistentData().putDouble("VisageCfgHarpoonRoundsPhaseOne", 1.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonRoundsPhaseTwo", 3.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonTentaclesPerShot", 1.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonPhaseOneEndLagTicks", 2.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonPhaseTwoEndLagTicks", 11.0);
		// Volley count and spawn patterns.
		entity.getPersistentData().putDouble("VisageCfgMaxMainTentacles", 25.0);
		entity.getPersistentData().putDouble("VisageCfgMaxShieldTentacles", 5.0);
		entity.getPersistentData().putDouble("VisageCfgRoarMinTentacles", 20.0);
		entity.getPersistentData().putDouble("VisageCfgRoarMaxTentacles", 25.0);
		entity.getPersistentData().putDouble("VisageCfgRoarGuidedPerVictim", 2.0);
		entity.getPersistentData().putDouble("VisageCfgRoarWindupTicks", 60.0);
		entity.getPersistentData().putDouble("VisageCfgRoarAfterShotTicks", 98.0);
		// The phase transition lasts 138 ticks, about 6.9 seconds, and the roar's windup and
		// after-shot times add up to 158 ticks.
		entity.getPersistentData().putDouble("VisageCfgTransitionTicks", 138.0);
		entity.getPersistentData().putDouble("VisageCfgRecoveryTicks", 30.0);
		entity.getPersistentData().putDouble("VisageCfgRoarRecoveryTicks", 40.0);
		// The graze radii give a 5 to 8 block band, with the minimum kept below the maximum.
		entity.getPersistentData().putDouble("VisageCfgBarrageGrazeMinRadius", 5.0);
		entity.getPersistentData().putDouble("VisageCfgBarrageGrazeMaxRadius", 8.0);
		// Reel input, flight, and world breaking.
		entity.getPersistentData().putDouble("VisageCfgHarpoonLifetimeTicks", 160.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonRageLifetimeTicks", 300.0);
		entity.getPersistentData().putDouble("VisageCfgRoarHarpoonLifetimeTicks", 300.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonMaxRange", 192.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonTrackingTicks", 50.0);
		// Steering values are small fractions: 0.015 late, 0.14 strong with up to 0.16 more when
		// near, and 0.24 for shield harpoons.
		entity.getPersistentData().putDouble("VisageCfgHarpoonLateSteering", 0.015);
		entity.getPersistentData().putDouble("VisageCfgHarpoonStrongSteering", 0.14);
		entity.getPersistentData().putDouble("VisageCfgHarpoonNearSteeringBonus", 0.16);
		entity.getPersistentData().putDouble("VisageCfgShieldHarpoonSteering", 0.24);
		// Speeds of 1.15 and 0.90 per tick come to 23 and 18 per second.
		entity.getPersistentData().putDouble("VisageCfgHarpoonSpeed", 1.15);
		entity.getPersistentData().putDouble("VisageCfgShieldHarpoonSpeed", 0.90);
		entity.getPersistentData().putDouble("VisageCfgHarpoonFanWidth", 7.0);
		entity.getPersistentData().putDouble("VisageCfgShieldFanWidth", 3.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonFanFadeTicks", 48.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonFanNearDistance", 3.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonFanFadeDistance", 12.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonReelSpeed", 0.55);
		entity.getPersistentData().putDouble("VisageCfgRoarLatchWarningTicks", 15.0);
		entity.getPersistentData().putDouble("VisageCfgRoarLatchedHealth", 8.0);
		entity.getPersistentData().putDouble("VisageCfgMaxAttachedHarpoons", 64.0);
		// Pierce and bite both repeat every 20 ticks, once a second; pierce damage uses a divisor
		// of 100 and is capped at 10.
		entity.getPersistentData().putDouble("VisageCfgPierceIntervalTicks", 20.0);
		entity.getPersistentData().putDouble("VisageCfgPierceAttackDivisor", 100.0);
		entity.getPersistentData().putDouble("VisageCfgMaxPierceDamage", 10.0);
		entity.getPersistentData().putDouble("VisageCfgBiteIntervalTicks", 20.0);
		// Harpoons may break 6 blocks per tick, while a whole roar may break 24 blocks in total.
		entity.getPersistentData().putDouble("VisageCfgHarpoonBreakBlocksPerTick", 6.0);
		entity.getPersistentData().putDouble("VisageCfgRoarBreakBlocksTotal", 24.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonBlockedFlightTicks", 20.0);
		entity.getPersistentData().putDouble("VisageCfgShieldBlockedReelTicks", 10.0);
		entity.getPersistentData().putDouble("VisageCfgHarpoonBlockedReelTicks", 30.0);
		// Shield and summons.
		entity.getPersistentData().putDouble("VisageCfgShieldRadiusPhaseOne", 5.0);
		entity.getPersistentData().putDouble("VisageCfgShieldRadiusPhaseTwo", 6.0);
		entity.getPersistentData().putDouble("VisageCfgShieldRadiusPhaseThree", 8.0);
		entity.getPersistentData().putDouble("VisageCfgShieldCooldownPhaseOneTicks", 16.0);
		entity.getPersistentData().putDouble("VisageCfgShieldCooldownPhaseTwoTicks", 12.0);
		entity.getPersistentData().putDouble("VisageCfgShieldCooldownPhaseThreeTicks", 10.0);
		entity.getPersistentData().putDouble("VisageCfgShieldRetryTicks", 5.0);
		// The minion cap, minion lifetime and eat heal come from the config; the pod cap is fixed
		// at 8.
		entity.getPersistentData().putDouble("VisageCfgMaxMinions", DeceasedmobsConfiguration.VMM.get());
		entity.getPersistentData().putDouble("VisageCfgMaxPods", 8.0);
		entity.getPersistentData().putDouble("VisageCfgPodAttackChance", 0.40);
		entity.getPersistentData().putDouble("VisageCfgMoveAttackChanceThreshold", 0.65);
		entity.getPersistentData().putDouble("VisageCfgPodCooldownPhaseTwoTicks", 400.0);
		entity.getPersistentData().putDouble("VisageCfgPodCooldownPhaseThreeTicks", 300.0);
		entity.getPersistentData().putDouble("VisageCfgPodSummonActionTicks", 80.0);
		// Pod counts are 4 to 6 in phase two and 4 to 10 in phase three, with spawns 5 to 20
		// blocks out.
		entity.getPersistentData().putDouble("VisageCfgPodCountPhaseTwoMin", 4.0);
		entity.getPersistentData().putDouble("VisageCfgPodCountPhaseTwoMax", 6.0);
		entity.getPersistentData().putDouble("VisageCfgPodCountPhaseThreeMin", 4.0);
		entity.getPersistentData().putDouble("VisageCfgPodCountPhaseThreeMax", 10.0);
		entity.getPersistentData().putDouble("VisageCfgPodSpawnMinRadius", 5.0);
		entity.getPersistentData().putDouble("VisageCfgPodSpawnMaxRadius", 20.0);
		// Run back to back, the hidden, emerging and armed stages total 240 ticks, or 12 seconds.
		entity.getPersistentData().putDouble("VisageCfgPodHiddenTicks", 100.0);
		entity.getPersistentData().putDouble("VisageCfgPodEmergeTicks", 40.0);
		entity.getPersistentData().putDouble("VisageCfgPodArmedTicks", 100.0);
		entity.getPersistentData().putDouble("VisageCfgPodBuggerMin", 1.0);
		entity.getPersistentData().putDouble("VisageCfgPodBuggerMax", 2.0);
		entity.getPersistentData().putDouble("VisageCfgPodReelerChance", 0.25);
		entity.getPersistentData().putDouble("VisageCfgMinionLifetimeTicks", DeceasedmobsConfiguration.MLT.get());
		entity.getPersistentData().putDouble("VisageCfgMinionReturnSpeed", 0.75);
		entity.getPersistentData().putDouble("VisageCfgMinionReturnTimeoutTicks", 400.0);
		entity.getPersistentData().putDouble("VisageCfgMinionEatDistance", 1.5);
		entity.getPersistentData().putDouble("VisageCfgMinionEatHeal", DeceasedmobsConfiguration.MFH.get());
		// A 100-tick grace for a missing owner is 5 seconds, and the minion roster repeats every
		// 10 ticks.
		entity.getPersistentData().putDouble("VisageCfgMissingOwnerGraceTicks", 100.0);
		entity.getPersistentData().putDouble("VisageCfgMinionRosterIntervalTicks", 10.0);
		entity.getPersistentData().putDouble("VisageCfgMinionRecallRetryTicks", 20.0);
		entity.getPersistentData().putDouble("VisageCfgMinionReturnSoundIntervalTicks", 40.0);
		// Movement timings.
		entity.getPersistentData().putDouble("VisageCfgWalkSpeed", 0.19);
		entity.getPersistentData().putDouble("VisageCfgChargeSpeed", 0.48);
		entity.getPersistentData().putDouble("VisageCfgWalkDurationTicks", DeceasedmobsConfiguration.VWD.get());
		entity.getPersistentData().putDouble("VisageCfgChargeDurationTicks", DeceasedmobsConfiguration.VCD.get());
		entity.getPersistentData().putDouble("VisageCfgWalkCooldownTicks", 500.0);
		entity.getPersistentData().putDouble("VisageCfgChargeCooldownTicks", 440.0);
		entity.getPersistentData().putDouble("VisageCfgIdleTurnDegrees", 2.0);
		entity.getPersistentData().putDouble("VisageCfgMoveTurnDegrees", 1.2);
		// A charge may break up to 12 blocks per tick, limited by a maximum block hardness of 50.
		entity.getPersistentData().putDouble("VisageCfgChargeBreakBlocksPerTick", 12.0);
		entity.getPersistentData().putDouble("VisageCfgChargeMaxBlockHardness", 50.0);
		// Timed sound loops and damage reductions.
		entity.getPersistentData().putDouble("VisageCfgHarpoonLoopSoundIntervalTicks", 40.0);
		entity.getPersistentData().putDouble("VisageCfgAmbientSoundIntervalTicks", 100.0);
		entity.getPersistentData().putDouble("VisageCfgMoveSoundIntervalTicks", 20.0);
		// The protected damage-reduction percent comes from the config.
		entity.getPersistentData().putDouble("VisageCfgProtectedDamageReductionPercent", DeceasedmobsConfiguration.VDR.get());
		// Aerial mode timings and flexible turn speeds.
		entity.getPersistentData().putDouble("VisageCfgAerialAttackChance", 0.50);
		entity.getPersistentData().putDouble("VisageCfgAerialWindupTicks", 100.0);
		entity.getPersistentData().putDouble("VisageCfgAerialFireTicks", 200.0);
		entity.getPersistentData().putDouble("VisageCfgAerialRiseHeight", 12.0);
		entity.getPersistentData().putDouble("VisageCfgAerialShotIntervalTicks", 8.0);
		entity.getPersistentData().putDouble("VisageCfgAerialSpreadDegrees", 8.0);
		entity.getPersistentData().putDouble("VisageCfgAerialHarpoonSpeed", 3.5);
		entity.getPersistentData().putDouble("VisageCfgAerialHarpoonLifetimeTicks", 80.0);
		entity.getPersistentData().putDouble("VisageCfgAerialDescentTicks", 40.0);
		entity.getPersistentData().putDouble("VisageCfgAerialCooldownTicks", 600.0);
		// Turn rates are degrees per tick: head pitch turns 1.5 degrees per tick, or 1.0 in the
		// air, limited to 60 degrees.
		entity.getPersistentData().putDouble("VisageCfgAerialTurnDegrees", 0.5);
		entity.getPersistentData().putDouble("VisageCfgHeadPitchTurnDegrees", 1.5);
		entity.getPersistentData().putDouble("VisageCfgAerialPitchTurnDegrees", 1.0);
		entity.getPersistentData().putDouble("VisageCfgMaxHeadPitchDegrees", 60.0);
	}
}
