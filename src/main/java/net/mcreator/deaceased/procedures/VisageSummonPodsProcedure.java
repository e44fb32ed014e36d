/*
 * Spawns hidden Visage pods on solid ground in a ring around the boss's attack target. First, the
 * minion service refreshes the boss's minion count. A requested pod count is then clamped by a
 * minion budget that reserves slots for each live pod, and by the pod cap. Up to 32 random
 * positions are tried; each must have loaded chunks, a sturdy floor, no fluid, lie inside the
 * world border, be free of collisions, and not overlap the boss or another live pod. Surviving
 * pods are tagged with owner, target, phase and tuning data, and the boss's active-pod count is
 * increased by the number actually added.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class VisageSummonPodsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GreatVisageEntity boss && world instanceof ServerLevel level) {
			final int visageMinionCap = (int) VisageTuningValues.get(boss, "MaxMinions");
			final int visagePodCap = (int) VisageTuningValues.get(boss, "MaxPods");
			final LivingEntity target = boss.getTarget();
			// Nothing below runs unless the boss may attack its current target, and every spawn
			// position is measured from that target.
			if (!VisageCanAttackProcedure.execute(world, boss, target)) {
				return;
			}
			// Force an immediate minion check before counting capacity
			boss.getPersistentData().remove("VisageNextMinionCheck");
			VisageMinionServiceProcedure.execute(world, boss);
			int phase = boss.getEntityData().get(GreatVisageEntity.DATA_Phase);
			// Phases other than 3, phase 1 included, use the phase-two count range.
			int requested = phase == 3
					? VisageTuningValues.randomInt(boss, "PodCountPhaseThreeMin", "PodCountPhaseThreeMax")
					: VisageTuningValues.randomInt(boss, "PodCountPhaseTwoMin", "PodCountPhaseTwoMax");
			int current = Math.max(0, boss.getEntityData().get(GreatVisageEntity.DATA_ActivePods));
			// Each existing pod holds back this many minion slots, the larger of the two tuning
			// values.
			int reservation = Math.max((int) VisageTuningValues.get(boss, "PodBuggerMin"),
					(int) VisageTuningValues.get(boss, "PodBuggerMax"));
			// For example, a minion cap of 20, 6 active minions, 2 pods and a reservation of 3
			// leave a capacity of 8.
			int capacity = visageMinionCap - boss.getEntityData().get(GreatVisageEntity.DATA_ActiveMinions)
					- current * reservation;
			if (capacity <= 0 || current >= visagePodCap) {
				return;
			}
			// The division rounds up: with the numbers above, 8/3 gives 3, and a pod cap of 5
			// allows 5-2=3, so at most 3 pods are requested.
			requested = Math.min(requested,
					Math.min(visagePodCap - current, (capacity + reservation - 1) / reservation));
			int spawned = 0;
			// Attempts are capped at 32 so that crowded or unloaded surroundings cannot loop
			// forever; the call may spawn fewer pods than requested.
			for (int attempt = 0; attempt < 32 && spawned < requested; attempt++) {
				double angle = boss.getRandom().nextDouble() * Math.PI * 2.0;
				// The radius is uniform between the minimum and maximum; if the maximum is below
				// the minimum, every pod uses the minimum.
				double radius = VisageTuningValues.get(boss, "PodSpawnMinRadius") + boss.getRandom().nextDouble()
						* Math.max(0, VisageTuningValues.get(boss, "PodSpawnMaxRadius")
								- VisageTuningValues.get(boss, "PodSpawnMinRadius"));
				int x = Mth.floor(target.getX() + Math.cos(angle) * radius);
				int z = Mth.floor(target.getZ() + Math.sin(angle) * radius);
				BlockPos column = new BlockPos(x, Mth.floor(target.getY()), z);
				if (!level.isLoaded(column)) {
					continue;
				}
				// The heightmap value is used only when the scan below finds no spot.
				int surface = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
				int top = Math.min(level.getMaxBuildHeight() - 3, Mth.floor(target.getY()) + 8);
				int bottom = Math.max(level.getMinBuildHeight() + 1, top - 48);
				// The scan goes downward from up to 8 blocks above the target, over 48 blocks, and
				// takes the first sturdy floor with two clear blocks above it.
				for (int y = top; y >= bottom; y--) {
					BlockPos check = new BlockPos(x, y, z);
					if (level.getBlockState(check.below()).isFaceSturdy(level, check.below(), Direction.UP)
							&& level.getBlockState(check).getCollisionShape(level, check).isEmpty()
							&& level.getBlockState(check.above()).getCollisionShape(level, check.above())
									.isEmpty()) {
						surface = y;
						break;
					}
				}
				BlockPos pos = new BlockPos(x, surface, z);
				// The fallback height must also pass these checks, so spots with no sturdy floor,
				// fluid or build-limit problems are dropped.
				if (surface <= level.getMinBuildHeight()
						|| surface >= level.getMaxBuildHeight() - 2
						|| !level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP)
						|| !level.getFluidState(pos).isEmpty()) {
					continue;
				}
				VisagePodEntity pod = DeaceasedModEntities.VISAGE_POD.get().create(level);
				if (pod == null) {
					continue;
				}
				pod.moveTo(x + 0.5, surface, z + 0.5, boss.getRandom().nextFloat() * 360, 0);
				AABB podBox = pod.getBoundingBox();
				boolean loaded = true;
				// All four horizontal corners of the pod's box must be in loaded chunks, not just
				// its center column.
				for (double edgeX : new double[] { podBox.minX, podBox.maxX }) {
					for (double edgeZ : new double[] { podBox.minZ, podBox.maxZ }) {
						if (!level.isLoaded(BlockPos.containing(edgeX, surface, edgeZ))) {
							loaded = false;
						}
					}
				}
				if (!loaded || !level.getWorldBorder().isWithinBounds(podBox) || !level.noCollision(pod)
						|| podBox.intersects(boss.getBoundingBox())
						|| !level.getEntitiesOfClass(VisagePodEntity.class, podBox.inflate(0.5),
								other -> other.isAlive()).isEmpty()) {
					// The pod was created but never added, so it is discarded before the next
					// attempt.
					pod.discard();
					continue;
				}
				pod.getEntityData().set(VisagePodEntity.DATA_OwnerUUID, boss.getStringUUID());
				pod.getEntityData().set(VisagePodEntity.DATA_TargetUUID, target.getStringUUID());
				pod.getEntityData().set(VisagePodEntity.DATA_SpawnPhase, phase);
				pod.getEntityData().set(VisagePodEntity.DATA_SpawnVariant, 1 + boss.getRandom().nextInt(4));
				// The pod starts inert, invisible and invulnerable; the tuned hidden and emerge
				// tick counts are stored on it.
				pod.setNoAi(true);
				pod.setInvisible(true);
				pod.setNoGravity(true);
				pod.setInvulnerable(true);
				pod.getEntityData().set(VisagePodEntity.DATA_TunedHiddenTicks,
						(int) VisageTuningValues.get(boss, "PodHiddenTicks"));
				pod.getEntityData().set(VisagePodEntity.DATA_TunedEmergeTicks,
						(int) VisageTuningValues.get(boss, "PodEmergeTicks"));
				// Seed the grace period for a temporarily missing owner
				pod.getPersistentData().putDouble("VisageMissingOwnerGrace",
						VisageTuningValues.get(boss,
								"MissingOwnerGraceTicks"));
				// Only pods the level actually accepts are counted.
				if (level.addFreshEntity(pod)) {
					spawned++;
				}
			}
			// The current count was read after the minion service ran, so this writes the fresh
			// total.
			boss.getEntityData().set(GreatVisageEntity.DATA_ActivePods, current + spawned);
		}
	}
}
