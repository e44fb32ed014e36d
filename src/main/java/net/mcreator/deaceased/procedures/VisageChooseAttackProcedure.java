/*
 * Picks the Great Visage's next attack and hands off to one begin-procedure. It acts only if the
 * attack check passes and a living target exists, and it forces a minion service pass before
 * choosing. One random roll is then tested in a fixed priority order: pods, move, harpoon (or, in
 * phase three, aerial barrage or roar), then pods and move again without the roll. If no branch
 * matches, for example in phase one with the harpoon on cooldown, no attack starts.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class VisageChooseAttackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double AttackChosen = 0;
		if (!(entity instanceof GreatVisageEntity boss))
			return;
		// The boss is allowed to act.
		if (!VisageCanAttackProcedure.execute(world, boss, boss.getTarget()))
			return;
		if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == null))
			return;
		if (!((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).isAlive()))
			return;
		//Minion controller: clear the next-check mark so minion state is serviced now.
		entity.getPersistentData().remove("VisageNextMinionCheck");
		VisageMinionServiceProcedure.execute(world, entity);
		// The roll lies in [0, 1) and is shared by the pod and move branches, so their chances are
		// thresholds on one number, not separate rolls.
		AttackChosen = boss.getRandom().nextDouble();
		// Each active pod counts as the larger bugger bound toward MaxMinions: 3 minions and 1 pod
		// with bounds 2 and 4 count 3 + 4 = 7, which passes only if MaxMinions is above 7.
		if ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_Phase) : 0)) >= 2)
				&& (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_PodCD) : 0)) == 0)
				&& ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_ActivePods) : 0)) < VisageTuningValues.get(entity, "MaxPods"))
						&& ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_ActiveMinions) : 0))
								+ ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_ActivePods) : 0))
										* Math.max(VisageTuningValues.get(entity, "PodBuggerMin"), VisageTuningValues.get(entity, "PodBuggerMax"))) < VisageTuningValues.get(entity, "MaxMinions"))
						&& (AttackChosen < VisageTuningValues.get(entity, "PodAttackChance")))) {
			VisageBeginPodsProcedure.execute(world, entity);
		} else if (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_Phase) : 0)) >= 2
				&& (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_MoveCD) : 0)) == 0)
				&& (AttackChosen < VisageTuningValues.get(entity, "MoveAttackChanceThreshold"))) {
			// With PodAttackChance 0.3 and a threshold of 0.5, rolls from 0.3 up to 0.5 move while
			// pods are allowed; when pods are not allowed, any roll below 0.5 moves.
			VisageBeginMoveProcedure.execute(world, entity);
		} else if ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_HarpoonCD) : 0)) == 0)
				&& (((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_Phase) : 0)) == 1)
						&& (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_MainTentacles) : 0)) <= VisageTuningValues.get(entity, "MaxMainTentacles")
								- Math.min(VisageTuningValues.get(entity, "MaxMainTentacles"),
										VisageTuningValues.get(entity, "HarpoonTentaclesPerShot") * VisageTuningValues.get(entity, "HarpoonRoundsPhaseOne")))
						|| (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_Phase) : 0)) == 2)
								&& (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_MainTentacles) : 0)) <= VisageTuningValues.get(entity, "MaxMainTentacles")
										- Math.min(VisageTuningValues.get(entity, "MaxMainTentacles"),
												VisageTuningValues.get(entity, "HarpoonTentaclesPerShot") * VisageTuningValues.get(entity, "HarpoonRoundsPhaseTwo")))
						|| (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_Phase) : 0)) == 3)
								&& (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_MainTentacles) : 0)) == 0)))) {
			//Phase three picks between the aerial barrage and the roar instead of a harpoon.
			if (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_Phase) : 0)) == 3) {
				// A fresh roll, separate from AttackChosen, splits phase three between these two
				// attacks.
				if (boss.getRandom().nextDouble() < VisageTuningValues.get(entity, "AerialAttackChance")) {
					VisageBeginAerialBarrageProcedure.execute(world, entity);
				} else {
					VisageBeginRoarProcedure.execute(world, entity);
				}
			} else {
				// The harpoon needs a zero cooldown. In phases one and two it also needs no more
				// than MaxMainTentacles minus the tentacles that phase's rounds would use; the
				// subtraction is capped so the bound cannot fall below zero. For example, a max of
				// 12, 3 per shot and 2 rounds allows firing with 6 or fewer out. Phase three
				// instead needs every main tentacle back.
				VisageBeginHarpoonProcedure.execute(world, entity);
			}
		} else if ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_Phase) : 0)) >= 2)
				&& (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_PodCD) : 0)) == 0)
				&& ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_ActivePods) : 0)) < VisageTuningValues.get(entity, "MaxPods"))
						&& ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_ActiveMinions) : 0))
								+ ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_ActivePods) : 0))
										* Math.max(VisageTuningValues.get(entity, "PodBuggerMin"), VisageTuningValues.get(entity, "PodBuggerMax"))) < VisageTuningValues.get(entity, "MaxMinions")))) {
			// These are the same pod limits as the first branch but without the chance roll, so
			// pods still start when the rolled attacks were unavailable.
			VisageBeginPodsProcedure.execute(world, entity);
		} else if (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_Phase) : 0)) >= 2
				&& (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.getEntityData().get(GreatVisageEntity.DATA_MoveCD) : 0)) == 0)) {
			//Fallback: move when no other attack could be started.
			VisageBeginMoveProcedure.execute(world, entity);
		}
	}
}
