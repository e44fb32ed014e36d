/*
 * Refreshes a GreatVisageEntity's target and its counts of owned children on the server. It keeps
 * the stored target while that stays eligible and in range, and otherwise picks the nearest
 * eligible living entity, measuring the gap between bounding boxes rather than between centres. It
 * then counts the harpoons and pods near the boss that name it as owner, writes those counts to
 * synced data, and ends by running the minion service.
 */
package net.mcreator.deaceased.procedures;

import java.util.UUID;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class VisageScanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GreatVisageEntity boss && world instanceof ServerLevel level) {
			// Eligibility is decided by VisageCanAttackProcedure with this boss as the attacker.
			var eligible = (java.util.function.Predicate<net.minecraft.world.entity.LivingEntity>) candidate -> VisageCanAttackProcedure.execute(world, boss, candidate);
			// squared gap between the boss's and the candidate's bounding boxes (0 when they overlap)
			java.util.function.ToDoubleFunction<Entity> surfaceDistance = candidate -> {
				AABB bossBox = boss.m_20191_();
				AABB targetBox = candidate.m_20191_();
				// Each axis gap is zero where the boxes overlap, so boss x from 0 to 4 and target
				// x from 6 to 7 give max(0 - 7, 6 - 4) = 2.
				double dx = Math.max(0.0, Math.max(bossBox.f_82288_ - targetBox.f_82291_, targetBox.f_82288_ - bossBox.f_82291_));
				double dy = Math.max(0.0, Math.max(bossBox.f_82289_ - targetBox.f_82292_, targetBox.f_82289_ - bossBox.f_82292_));
				double dz = Math.max(0.0, Math.max(bossBox.f_82290_ - targetBox.f_82293_, targetBox.f_82290_ - bossBox.f_82293_));
				return dx * dx + dy * dy + dz * dz;
			};
			net.minecraft.world.entity.LivingEntity target = null;
			var targetId = boss.m_20088_().m_135370_(GreatVisageEntity.DATA_TargetUUID);
			try {
				// The stored target is kept only if it is an eligible living entity within the
				// retain range and either inside the acquire range or while aggro ticks remain,
				// with both ranges squared to match surfaceDistance; a malformed id is caught and
				// leaves target null.
				if (!targetId.isEmpty() && level.m_8791_(UUID.fromString(targetId)) instanceof net.minecraft.world.entity.LivingEntity living && eligible.test(living) && surfaceDistance.applyAsDouble(living) <= Math.pow(VisageTuningValues.get(boss, "TargetRetainRange"), 2.0) && (surfaceDistance.applyAsDouble(living) <= Math.pow(VisageTuningValues.get(boss, "TargetAcquireRange"), 2.0) || boss.m_20088_().m_135370_(GreatVisageEntity.DATA_AggroTicks) > 0)) {
					target = living;
				}
			} catch (IllegalArgumentException ignored) {
			}
			if (target == null) {
				// The box inflated by the acquire range is only a coarse query, so candidates are
				// filtered again by exact surface distance and the closest one wins, or null if
				// none passes.
				target = level.m_6443_(net.minecraft.world.entity.LivingEntity.class, boss.m_20191_().m_82400_(VisageTuningValues.get(boss, "TargetAcquireRange")), eligible).stream().filter(candidate -> surfaceDistance.applyAsDouble(candidate) <= Math.pow(VisageTuningValues.get(boss, "TargetAcquireRange"), 2.0)).min(java.util.Comparator.comparingDouble(surfaceDistance::applyAsDouble)).orElse(null);
			}
			// A null target is also applied and stored as an empty id, which clears any previous
			// one.
			boss.m_6710_(target);
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_TargetUUID, target == null ? "" : target.m_20149_());
			var main = 0;
			var shield = 0;
			var pods = 0;
			for (var child : level.m_45976_(VisageHarpoonEntity.class, boss.m_20191_().m_82400_(VisageTuningValues.childRange(boss)))) {
				// Removed, released or foreign harpoons are skipped, then mode 1 counts as shield
				// and mode 0 as main, and any other mode is not counted.
				if (child.m_213877_() || child.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released) || !boss.m_20149_().equals(child.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerUUID))) {
					continue;
				}
				if (child.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 1) {
					shield++;
				} else if (child.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 0) {
					main++;
				}
			}
			for (var child : level.m_45976_(VisagePodEntity.class, boss.m_20191_().m_82400_(VisageTuningValues.childRange(boss)))) {
				if (!child.m_213877_() && !child.m_20088_().m_135370_(VisagePodEntity.DATA_Released) && boss.m_20149_().equals(child.m_20088_().m_135370_(VisagePodEntity.DATA_OwnerUUID))) {
					pods++;
				}
			}
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_MainTentacles, main);
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ShieldTentacles, shield);
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ActivePods, pods);
			// The minion service runs last, once the target and counts are current.
			VisageMinionServiceProcedure.execute(world, entity);
		}
	}
}
