package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Runs per-call upkeep for the boss on a server level in a fixed order. It clears aerial state
 * unless the action is 9, ensures the tuning values, stops navigation and horizontal drift, and
 * plays the hurt sound on health drops. It then draws roar warning particles, drops targets that
 * can no longer be attacked, and turns body and head toward the target at tuned rates. Last, it
 * consumes overlapping living entities and plays interval sounds. Health is carried between calls
 * in the VisageLastHealth persistent float.
 */
public class VisageBossMaintenanceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GreatVisageEntity boss && world instanceof ServerLevel level) {
			boss.m_21530_();
			if (boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) != 9)
				VisageEndAerialBarrageProcedure.execute(world, boss);
			// Tuning is ensured before any VisageTuningValues.get call below reads it.
			VisageTuningValues.ensure(boss);
			boss.m_21573_().m_26573_();
			// Outside action 3 the horizontal velocity is zeroed and the vertical part is kept, so
			// sideways motion only survives during that action.
			if (boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) != 3)
				boss.m_20334_(0.0, boss.m_20184_().f_82480_, 0.0);

			// On the first call nothing is stored, so the previous health equals the current
			// health and no sound fires. For example, stored 400, now 350, max 1000 and fraction
			// 0.5 give 350 < 400 and 350 < 500, so the sound plays.
			float previousHealth = boss.getPersistentData().m_128441_("VisageLastHealth")
					? boss.getPersistentData().m_128457_("VisageLastHealth") : boss.m_21223_();
			if (boss.m_21223_() < previousHealth
					&& boss.m_21223_() < boss.m_21233_() * VisageTuningValues.get(boss, "HurtSoundHealthFraction")
					&& boss.m_6084_())
				VisageSfxHurtProcedure.execute(world, entity);
			// This is saved after the comparison, so the next call compares against this call's
			// health.
			boss.getPersistentData().m_128350_("VisageLastHealth", boss.m_21223_());

			int warningAction = boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Action);
			int warningAge = boss.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks);
			// Particles appear only during action 4 windup, every fifth action tick. With a windup
			// of 30 they emit at ages 0, 5 and so on up to 25, and the particle type switches at
			// age 20 or more (30 * 2 / 3).
			if (warningAction == 4 && warningAge < (int) VisageTuningValues.get(boss, "RoarWindupTicks") && warningAge % 5 == 0) {
				Vec3 warningCenter = boss.m_20191_().m_82399_();
				// Eight rays sit 45 degrees apart on a ring sized from m_20205_ and rotated by
				// f_20883_. Their height wobbles with age and ray index.
				double warningRadius = boss.m_20205_() * 0.6 + 0.4;
				for (int ray = 0; ray < 8; ray++) {
					double angle = ray * Math.PI / 4.0 + Math.toRadians(boss.f_20883_);
					level.m_8767_(
							warningAge >= VisageTuningValues.get(boss, "RoarWindupTicks") * 2.0 / 3.0 ? ParticleTypes.f_123810_ : ParticleTypes.f_123784_,
							warningCenter.f_82479_ + Math.cos(angle) * warningRadius, warningCenter.f_82480_ + Math.sin(warningAge * 0.16 + ray) * 0.35,
							warningCenter.f_82481_ + Math.sin(angle) * warningRadius, 1, 0.04, 0.04, 0.04, 0);
				}
			}

			// A target that fails VisageCanAttackProcedure is cleared. The synced target UUID is
			// set to empty and ScanCD is zeroed.
			if (boss.m_5448_() != null && !VisageCanAttackProcedure.execute(world, boss, boss.m_5448_())) {
				boss.m_6710_(null);
				boss.m_20088_().m_135381_(GreatVisageEntity.DATA_TargetUUID, "");
				boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ScanCD, 0);
			}

			int lookAction = boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Action);
			boolean aerialAim = lookAction == 9;
			// Action 9 uses the aerial yaw and pitch rates, action 3 the move yaw rate, and any
			// other action the idle yaw and head pitch rates.
			float yawStep = (float) VisageTuningValues.get(boss,
					aerialAim ? "AerialTurnDegrees" : lookAction == 3 ? "MoveTurnDegrees" : "IdleTurnDegrees");
			float pitchStep = (float) VisageTuningValues.get(boss, aerialAim ? "AerialPitchTurnDegrees" : "HeadPitchTurnDegrees");
			float pitchLimit = (float) VisageTuningValues.get(boss, "MaxHeadPitchDegrees");
			float desiredPitch = 0.0F;
			if (boss.m_5448_() != null && boss.m_5448_().m_6084_()) {
				Vec3 delta = boss.m_5448_().m_20191_().m_82399_().m_82546_(boss.m_20191_().m_82399_());
				double horizontal = delta.m_165924_();
				// Yaw only changes when the horizontal offset is non-negligible, since a near-zero
				// vector gives no usable atan2 direction. Subtracting 90 degrees shifts the atan2
				// angle, which is zero along +X, onto the yaw scale used here.
				if (horizontal > 1.0E-5) {
					float desiredYaw = (float) Math.toDegrees(Math.atan2(delta.f_82481_, delta.f_82479_)) - 90.0F;
					boss.m_146922_(Mth.m_14148_(boss.m_146908_(), desiredYaw, yawStep));
				}
				if (delta.m_82556_() > 1.0E-8)
					desiredPitch = Mth.m_14036_((float) -Math.toDegrees(Math.atan2(delta.f_82480_, horizontal)), -pitchLimit, pitchLimit);
			}
			// Body and head yaw are both set to the current yaw. A point 16 units along m_20154_
			// from m_146892_ is then passed to the m_21563_ control.
			boss.m_5616_(boss.m_146908_());
			boss.m_5618_(boss.m_146908_());
			boss.m_146926_(Mth.m_14121_(boss.m_146909_(), desiredPitch, pitchStep));
			Vec3 resolvedLook = boss.m_146892_().m_82549_(boss.m_20154_().m_82490_(16.0));
			boss.m_21563_().m_24950_(resolvedLook.f_82479_, resolvedLook.f_82480_, resolvedLook.f_82481_, 0.0F, 90.0F);

			// Every other living entity with m_6084_ true whose box meets the boss box grown by
			// 0.05 goes to VisageConsumeProcedure on each call.
			for (LivingEntity victim : level.m_45976_(LivingEntity.class, boss.m_20191_().m_82400_(0.05))) {
				if (victim != boss && victim.m_6084_())
					VisageConsumeProcedure.execute(world, entity, victim);
			}
			// The harpoon loop sound plays only while DATA_MainTentacles is positive, on ticks
			// where f_19797_ is a multiple of the tuned interval. For example, an interval of 40
			// plays at ticks 0, 40 and 80.
			if (boss.m_20088_().m_135370_(GreatVisageEntity.DATA_MainTentacles) > 0
					&& boss.f_19797_ % (int) VisageTuningValues.get(boss, "HarpoonLoopSoundIntervalTicks") == 0)
				VisageSfxHarpoonLoopProcedure.execute(world, entity);
			if (entity.f_19797_ % (int) VisageTuningValues.get(boss, "AmbientSoundIntervalTicks") == 0)
				VisageSfxAmbientProcedure.execute(world, entity);
		}
	}
}
