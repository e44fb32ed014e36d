/*
 * Runs one tick of a visage pod's life. On the server it finds the owning GreatVisageEntity by the
 * UUID string in the pod's synced data, hides and freezes the pod while that owner is missing, and
 * releases and removes the pod once a grace count runs out or the owner dies. With the owner
 * present it moves an age counter through hidden, emerging (stage 1), armed (stage 2) and burst
 * (stage 3) windows, whose lengths come from the owner's tuning values. At the burst it spawns
 * minions at the owner's current or remembered target, records them in the owner's roster, then
 * releases and removes itself.
 */
package net.mcreator.deaceased.procedures;

import java.util.UUID;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.BuggerEntity;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VisagePodTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// On the client only the clock procedure runs, and every stage change and spawn happens on
		// the server.
		if (world.m_5776_()) {
			VisagePodClockProcedure.execute(world, entity);
			return;
		}
		if (world instanceof ServerLevel visageLevel && entity instanceof VisagePodEntity visagePod) {
			// A dead or already released pod only gets the release procedure again each tick, and
			// it is not discarded here.
			if (!visagePod.m_6084_() || visagePod.m_20088_().m_135370_(VisagePodEntity.DATA_Released)) {
				VisagePodReleaseProcedure.execute(world, entity);
				return;
			}
			// A pod still at stage 3 has already burst, so it is released and removed without
			// spawning again.
			if (visagePod.m_20088_().m_135370_(VisagePodEntity.DATA_Stage) == 3) {
				VisagePodReleaseProcedure.execute(world, entity);
				visagePod.m_146870_();
				return;
			}
			GreatVisageEntity visageBoss = null;
			try {
				// A malformed owner UUID string makes fromString throw IllegalArgumentException,
				// which is swallowed so the pod takes the missing-owner path below.
				var visageOwner = visageLevel.m_8791_(UUID.fromString(visagePod.m_20088_().m_135370_(VisagePodEntity.DATA_OwnerUUID)));
				if (visageOwner instanceof GreatVisageEntity foundBoss)
					visageBoss = foundBoss;
			} catch (IllegalArgumentException ignored) {
			}
			if (visageBoss == null) {
				// Missing-owner ticks accumulate in persistent NBT, so the count survives saves,
				// and meanwhile the pod is hidden, made invulnerable and stopped.
				var missing = visagePod.getPersistentData().m_128451_("VisageMissingOwnerTicks") + 1;
				visagePod.getPersistentData().m_128405_("VisageMissingOwnerTicks", missing);
				visagePod.m_6842_(true);
				visagePod.m_20331_(true);
				visagePod.m_20256_(Vec3.f_82478_);
				// The grace limit prefers the value cached from the owner's tuning on earlier
				// ticks, and falls back to the tuning lookup with no boss if none was ever cached.
				var missingOwnerGrace = visagePod.getPersistentData().m_128441_("VisageMissingOwnerGrace") ? visagePod.getPersistentData().m_128459_("VisageMissingOwnerGrace") : VisageTuningValues.get(null, "MissingOwnerGraceTicks");
				if (missing >= missingOwnerGrace) {
					VisagePodReleaseProcedure.execute(world, entity);
					visagePod.m_146870_();
				}
				return;
			}
			// Finding the owner zeroes the count, so only an unbroken run of missing ticks can
			// reach the grace limit.
			visagePod.getPersistentData().m_128405_("VisageMissingOwnerTicks", 0);
			if (!visageBoss.m_6084_() || visageBoss.m_213877_()) {
				VisagePodReleaseProcedure.execute(world, entity);
				visagePod.m_146870_();
				return;
			}
			// Tuning is reread from the owner every tick, so changed values apply to pods already
			// in flight, and the int casts truncate fractions.
			var visageHiddenTicks = (int) VisageTuningValues.get(visageBoss, "PodHiddenTicks");
			var visageEmergeTicks = (int) VisageTuningValues.get(visageBoss, "PodEmergeTicks");
			var visageArmedTicks = (int) VisageTuningValues.get(visageBoss, "PodArmedTicks");
			var visageMinionCap = (int) VisageTuningValues.get(visageBoss, "MaxMinions");
			var visageMinionLifetime = (int) VisageTuningValues.get(visageBoss, "MinionLifetimeTicks");
			var visageReelerChance = (float) VisageTuningValues.get(visageBoss, "PodReelerChance");
			// Hidden and emerge lengths are copied into synced data, and the grace limit is cached
			// for ticks when the owner cannot be found.
			visagePod.m_20088_().m_135381_(VisagePodEntity.DATA_TunedHiddenTicks, visageHiddenTicks);
			visagePod.m_20088_().m_135381_(VisagePodEntity.DATA_TunedEmergeTicks, visageEmergeTicks);
			visagePod.getPersistentData().m_128347_("VisageMissingOwnerGrace", VisageTuningValues.get(visageBoss, "MissingOwnerGraceTicks"));
			// The pod is pinned in place every tick with AI off, no gravity, navigation stopped
			// and velocity zeroed.
			visagePod.m_21557_(true);
			visagePod.m_20242_(true);
			visagePod.m_21573_().m_26573_();
			visagePod.m_20256_(Vec3.f_82478_);
			// Age is incremented before any comparison, so the first server tick sees age 1.
			var visageAge = visagePod.m_20088_().m_135370_(VisagePodEntity.DATA_AgeTicks) + 1;
			visagePod.m_20088_().m_135381_(VisagePodEntity.DATA_AgeTicks, visageAge);
			var visageVariant = visagePod.m_20088_().m_135370_(VisagePodEntity.DATA_SpawnVariant);
			if (visageVariant < 1 || visageVariant > 4) {
				// nextInt(4) yields 0 to 3, so an out-of-range variant is replaced by 1 to 4 with
				// equal odds and stored.
				visageVariant = 1 + visageLevel.f_46441_.m_188503_(4);
				visagePod.m_20088_().m_135381_(VisagePodEntity.DATA_SpawnVariant, visageVariant);
			}
			// With hidden 40, emerge 20 and armed 30, ages 1 to 39 are hidden, age 40 sets stage
			// 1, age 60 sets stage 2, and age 90 bursts.
			var visageHidden = visageAge < visageHiddenTicks;
			visagePod.m_6842_(visageHidden);
			visagePod.m_20331_(visageHidden);
			if (visageHidden) {
				if (visageAge % 10 == 0) {
					visageLevel.m_8767_(ParticleTypes.f_123757_, visagePod.m_20185_(), visagePod.m_20186_() + 0.08, visagePod.m_20189_(), 3, 0.55, 0.02, 0.55, 0.01);
				}
			} else {
				// Checking for stage 0 makes the emerge sound and particles fire once, on the
				// first visible tick.
				if (visagePod.m_20088_().m_135370_(VisagePodEntity.DATA_Stage) == 0) {
					visagePod.m_20088_().m_135381_(VisagePodEntity.DATA_Stage, 1);
					VisageSfxPodEmergeProcedure.execute(world, entity);
					visageLevel.m_8767_(ParticleTypes.f_123759_, visagePod.m_20185_(), visagePod.m_20186_() + 0.15, visagePod.m_20189_(), 16, 0.65, 0.15, 0.65, 0.03);
				}
				if (visageAge >= visageHiddenTicks + visageEmergeTicks) {
					// Stage 2 is rewritten on every tick past this age, because the check is on
					// age, not on the current stage.
					visagePod.m_20088_().m_135381_(VisagePodEntity.DATA_Stage, 2);
					if (visageAge % 10 == 0) {
						visageLevel.m_8767_(ParticleTypes.f_123784_, visagePod.m_20185_(), visagePod.m_20186_() + visagePod.m_20206_() * 0.7, visagePod.m_20189_(), 5, 0.45, 0.35, 0.45, 0.015);
					}
				}
				// Until the armed window ends the tick stops here, and everything below runs once,
				// at the burst.
				if (visageAge < visageHiddenTicks + visageEmergeTicks + visageArmedTicks)
					return;
				visagePod.m_20088_().m_135381_(VisagePodEntity.DATA_Stage, 3);
				VisageSfxPodBurstProcedure.execute(world, entity);
				visageLevel.m_8767_(ParticleTypes.f_123813_, visagePod.m_20185_(), visagePod.m_20186_() + 0.7, visagePod.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
				visageLevel.m_8767_(ParticleTypes.f_123784_, visagePod.m_20185_(), visagePod.m_20186_() + 0.6, visagePod.m_20189_(), 35, 0.8, 0.6, 0.8, 0.04);
				// visageBoss is reassigned above, so it is not effectively final and must be
				// copied before the lambda can capture it.
				final GreatVisageEntity visageOwnerBoss = visageBoss;
				java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> visageValidTarget = candidate -> VisageCanAttackProcedure.execute(world, visageOwnerBoss, candidate);
				var visageTarget = visageBoss.m_5448_();
				// If the owner's current target fails the attack check, the target UUID stored on
				// the pod is tried, and a malformed string leaves the target null.
				if (!visageValidTarget.test(visageTarget)) {
					visageTarget = null;
					try {
						var saved = visageLevel.m_8791_(UUID.fromString(visagePod.m_20088_().m_135370_(VisagePodEntity.DATA_TargetUUID)));
						if (saved instanceof net.minecraft.world.entity.LivingEntity living && visageValidTarget.test(living)) {
							visageTarget = living;
						}
					} catch (IllegalArgumentException ignored) {
					}
				}
				// The next-check key is removed before the minion service runs, and the roster (a
				// list of compound tags, NBT type 10) is read only after it.
				visageBoss.getPersistentData().m_128473_("VisageNextMinionCheck");
				VisageMinionServiceProcedure.execute(world, visageBoss);
				var visageRoster = visageBoss.getPersistentData().m_128437_("VisageMinions", 10);
				// Spawn phase 3 or above means rage, and only then can a single reeler replace the
				// random bugger count, with probability PodReelerChance.
				var visageRage = visagePod.m_20088_().m_135370_(VisagePodEntity.DATA_SpawnPhase) >= 3;
				var visageSpawnReeler = visageRage && visageLevel.f_46441_.m_188501_() < visageReelerChance;
				var visageRequested = visageSpawnReeler ? 1 : VisageTuningValues.randomInt(visageBoss, "PodBuggerMin", "PodBuggerMax");
				if (visageTarget != null) {
					// The cap is checked against roster size, which grows only when a minion is
					// actually added, so skipped or rejected attempts still use up an index.
					for (var index = 0; index < visageRequested && visageRoster.size() < visageMinionCap; index++) {
						Mob minion = visageSpawnReeler ? DeaceasedModEntities.REELER.get().m_20615_(visageLevel) : DeaceasedModEntities.BUGGER.get().m_20615_(visageLevel);
						if (minion == null)
							continue;
						// Minions are placed at a random angle on a ring of radius 0.7 around the
						// pod, with random yaw, and reelers sit 0.1 above the pod's base while
						// buggers sit 0.8 above it.
						var angle = visageLevel.f_46441_.m_188500_() * Math.PI * 2.0;
						minion.m_7678_(visagePod.m_20185_() + Math.cos(angle) * 0.7, visagePod.m_20186_() + (visageSpawnReeler ? 0.1 : 0.8), visagePod.m_20189_() + Math.sin(angle) * 0.7, visageLevel.f_46441_.m_188501_() * 360.0F, 0.0F);
						// A reeler that collides gets one retry at the pod's centre and is skipped
						// if that spot collides too.
						if (visageSpawnReeler && !visageLevel.m_45786_(minion)) {
							minion.m_7678_(visagePod.m_20185_(), visagePod.m_20186_() + 0.1, visagePod.m_20189_(), minion.m_146908_(), 0.0F);
							if (!visageLevel.m_45786_(minion))
								continue;
						}
						// Spawn finalisation, the despawn guard and the owner, target, expiry game
						// time and released flag are all set before the minion is added to the
						// world.
						minion.m_6518_(visageLevel, visageLevel.m_6436_(minion.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						minion.m_21530_();
						minion.getPersistentData().m_128362_("VisageOwner", visageBoss.m_20148_());
						minion.getPersistentData().m_128362_("VisageTarget", visageTarget.m_20148_());
						minion.getPersistentData().m_128356_("VisageExpires", visageLevel.m_46467_() + visageMinionLifetime);
						minion.getPersistentData().m_128379_("VisageReleased", false);
						minion.m_6710_(visageTarget);
						if (minion instanceof BuggerEntity bugger)
							bugger.m_20088_().m_135381_(BuggerEntity.DATA_rage, visageRage);
						// Only a minion the level accepted gets a roster record with its UUID and
						// expiry, and the owner's list and synced active-minion count are updated
						// after each add.
						if (visageLevel.m_7967_(minion)) {
							var record = new CompoundTag();
							record.m_128362_("Id", minion.m_20148_());
							record.m_128356_("Expires", visageLevel.m_46467_() + visageMinionLifetime);
							visageRoster.add(record);
							visageBoss.getPersistentData().m_128365_("VisageMinions", visageRoster);
							visageBoss.m_20088_().m_135381_(GreatVisageEntity.DATA_ActiveMinions, visageRoster.size());
						}
					}
				}
				// The pod is released and removed after the burst whether or not a target was
				// found or any minion spawned.
				VisagePodReleaseProcedure.execute(world, entity);
				visagePod.m_146870_();
			}
		}
	}
}
