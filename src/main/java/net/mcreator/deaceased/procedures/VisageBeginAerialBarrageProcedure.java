package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Starts the boss's aerial barrage when its guard conditions hold. It saves the pre-barrage state
 * in persistent data, halts the boss with gravity off, and rewrites its synced action fields from
 * tuning values. The maintenance procedure calls VisageEndAerialBarrageProcedure whenever
 * DATA_Action is not 9, so the barrage lasts only while that code stays set.
 */
public class VisageBeginAerialBarrageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// It only starts on a server level, with m_6084_ true, from phase 3 with DATA_Action 0,
		// and when VisageCanAttackProcedure accepts the m_5448_ target, which is dereferenced
		// further down.
		if (entity instanceof GreatVisageEntity boss && world instanceof ServerLevel level && boss.m_6084_()
				&& boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) == 3
				&& boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) == 0
				&& VisageCanAttackProcedure.execute(world, boss, boss.m_5448_())) {
			CompoundTag data = boss.getPersistentData();
			data.m_128379_("VisageAerialActive", true);
			data.m_128379_("VisageAerialPreviousNoGravity", boss.m_20068_());
			data.m_128347_("VisageAerialBaseY", boss.m_20186_());
			// The rise is the tuned height, clamped so the top of the bounding box stays one below
			// m_151558_, and never negative. For example, tuned 12, limit 320 and box top 315 give
			// min(12, 319 - 315) = 4.
			data.m_128347_("VisageAerialRise", Math.max(0.0, Math.min(VisageTuningValues.get(boss, "AerialRiseHeight"),
					(level.m_151558_() - 1.0) - boss.m_20191_().f_82292_)));
			data.m_128405_("VisageAerialDescentTicks", (int) VisageTuningValues.get(boss, "AerialDescentTicks"));
			data.m_128473_("VisageAerialDescentY");
			boss.m_21573_().m_26573_();
			boss.m_20256_(Vec3.f_82478_);
			boss.m_20242_(true);
			boss.f_19789_ = 0.0F;
			// Action 9 is the code that maintenance checks to keep the barrage alive and to pick
			// the aerial turn rates. The serial grows by one on each action start, as it does in
			// recovery.
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_Action, 9);
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ActionTicks, 0);
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ActionSerial,
					boss.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionSerial) + 1);
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_LastMajorAction, 9);
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ShotsFired, 0);
			// The volley size, harpoon windup and burst spacing fields receive the aerial fire,
			// windup and shot-interval tunings, each truncated to int.
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_VolleySize, (int) VisageTuningValues.get(boss, "AerialFireTicks"));
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_TunedHarpoonWindup, (int) VisageTuningValues.get(boss, "AerialWindupTicks"));
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_TunedBurstSpacing, (int) VisageTuningValues.get(boss, "AerialShotIntervalTicks"));
			// Stores the target's m_20149_ value as the locked target. The harpoon cooldown starts
			// at the aerial cooldown tuning.
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_LockedTargetUUID, boss.m_5448_().m_20149_());
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_HarpoonCD, (int) VisageTuningValues.get(boss, "AerialCooldownTicks"));
			VisageSfxMoveProcedure.execute(world, boss);
		}
	}
}
