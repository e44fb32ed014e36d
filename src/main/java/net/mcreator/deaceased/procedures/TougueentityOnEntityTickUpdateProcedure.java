/*
 * Runs each tick for the tongue head. On the client it only hands off to the visual procedure; on
 * the server it reapplies its control flags, zeroes its motion, counts down its life and checks
 * its owner link and target, releasing the head when any check fails. An unlatched head flies
 * toward its target in small collision-checked substeps, takes a bend point from the path
 * procedure when blocked, and latches on contact. A latched head is pinned to the target's center
 * and is either pulled toward the owner or, without one, only tugs. Counters, route settings and
 * the fly guide all live in the head's persistent data.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class TougueentityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof TougueentityEntity head) {
			head.m_20242_(true);
			head.f_19794_ = true;
			// The client branch stops after the visual update; everything below changes state and
			// runs only on a server level.
			if (world.m_5776_()) {
				ReelerTongueVisualProcedure.execute(world, head);
				return;
			}
			if (!(world instanceof ServerLevel level)) return;
			head.m_21557_(true);
			head.m_21573_().m_26573_();
			head.m_20256_(Vec3.f_82478_);
			CompoundTag data = head.getPersistentData();
			// If the life counter was never written, the spawn initialiser runs now; route
			// settings are checked separately, so either missing key is restored on its own.
			if (!data.m_128441_("ReelerTongueLife")) {
				TougueentityOnInitialEntitySpawnProcedure.execute(level, head);
			}
			if (!data.m_128441_("ReelerTongue_routeMaxRise")) {
				ReelerTongueSettingsProcedure.execute(head);
			}
			int life = data.m_128451_("ReelerTongueLife");
			boolean latched = head.m_20088_().m_135370_(TougueentityEntity.DATA_capture);
			// The owner is looked up by its stored UUID and kept only if it is a Reeler; an
			// unknown UUID or another entity type leaves it null.
			Entity ownerEntity = data.m_128403_("owner") ? level.m_8791_(data.m_128342_("owner")) : null;
			ReelerEntity owner = ownerEntity instanceof ReelerEntity reeler ? reeler : null;
			// the tongue stays connected only while its owner still points back at it
			boolean connected = owner != null && owner.m_6084_() && !data.m_128471_("ReelerOrphaned")
					&& owner.getPersistentData().m_128403_("owner")
					&& owner.getPersistentData().m_128342_("owner").equals(head.m_20148_());
			// A latched head may lose its owner link and keep holding, but an unlatched head must
			// be connected or it is released.
			if (!head.m_6084_() || life <= 0 || !latched && !connected) {
				ReelerTongueReleaseProcedure.execute(level, head);
				return;
			}
			// A latched tongue whose owner exists but is dead goes to the orphan procedure;
			// connected is already false this tick because the owner is dead.
			if (latched && owner != null && !owner.m_6084_()) {
				ReelerTongueOrphanProcedure.execute(level, head);
			}
			// Life drops by one per server tick: starting at 100, the tick that reads 1 stores 0
			// and the next tick releases the head.
			data.m_128405_("ReelerTongueLife", life - 1);
			LivingEntity target = null;
			// A latched head follows only the wrapped target; an unlatched head prefers the
			// remembered flight target and falls back to its current attack target.
			if (latched && data.m_128403_("target_wrapped")
					&& level.m_8791_(data.m_128342_("target_wrapped")) instanceof LivingEntity held) {
				target = held;
			} else if (!latched && data.m_128403_("ReelerFlightTarget")
					&& level.m_8791_(data.m_128342_("ReelerFlightTarget")) instanceof LivingEntity aimed) {
				target = aimed;
			} else if (!latched) {
				target = head.m_5448_();
			}
			// The target must be alive, in this level and not the owner, and a player excluded by
			// either of the two player checks is rejected.
			if (target == null || !target.m_6084_() || target.m_9236_() != level || target == owner
					|| target instanceof Player player && (player.m_7500_() || player.m_5833_())) {
				ReelerTongueReleaseProcedure.execute(level, head);
				return;
			}
			head.m_6710_(target);
			data.m_128362_("ReelerFlightTarget", target.m_20148_());
			// Owner is non-null here, because an unlatched head that is not connected was already
			// released; the synced string records "ownerId:targetId".
			if (!latched) head.m_20088_().m_135381_(TougueentityEntity.DATA_numid, owner.m_19879_() + ":" + target.m_19879_());

			// Range is twice TSR with a floor of 8 and is compared squared: TSR 3 gives 8 (64),
			// TSR 10 gives 20 (400). It is only checked while connected, so a head without an
			// owner link has no range limit.
			double maximumTongueRange = Math.max(8.0, DeceasedmobsConfiguration.TSR.get() * 2.0);
			if (connected && owner.m_20280_(target) > maximumTongueRange * maximumTongueRange) {
				ReelerTongueReleaseProcedure.execute(level, head);
				return;
			}

			// TUP is a percentage, so 25 gives 0.25 per tick; a non-finite value falls back to
			// 0.25, and the result is clamped between 0.01 and the stored max speed, which is
			// itself floored at 0.01.
			double configuredSpeed = DeceasedmobsConfiguration.TUP.get() / 100.0D;
			double speed = Mth.m_14008_(Double.isFinite(configuredSpeed) ? configuredSpeed : 0.25D, 0.01D,
					Math.max(0.01D, data.m_128459_("ReelerTongue_maxSpeed")));
			// The number of consecutive blocked ticks tolerated before release, never below 1.
			int blockedLimit = Math.max(1, (int) data.m_128459_("ReelerTongue_blockedTicks"));
			Vec3 targetCenter = target.m_20191_().m_82399_();
			if (!latched) {
				Vec3 headCenter = head.m_20191_().m_82399_();
				Vec3 flightGoal = targetCenter;
				// A guide point from an earlier block replaces the target as the flight goal until
				// the head is within 0.2 blocks of it (0.04 squared) or its expiry tick has
				// passed.
				if (data.m_128471_("ReelerFlyGuide")) {
					Vec3 guide = new Vec3(data.m_128459_("ReelerFlyX"), data.m_128459_("ReelerFlyY"), data.m_128459_("ReelerFlyZ"));
					if (headCenter.m_82557_(guide) < 0.04D || level.m_46467_() > data.m_128454_("ReelerFlyUntil")) {
						data.m_128379_("ReelerFlyGuide", false);
					} else {
						flightGoal = guide;
					}
				}
				Vec3 toFlightGoal = flightGoal.m_82546_(headCenter);
				// The step is at most speed and never overshoots the goal; a near-zero distance
				// gives no movement instead of normalising a zero vector.
				Vec3 flightDelta = toFlightGoal.m_82556_() < 1.0E-10D ? Vec3.f_82478_
						: toFlightGoal.m_82541_().m_82490_(Math.min(speed, toFlightGoal.m_82553_()));
				// move in short substeps so blocks and target contact are not skipped
				int substeps = Math.max(1, (int) Math.ceil(flightDelta.m_82553_() / 0.2D));
				// For example, a 0.5-block move gives ceil(2.5) = 3 substeps of about 0.167 each.
				Vec3 substep = flightDelta.m_82490_(1.0D / substeps);
				double contactPadding = Mth.m_14008_(data.m_128459_("ReelerTongue_contactPadding"), 0.0D, 0.3D);
				boolean blocked = false;
				for (int stepIndex = 0; stepIndex < substeps; stepIndex++) {
					AABB swept = head.m_20191_().m_82369_(substep).m_82406_(0.001D);
					Vec3 candidate = head.m_20182_().m_82549_(substep);
					// A substep counts as blocked if the destination position or the swept box
					// fails any of the three level checks; the head is not moved for that substep.
					if (!level.m_46805_(BlockPos.m_274446_(candidate)) || !level.m_6857_().m_61935_(swept) || !level.m_45756_(head, swept)) {
						blocked = true;
						break;
					}
					Vec3 stepFromCenter = head.m_20191_().m_82399_();
					Vec3 stepToCenter = stepFromCenter.m_82549_(substep);
					// The target's box is grown by half the head's size plus a padding clamped to
					// 0–0.3, so testing the head's center point against it stands in for a box
					// overlap.
					AABB contactVolume = target.m_20191_().m_82377_(head.m_20205_() * 0.5D + contactPadding,
							head.m_20206_() * 0.5D + contactPadding, head.m_20205_() * 0.5D + contactPadding);
					if (contactVolume.m_82390_(stepFromCenter) || contactVolume.m_82371_(stepFromCenter, stepToCenter).isPresent()) {
						// only latch when no block lies between the tongue and the target
						BlockHitResult flightTerrain = level.m_45547_(new ClipContext(stepFromCenter, targetCenter, ClipContext.Block.COLLIDER,
								ClipContext.Fluid.NONE, head));
						if (flightTerrain.m_6662_() != HitResult.Type.MISS) {
							blocked = true;
							break;
						}
						ReelerTongueLatchProcedure.execute(target, head);
						// Whether the latch took is read back from the capture flag. The target's
						// velocity is saved before the hit and written back after it, so the hit
						// leaves the target's motion unchanged.
						if (head.m_6084_() && !head.m_213877_() && head.m_20088_().m_135370_(TougueentityEntity.DATA_capture)) {
							Vec3 impactVelocity = target.m_20184_();
							head.m_7327_(target);
							target.m_20256_(impactVelocity);
							if (!head.m_6084_() || !target.m_6084_()) ReelerTongueReleaseProcedure.execute(level, head);
						}
						// Contact ends the tick whether or not latching succeeded, so the
						// remaining substeps and the blocked counter are skipped.
						return;
					}
					head.m_6034_(candidate.f_82479_, candidate.f_82480_, candidate.f_82481_);
				}
				if (blocked) {
					// The path procedure may offer a bend point, which is copied into the fly
					// guide with an expiry of distance/speed + 20 ticks, at least 40; 6 blocks at
					// speed 0.25 gives 44.
					ReelerTonguePathProcedure.execute(level, head, target);
					if (data.m_128471_("ReelerGuideAvailable") && data.m_128471_("ReelerGuideBend")) {
						data.m_128379_("ReelerFlyGuide", true);
						data.m_128347_("ReelerFlyX", data.m_128459_("ReelerGuideX"));
						data.m_128347_("ReelerFlyY", data.m_128459_("ReelerGuideY"));
						data.m_128347_("ReelerFlyZ", data.m_128459_("ReelerGuideZ"));
						double guideDistance = headCenter.m_82554_(new Vec3(data.m_128459_("ReelerFlyX"), data.m_128459_("ReelerFlyY"), data.m_128459_("ReelerFlyZ")));
						data.m_128356_("ReelerFlyUntil", level.m_46467_() + Math.max(40, (int) (guideDistance / speed) + 20));
					}
				}
				// This counts consecutive blocked ticks and any free tick resets it to 0; with a
				// limit of 3, three blocked ticks in a row release the tongue.
				data.m_128405_("ReelerBlockedTicks", blocked ? data.m_128451_("ReelerBlockedTicks") + 1 : 0);
				if (data.m_128451_("ReelerBlockedTicks") >= blockedLimit) {
					ReelerTongueReleaseProcedure.execute(level, head);
				}
				return;
			}
			ReelerTongueRegisterProcedure.execute(target, head);
			// The yaw comes from the horizontal vector from the target to the owner, converted to
			// degrees and shifted by 90; without an owner link the head keeps its current yaw.
			float pullYaw = connected ? (float) (Math.toDegrees(Math.atan2(owner.m_20189_() - target.m_20189_(), owner.m_20185_() - target.m_20185_())) - 90.0D)
					: head.m_146908_();
			head.m_146922_(pullYaw);
			head.f_20883_ = pullYaw;
			head.m_5616_(pullYaw);
			head.m_6210_();
			// The head's feet are placed half its height below the target's center, so its box is
			// centered on the target.
			head.m_6034_(targetCenter.f_82479_, targetCenter.f_82480_ - head.m_20206_() * 0.5D, targetCenter.f_82481_);
			// The 10-tick effect is renewed every latched tick, so it runs out shortly after the
			// tongue lets go.
			target.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.PINNED.get(), 10, 0, false, false));
			if (!data.m_128471_("ReelerInheritedHealth")) {
				ReelerTongueInheritHealthProcedure.execute(head, target);
			}
			// Without an owner to pull toward, the id string uses -1 for the owner, the blocked
			// counter is cleared and the target is only tugged.
			if (!connected) {
				head.m_20088_().m_135381_(TougueentityEntity.DATA_numid, "-1:" + target.m_19879_());
				data.m_128405_("ReelerBlockedTicks", 0);
				ReelerTongueTugProcedure.execute(level, target);
				return;
			}
			ReelerTonguePullProcedure.execute(level, head, target);
			// The pull procedure reports progress through ReelerPullClear; stalled pulls count
			// toward blockedLimit and then release the tongue, and otherwise the target is tugged.
			boolean progressed = data.m_128471_("ReelerPullClear");
			data.m_128405_("ReelerBlockedTicks", progressed ? 0 : data.m_128451_("ReelerBlockedTicks") + 1);
			if (!progressed && data.m_128451_("ReelerBlockedTicks") >= blockedLimit) {
				ReelerTongueReleaseProcedure.execute(level, head);
			} else {
				ReelerTongueTugProcedure.execute(level, target);
			}
		}
	}
}
