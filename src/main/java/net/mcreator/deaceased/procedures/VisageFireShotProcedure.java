/*
 * Fires one round of the Great Visage's harpoons on the server. It builds a target list led by the
 * locked primary target, then adds recent player threats for a roar volley, then mobs targeting
 * the boss or marked for retaliation, nearest first, all capped at MaxThreats. With no target it
 * starts recovery instead. The boss's existing harpoons are tallied per victim, and each shot goes
 * to the least-covered target, with the scan start rotated between rounds. Per-shot flags travel
 * to the spawn procedure through persistent data.
 */
package net.mcreator.deaceased.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class VisageFireShotProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof GreatVisageEntity boss) || !(world instanceof ServerLevel level) || !boss.isAlive())
			return;
		double threatRange = VisageTuningValues.get(boss, "AttackShareRange");
		int maxThreats = (int) VisageTuningValues.get(boss, "MaxThreats");
		int maxRoarGuidedPerVictim = (int) VisageTuningValues.get(boss, "RoarGuidedPerVictim");
		int tentaclesPerNormalShot = (int) VisageTuningValues.get(boss, "HarpoonTentaclesPerShot");
		int maxMainTentacles = (int) VisageTuningValues.get(boss, "MaxMainTentacles");
		boolean roarVolley = boss.getEntityData().get(GreatVisageEntity.DATA_Action) == 4;
		//Squared 3D distance between the bounding-box surfaces of the boss and another entity.
		ToDoubleFunction<Entity> surfaceDistance = other -> {
			AABB me = boss.getBoundingBox();
			AABB them = other.getBoundingBox();
			// Each axis gap is zero where the boxes overlap on that axis, so touching or
			// overlapping boxes give 0 whatever the entities' sizes.
			double dx = Math.max(0.0, Math.max(me.minX - them.maxX, them.minX - me.maxX));
			double dy = Math.max(0.0, Math.max(me.minY - them.maxY, them.minY - me.maxY));
			double dz = Math.max(0.0, Math.max(me.minZ - them.maxZ, them.minZ - me.maxZ));
			return dx * dx + dy * dy + dz * dz;
		};
		// The squared distance is compared with the squared range, which avoids a square root; the
		// shared attack check must also pass.
		Predicate<LivingEntity> eligible = candidate -> VisageCanAttackProcedure.execute(world, boss, candidate) && surfaceDistance.applyAsDouble(candidate) <= threatRange * threatRange;
		LivingEntity primary = null;
		try {
			// A stored string that is not a valid UUID makes fromString throw; the exception is
			// caught, and the round continues with no primary.
			Entity saved = level.getEntity(UUID.fromString(boss.getEntityData().get(GreatVisageEntity.DATA_LockedTargetUUID)));
			if (saved instanceof LivingEntity living && eligible.test(living))
				primary = living;
		} catch (IllegalArgumentException ignored) {
		}
		//The locked primary target comes first, followed by the other threats.
		List<LivingEntity> targets = new ArrayList<>();
		if (primary != null)
			targets.add(primary);
		//A roar volley also targets players that recently threatened the boss; expired entries are dropped.
		if (roarVolley) {
			long now = level.getGameTime();
			ListTag oldThreats = boss.getPersistentData().getList("VisageRecentPlayerThreats", 10);
			ListTag recentThreats = new ListTag();
			// Only the first MaxThreats entries are read, and only unexpired ones are copied, so
			// the rewritten list drops expired entries and any past the cap.
			for (int i = 0; i < Math.min(oldThreats.size(), maxThreats); i++) {
				CompoundTag entry = oldThreats.getCompound(i);
				if (entry.hasUUID("Player") && entry.getLong("Expires") > now) {
					recentThreats.add(entry.copy());
					Entity found = level.getEntity(entry.getUUID("Player"));
					if (found instanceof Player player && eligible.test(player) && !targets.contains(player) && targets.size() < maxThreats)
						targets.add(player);
				}
			}
			boss.getPersistentData().put("VisageRecentPlayerThreats", recentThreats);
		}
		// The inflated box is only a coarse prefilter, and eligible applies the exact surface
		// distance. A retaliation mark counts while its expiry, keyed by the mob's UUID string, is
		// later than the current game time.
		List<Mob> attackers = level.getEntitiesOfClass(Mob.class, boss.getBoundingBox().inflate(threatRange), mob -> (mob.getTarget() == boss || boss.getPersistentData().getCompound("VisageRetaliation").getLong(mob.getStringUUID()) > level.getGameTime()) && eligible.test(mob));
		// Nearest first, so the MaxThreats cap keeps the closest attackers.
		attackers.sort(Comparator.comparingDouble(surfaceDistance::applyAsDouble));
		for (Mob attacker : attackers) {
			if (targets.size() >= maxThreats)
				break;
			// Players are not Mobs, so only the primary can already be in the list here.
			if (attacker != primary)
				targets.add(attacker);
		}
		//No eligible target: fall back to recovery.
		if (targets.isEmpty()) {
			// Returning here skips the DATA_ShotsFired increment.
			VisageBeginRecoveryProcedure.execute(world, entity);
			return;
		}
		Map<String, Integer> coverage = new HashMap<>();
		Map<String, Integer> guidedCoverage = new HashMap<>();
		Set<String> latchedVictims = new HashSet<>();
		//Count this boss's live, unreleased harpoons per victim.
		for (VisageHarpoonEntity child : level.getEntitiesOfClass(VisageHarpoonEntity.class, boss.getBoundingBox().inflate(VisageTuningValues.childRange(boss)), h -> h.isAlive() && !h.isRemoved() && h.getEntityData().get(VisageHarpoonEntity.DATA_Mode) != 2 && !h.getEntityData().get(VisageHarpoonEntity.DATA_Released) && boss.getStringUUID()
				.equals(h.getEntityData().get(VisageHarpoonEntity.DATA_OwnerUUID)))) {
			String victimId = child.getEntityData().get(VisageHarpoonEntity.DATA_VictimUUID);
			//A latched harpoon (Stage 1) weighs far more than one still in flight.
			int weight = child.getEntityData().get(VisageHarpoonEntity.DATA_Stage) == 1 ? 100 : 1;
			// One latched and two flying harpoons total 102, so a latched victim ranks behind any
			// victim with fewer than 100 harpoons in flight.
			coverage.merge(victimId, weight, Integer::sum);
			if (child.getEntityData().get(VisageHarpoonEntity.DATA_Stage) == 1)
				latchedVictims.add(victimId);
			//Only guided Tether Tips are limited by the per-target Roar cap.
			if (child.getEntityData().get(VisageHarpoonEntity.DATA_Mode) == 0 && !child.getPersistentData().getBoolean("VisageRoarUnguided"))
				guidedCoverage.merge(victimId, 1, Integer::sum);
		}
		boss.getPersistentData().putBoolean("VisageDefensiveShot", false);
		boss.getPersistentData().putBoolean("VisageRoarUnguidedShot", false);
		int shots = roarVolley ? boss.getEntityData().get(GreatVisageEntity.DATA_VolleySize) : tentaclesPerNormalShot;
		// Counts earlier calls rather than spawned harpoons, because it rises by one at the end
		// even if nothing spawned.
		int scheduledBefore = boss.getEntityData().get(GreatVisageEntity.DATA_ShotsFired);
		//Normal rounds rotate the starting target by the rounds already fired; roar volleys start at zero.
		int targetOffset = roarVolley ? 0 : scheduledBefore * tentaclesPerNormalShot;
		int spawnedThisRound = 0;
		// The loop also stops once main tentacles reach MaxMainTentacles, so a round may fire
		// fewer shots than planned.
		for (int i = 0; i < shots && boss.getEntityData().get(GreatVisageEntity.DATA_MainTentacles) < maxMainTentacles; i++) {
			LivingEntity chosen = targets.get(0);
			boolean unguided = false;
			if (roarVolley) {
				chosen = null;
				//The first Roar shot in a volley keeps Primary Threat priority only if that target remains below the cap.
				if (i == 0 && scheduledBefore == 0 && primary != null && !latchedVictims.contains(primary.getStringUUID()) && guidedCoverage.getOrDefault(primary.getStringUUID(), 0) < maxRoarGuidedPerVictim)
					chosen = primary;
				if (chosen == null) {
					// Starting at the cap means only unlatched targets strictly below it can be
					// picked. The strict comparison gives ties to the first target met in rotated
					// order.
					int smallest = maxRoarGuidedPerVictim;
					int offset = Math.floorMod(targetOffset + i, targets.size());
					for (int j = 0; j < targets.size(); j++) {
						LivingEntity candidate = targets.get((j + offset) % targets.size());
						String id = candidate.getStringUUID();
						int assigned = guidedCoverage.getOrDefault(id, 0);
						if (!latchedVictims.contains(id) && assigned < smallest) {
							chosen = candidate;
							smallest = assigned;
						}
					}
				}
				if (chosen == null) {
					// Every target is either latched or at the cap, so the shot still fires at the
					// rotated target, marked unguided.
					unguided = true;
					chosen = targets.get(Math.floorMod(targetOffset + i, targets.size()));
				}
			} else {
				//Retain simple Primary duty only while no harpoon is latched onto the Primary.
				if (i == 0 && scheduledBefore == 0 && primary != null && coverage.getOrDefault(primary.getStringUUID(), 0) < 100)
					chosen = primary;
				else {
					// Picks the lowest coverage, with ties going to the first target in rotated
					// order; coverage A 100, B 1, C 0 picks C.
					int smallest = Integer.MAX_VALUE;
					int offset = Math.floorMod(targetOffset + i, targets.size());
					for (int j = 0; j < targets.size(); j++) {
						LivingEntity candidate = targets.get((j + offset) % targets.size());
						int assigned = coverage.getOrDefault(candidate.getStringUUID(), 0);
						if (assigned < smallest) {
							smallest = assigned;
							chosen = candidate;
						}
					}
				}
			}
			// A shot counts as spawned only if DATA_MainTentacles rises across the spawn call.
			int before = boss.getEntityData().get(GreatVisageEntity.DATA_MainTentacles);
			boss.getPersistentData().putBoolean("VisageRoarUnguidedShot", unguided);
			//Per-shot sound is suppressed; a single cue is played for the whole round.
			boss.getPersistentData().putBoolean("VisageSuppressShootSfx", true);
			// The finally block clears the per-shot flags even if spawning throws.
			try {
				VisageSpawnHarpoonProcedure.execute(world, entity, chosen);
			} finally {
				boss.getPersistentData().putBoolean("VisageRoarUnguidedShot", false);
				boss.getPersistentData().remove("VisageSuppressShootSfx");
			}
			//A successful scheduled Tether Tip updates counts immediately for the next selection.
			if (boss.getEntityData().get(GreatVisageEntity.DATA_MainTentacles) > before) {
				spawnedThisRound++;
				// Adds weight 1, as for a harpoon in flight, so the next shot in this round sees
				// the new harpoon.
				coverage.merge(chosen.getStringUUID(), 1, Integer::sum);
				if (!unguided)
					guidedCoverage.merge(chosen.getStringUUID(), 1, Integer::sum);
			}
		}
		//One shoot sound per round that spawned at least one harpoon.
		if (spawnedThisRound > 0)
			VisageSfxShootProcedure.execute(world, entity);
		boss.getEntityData().set(GreatVisageEntity.DATA_ShotsFired, scheduledBefore + 1);
	}
}
