/*
 * Lets the Great Visage fire at most one defensive harpoon per call at a nearby living entity it
 * may attack. Guards on its action, cooldown, tentacle cap and liveness come first. Candidates are
 * then ranked and filtered by distance, by whether an unreleased harpoon already holds them, and
 * by line of sight. The harpoon is spawned with the boss's "VisageDefensiveShot" persistent flag
 * raised for the duration of the call, and the phase-specific shield cooldown is started after it.
 */
package net.mcreator.deaceased.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class VisageShieldProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GreatVisageEntity boss && world instanceof ServerLevel level) {
			int shieldAction = boss.getEntityData().get(GreatVisageEntity.DATA_Action);
			// Because && binds tighter than ||, this skips on action 4 alone, or on action 6 only
			// when the last major action was 4.
			if (shieldAction == 4 || shieldAction == 6
					&& boss.getEntityData().get(GreatVisageEntity.DATA_LastMajorAction) == 4) {
				return;
			}
			if (boss.getEntityData().get(GreatVisageEntity.DATA_ShieldCD) > 0
					|| boss.getEntityData().get(GreatVisageEntity.DATA_ShieldTentacles)
							>= (int) VisageTuningValues.get(boss, "MaxShieldTentacles")
					|| boss.getEntityData().get(GreatVisageEntity.DATA_Action) == 5 || !boss.isAlive()) {
				return;
			}
			int phase = boss.getEntityData().get(GreatVisageEntity.DATA_Phase);
			// Any phase other than 2 or 3 falls back to the phase-one radius.
			double radius = phase == 3 ? VisageTuningValues.get(boss, "ShieldRadiusPhaseThree")
					: phase == 2 ? VisageTuningValues.get(boss, "ShieldRadiusPhaseTwo")
							: VisageTuningValues.get(boss, "ShieldRadiusPhaseOne");
			Vec3 start = boss.getBoundingBox().getCenter();
			// The inflated box is only a coarse search; the exact box-to-box gap is checked per
			// candidate below.
			List<LivingEntity> candidates = level.<LivingEntity>getEntitiesOfClass(
					LivingEntity.class, boss.getBoundingBox().inflate(radius),
					candidate -> VisageCanAttackProcedure.execute(world, boss, candidate));
			// The current target maps to -1, below any squared distance, so it is always tried
			// first; the rest go nearest first.
			candidates.sort(Comparator.comparingDouble(candidate -> candidate == boss.getTarget()
					? -1 : candidate.distanceToSqr(boss)));
			for (LivingEntity victim : candidates) {
				AABB bossBox = boss.getBoundingBox();
				AABB victimBox = victim.getBoundingBox();
				// Each axis gap is 0 when the boxes overlap on that axis. For example, gaps of 3,
				// 4 and 0 give 25, which fails a radius of 4 (16) and the candidate is skipped.
				double dx = Math.max(0, Math.max(bossBox.minX - victimBox.maxX, victimBox.minX - bossBox.maxX));
				double dy = Math.max(0, Math.max(bossBox.minY - victimBox.maxY, victimBox.minY - bossBox.maxY));
				double dz = Math.max(0, Math.max(bossBox.minZ - victimBox.maxZ, victimBox.minZ - bossBox.maxZ));
				if (dx * dx + dy * dy + dz * dz > radius * radius) {
					continue;
				}
				// A victim counts as taken while any live, unreleased harpoon near the boss
				// carries its UUID, which stops two shots from locking onto one entity.
				boolean alreadyAssigned = level
						.getEntitiesOfClass(VisageHarpoonEntity.class,
								bossBox.inflate(VisageTuningValues.childRange(boss)))
						.stream()
						.anyMatch(shot -> !shot.isRemoved()
								&& !shot.getEntityData().get(VisageHarpoonEntity.DATA_Released)
								&& victim.getStringUUID().equals(
										shot.getEntityData().get(VisageHarpoonEntity.DATA_VictimUUID)));
				// The ray runs from the boss's center to the victim's center against block
				// collision shapes only; any block hit skips that candidate.
				if (alreadyAssigned
						|| level.clip(new ClipContext(start, victim.getBoundingBox().getCenter(),
								ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE,
								boss)).getType() != HitResult.Type.MISS) {
					continue;
				}
				boss.getPersistentData().putBoolean("VisageDefensiveShot", true);
				// The finally block clears the flag even if spawning throws, so later harpoons are
				// not wrongly marked defensive.
				try {
					VisageSpawnHarpoonProcedure.execute(world, entity, victim);
				} finally {
					boss.getPersistentData().putBoolean("VisageDefensiveShot", false);
				}
				boss.getEntityData().set(GreatVisageEntity.DATA_ShieldCD,
						phase == 3 ? (int) VisageTuningValues.get(boss, "ShieldCooldownPhaseThreeTicks")
								: phase == 2 ? (int) VisageTuningValues.get(boss, "ShieldCooldownPhaseTwoTicks")
										: (int) VisageTuningValues.get(boss, "ShieldCooldownPhaseOneTicks"));
				// Stopping after the first successful candidate caps each call at one shot.
				break;
			}
		}
	}
}
