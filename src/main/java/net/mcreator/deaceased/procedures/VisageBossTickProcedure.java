/*
 * Runs one server tick of the boss's state machine, with every value kept in GreatVisageEntity's
 * synched entity data. Client ticks go only to the client clock, and dead entities go to cleanup.
 * Otherwise maintenance runs, the countdowns step down, a periodic scan fires and health-based
 * phase changes are checked. Then the current Action value either advances ActionTicks and applies
 * that action's timing rules, or, at Action 0, hands off to attack selection. Action branches end
 * by calling the recovery procedure, and recovery ends by calling the idle procedure.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VisageBossTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On the client side only the clock procedure runs and the method returns, so every timer
		// and decision below runs on the server.
		if (world.m_5776_()) {
			VisageClientClockProcedure.execute(world, entity);
			return;
		}
		// A dead entity goes to cleanup and gets no timer or attack processing on this tick.
		if (!entity.m_6084_()) {
			VisageBossCleanupProcedure.execute(world, entity);
			return;
		}
		// Sets the Initialized flag on the first tick that gets this far; later ticks read true
		// and skip the write.
		if ((entity instanceof GreatVisageEntity _datEntL3 && _datEntL3.m_20088_().m_135370_(GreatVisageEntity.DATA_Initialized)) == false) {
			if (entity instanceof GreatVisageEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(GreatVisageEntity.DATA_Initialized, true);
		}
		// Maintenance runs before the countdowns, so it sees this tick's timer values before they
		// are decremented.
		VisageBossMaintenanceProcedure.execute(world, entity);
		// Each of the six countdowns below drops by one per tick while it is positive and stops at
		// zero, so zero means ready; values at or below zero are left untouched.
		if ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_HarpoonCD) : 0) > 0) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_HarpoonCD,
						(entity instanceof GreatVisageEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(GreatVisageEntity.DATA_HarpoonCD) : 0) - 1);
		}
		if ((entity instanceof GreatVisageEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(GreatVisageEntity.DATA_PodCD) : 0) > 0) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_PodCD,
						(entity instanceof GreatVisageEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(GreatVisageEntity.DATA_PodCD) : 0) - 1);
		}
		if ((entity instanceof GreatVisageEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(GreatVisageEntity.DATA_MoveCD) : 0) > 0) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_MoveCD,
						(entity instanceof GreatVisageEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(GreatVisageEntity.DATA_MoveCD) : 0) - 1);
		}
		if ((entity instanceof GreatVisageEntity _datEntI3 ? _datEntI3.m_20088_().m_135370_(GreatVisageEntity.DATA_ShieldCD) : 0) > 0) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_ShieldCD,
						(entity instanceof GreatVisageEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(GreatVisageEntity.DATA_ShieldCD) : 0) - 1);
		}
		if ((entity instanceof GreatVisageEntity _datEntI4 ? _datEntI4.m_20088_().m_135370_(GreatVisageEntity.DATA_ScanCD) : 0) > 0) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_ScanCD,
						(entity instanceof GreatVisageEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(GreatVisageEntity.DATA_ScanCD) : 0) - 1);
		}
		if ((entity instanceof GreatVisageEntity _datEntI5 ? _datEntI5.m_20088_().m_135370_(GreatVisageEntity.DATA_AggroTicks) : 0) > 0) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_AggroTicks,
						(entity instanceof GreatVisageEntity _datEntI1 ? _datEntI1.m_20088_().m_135370_(GreatVisageEntity.DATA_AggroTicks) : 0) - 1);
		}
		// ScanCD was decremented just above, so a scan fires on the tick the counter reaches zero
		// and the interval is then reloaded; with an interval of 40, a scan runs every 40 ticks.
		if ((entity instanceof GreatVisageEntity _datEntI6 ? _datEntI6.m_20088_().m_135370_(GreatVisageEntity.DATA_ScanCD) : 0) == 0) {
			VisageScanProcedure.execute(world, entity);
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_ScanCD, (int) VisageTuningValues.get(entity, "ScanIntervalTicks"));
		}
		// Phase 3 is tested before phase 2, so one heavy hit that takes phase 1 below both
		// thresholds jumps straight to 3. The 0.0001 slack lets health exactly at the threshold
		// trigger despite float rounding; with max health 300 and fraction 0.25, the change
		// triggers at 75 or below.
		if ((entity instanceof GreatVisageEntity _datEntI7 ? _datEntI7.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) < 3
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0f) <= (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0f)
						* VisageTuningValues.get(entity, "PhaseThreeHealthFraction") + 0.0001) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_Phase, 3);
			// Action 5 is the transition; if one is already running it is not restarted, and only
			// the phase value changes.
			if ((entity instanceof GreatVisageEntity _datEntI8 ? _datEntI8.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) != 5) {
				VisageBeginTransitionProcedure.execute(world, entity);
			}
			// Returning skips the shield and the action dispatch for this tick, so the new phase's
			// behaviour starts on the next tick.
			return;
		} else if ((entity instanceof GreatVisageEntity _datEntI8 ? _datEntI8.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) < 2
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1.0f) <= (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1.0f)
						* VisageTuningValues.get(entity, "PhaseTwoHealthFraction") + 0.0001) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_Phase, 2);
			if ((entity instanceof GreatVisageEntity _datEntI9 ? _datEntI9.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) != 5) {
				VisageBeginTransitionProcedure.execute(world, entity);
			}
			return;
		} else if ((entity instanceof GreatVisageEntity _datEntI9 ? _datEntI9.m_20088_().m_135370_(GreatVisageEntity.DATA_ShieldCD) : 0) == 0) {
			VisageShieldProcedure.execute(world, entity);
			// If the shield procedure left the cooldown at zero, ShieldRetryTicks is loaded so the
			// attempt does not repeat on every tick.
			if ((entity instanceof GreatVisageEntity _datEntI10 ? _datEntI10.m_20088_().m_135370_(GreatVisageEntity.DATA_ShieldCD) : 0) == 0) {
				if (entity instanceof GreatVisageEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_ShieldCD, (int) VisageTuningValues.get(entity, "ShieldRetryTicks"));
			}
		}
		// Any nonzero Action is timed by ActionTicks, which is incremented before the branch
		// checks, so the first processed tick of an action sees 1. Action 0 means no action is
		// running, and a new attack is chosen instead.
		if ((entity instanceof GreatVisageEntity _datEntI10 ? _datEntI10.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) != 0) {
			if (entity instanceof GreatVisageEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_ActionTicks,
						(entity instanceof GreatVisageEntity _datEntI11 ? _datEntI11.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) + 1);
			// Harpoon burst: shot k, counted from zero by ShotsFired, fires once ActionTicks
			// reaches windup + k × spacing. The round count uses the phase-two value in phase 2
			// and the phase-one value otherwise. With windup 20, spacing 5 and 3 rounds, shots
			// fire at ticks 20, 25 and 30.
			if ((entity instanceof GreatVisageEntity _datEntI11 ? _datEntI11.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 1) {
				if ((entity instanceof GreatVisageEntity _datEntI12 ? _datEntI12.m_20088_().m_135370_(GreatVisageEntity.DATA_ShotsFired) : 0) < ((entity instanceof GreatVisageEntity _datEntPhase
						? _datEntPhase.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) == 2 ? VisageTuningValues.get(entity, "HarpoonRoundsPhaseTwo")
								: VisageTuningValues.get(entity, "HarpoonRoundsPhaseOne"))
						&& (entity instanceof GreatVisageEntity _datEntI13 ? _datEntI13.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues
								.get(entity, "HarpoonWindupTicks") + (entity instanceof GreatVisageEntity _datEntI14 ? _datEntI14.m_20088_().m_135370_(GreatVisageEntity.DATA_ShotsFired) : 0)
										* VisageTuningValues.get(entity, "HarpoonBurstSpacingTicks")) {
					VisageFireShotProcedure.execute(world, entity);
				}
				// Recovery starts at the last shot's tick plus end lag; with the numbers above and
				// an end lag of 10, that is 20 + 2 × 5 + 10 = 40. Requiring all rounds to be fired
				// as well keeps recovery from starting before the burst is complete.
				if ((entity instanceof GreatVisageEntity _datEntI15 ? _datEntI15.m_20088_().m_135370_(GreatVisageEntity.DATA_ShotsFired) : 0) >= ((entity instanceof GreatVisageEntity _datEntPhase
						? _datEntPhase.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) == 2 ? VisageTuningValues.get(entity, "HarpoonRoundsPhaseTwo")
								: VisageTuningValues.get(entity, "HarpoonRoundsPhaseOne"))
						&& (entity instanceof GreatVisageEntity _datEntI16 ? _datEntI16.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues
								.get(entity, "HarpoonWindupTicks")
								+ (((entity instanceof GreatVisageEntity _datEnt ? _datEnt.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) == 2
										? VisageTuningValues.get(entity, "HarpoonRoundsPhaseTwo")
										: VisageTuningValues.get(entity, "HarpoonRoundsPhaseOne")) - 1)
										* VisageTuningValues.get(entity, "HarpoonBurstSpacingTicks")
								+ ((entity instanceof GreatVisageEntity _datEnt ? _datEnt.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) == 2
										? VisageTuningValues.get(entity, "HarpoonPhaseTwoEndLagTicks")
										: VisageTuningValues.get(entity, "HarpoonPhaseOneEndLagTicks"))) {
					VisageBeginRecoveryProcedure.execute(world, entity);
				}
			} else if ((entity instanceof GreatVisageEntity _datEntI12 ? _datEntI12.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 2) {
				// Pods are summoned only on the tick when ActionTicks equals 1, so once per summon
				// action.
				if ((entity instanceof GreatVisageEntity _datEntI13 ? _datEntI13.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) == 1) {
					VisageSummonPodsProcedure.execute(world, entity);
				}
				// The action then holds until PodSummonActionTicks before recovery begins.
				if ((entity instanceof GreatVisageEntity _datEntI14 ? _datEntI14.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues.get(entity, "PodSummonActionTicks")) {
					VisageBeginRecoveryProcedure.execute(world, entity);
				}
			} else if ((entity instanceof GreatVisageEntity _datEntI13 ? _datEntI13.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 3) {
				// Movement runs on every tick of this action. It ends after WalkDurationTicks in
				// phase 2 or ChargeDurationTicks in phase 3, and in any other phase this branch
				// never ends it.
				VisageMoveProcedure.execute(world, entity);
				if ((entity instanceof GreatVisageEntity _datEntI14 ? _datEntI14.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) == 2
						&& (entity instanceof GreatVisageEntity _datEntI15 ? _datEntI15.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues
								.get(entity, "WalkDurationTicks")
						|| (entity instanceof GreatVisageEntity _datEntI16 ? _datEntI16.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) == 3
								&& (entity instanceof GreatVisageEntity _datEntI17 ? _datEntI17.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues
										.get(entity, "ChargeDurationTicks")) {
					VisageBeginRecoveryProcedure.execute(world, entity);
				}
			} else if ((entity instanceof GreatVisageEntity _datEntI14 ? _datEntI14.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 4) {
				// Roar: a single shot fires at RoarWindupTicks, guarded by ShotsFired being 0;
				// recovery follows RoarAfterShotTicks later.
				if ((entity instanceof GreatVisageEntity _datEntI15 ? _datEntI15.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues.get(entity, "RoarWindupTicks")
						&& (entity instanceof GreatVisageEntity _datEntI16 ? _datEntI16.m_20088_().m_135370_(GreatVisageEntity.DATA_ShotsFired) : 0) == 0) {
					VisageFireShotProcedure.execute(world, entity);
				}
				if ((entity instanceof GreatVisageEntity _datEntI17 ? _datEntI17.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues.get(entity, "RoarWindupTicks")
						+ VisageTuningValues.get(entity, "RoarAfterShotTicks")) {
					VisageBeginRecoveryProcedure.execute(world, entity);
				}
			} else if ((entity instanceof GreatVisageEntity _datEntI15 ? _datEntI15.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 5) {
				// The transition holds for TransitionTicks and then moves to recovery.
				if ((entity instanceof GreatVisageEntity _datEntI16 ? _datEntI16.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues
						.get(entity, "TransitionTicks")) {
					VisageBeginRecoveryProcedure.execute(world, entity);
				}
			} else if ((entity instanceof GreatVisageEntity _datEntI16 ? _datEntI16.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 6) {
				// Recovery length depends on the last major action: RoarRecoveryTicks after action
				// 4 and RecoveryTicks after anything else. The boss then goes idle.
				if ((entity instanceof GreatVisageEntity _datEntI17 ? _datEntI17.m_20088_().m_135370_(GreatVisageEntity.DATA_LastMajorAction) : 0) == 4
						&& (entity instanceof GreatVisageEntity _datEntI18 ? _datEntI18.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues
								.get(entity, "RoarRecoveryTicks")
						|| (entity instanceof GreatVisageEntity _datEntI19 ? _datEntI19.m_20088_().m_135370_(GreatVisageEntity.DATA_LastMajorAction) : 0) != 4
								&& (entity instanceof GreatVisageEntity _datEntI20 ? _datEntI20.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= VisageTuningValues
										.get(entity, "RecoveryTicks")) {
					VisageBeginIdleProcedure.execute(world, entity);
				}
			} else if ((entity instanceof GreatVisageEntity _datEntI21 ? _datEntI21.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 9) {
				// Action 9 hands all its timing to the aerial barrage tick procedure; nothing in
				// this branch ends the action.
				VisageAerialBarrageTickProcedure.execute(world, entity);
			} else if ((entity instanceof GreatVisageEntity _datEntI17 ? _datEntI17.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 8) {
				// Action 8 is ended on its first processed tick.
				VisageBeginRecoveryProcedure.execute(world, entity);
			}
		} else {
			VisageChooseAttackProcedure.execute(world, entity);
		}
	}
}
