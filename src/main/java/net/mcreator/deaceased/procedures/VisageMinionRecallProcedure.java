/*
 * Each call advances one step of pulling a harpoon-tagged minion back to its boss. It only acts on
 * a server level for a VisageHarpoonEntity whose DATA_Mode is 2. It reads the owner and victim
 * UUIDs from the harpoon and checks the minion's persistent-data link (VisageOwner,
 * VisageReturnHarpoon, VisageReturning, not VisageReleased), ending the harpoon if any check
 * fails. The minion is handed to VisageMinionReleaseProcedure once VisageReturnUntil passes or
 * once it reaches the boss by a clear path. Until then it is moved by at most MinionReturnSpeed
 * toward the boss, at most once per game tick, and the harpoon is kept placed on it.
 */
package net.mcreator.deaceased.procedures;

import java.util.UUID;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.BuggerEntity;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class VisageMinionRecallProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any other mode, entity type or a non-server level makes the call do nothing.
		if (world instanceof ServerLevel level && entity instanceof VisageHarpoonEntity head
				&& head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 2) {
			UUID ownerId;
			UUID victimId;
			try {
				// Both ids are stored as strings, and a malformed one throws
				// IllegalArgumentException; the catch ends only the harpoon, because no minion can
				// be found without a valid id.
				ownerId = UUID.fromString(head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerUUID));
				victimId = UUID.fromString(head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_VictimUUID));
			} catch (IllegalArgumentException invalid) {
				head.m_146870_();
				return;
			}
			// A null or wrong-typed result fails the instanceof tests below, so it lands in the
			// broken-link branch.
			Entity resolvedOwner = level.m_8791_(ownerId);
			Entity resolvedVictim = level.m_8791_(victimId);
			// The recall link is broken: release the harpoon and stop.
			if (!head.m_6084_() || head.m_213877_()
					|| head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released)
					|| !(resolvedOwner instanceof GreatVisageEntity boss)
					|| !boss.m_6084_() || boss.m_213877_()
					|| !(resolvedVictim instanceof Mob minion)
					|| !minion.m_6084_() || minion.m_213877_()
					|| !(minion instanceof BuggerEntity || minion instanceof ReelerEntity)
					|| !minion.getPersistentData().m_128403_("VisageOwner")
					|| !minion.getPersistentData().m_128342_("VisageOwner").equals(ownerId)
					|| !minion.getPersistentData().m_128403_("VisageReturnHarpoon")
					|| !minion.getPersistentData().m_128342_("VisageReturnHarpoon").equals(head.m_20148_())
					|| !minion.getPersistentData().m_128471_("VisageReturning")
					|| minion.getPersistentData().m_128471_("VisageReleased")) {
				// Unlike the malformed-id branch, this one sets DATA_Released, and it leaves the
				// minion untouched.
				head.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Released, true);
				head.m_146870_();
				return;
			}
			long now = level.m_46467_();
			long until = minion.getPersistentData().m_128454_("VisageReturnUntil");
			// Reaching the absolute game time VisageReturnUntil ends the recall with a release and
			// no meal; the harpoon is ended here even when the release did not match it.
			if (now >= until) {
				VisageMinionReleaseProcedure.execute(world, minion);
				head.m_146870_();
				return;
			}

			head.m_20242_(true);
			head.f_19794_ = true;
			head.m_20256_(Vec3.f_82478_);
			head.m_20088_().m_135381_(VisageHarpoonEntity.DATA_OwnerEntityId, boss.m_19879_());
			head.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimEntityId, minion.m_19879_());
			// LifeTicks mirrors the remaining recall time, capped so the long difference fits the
			// int cast; for example, until 1200 and now 1000 give 200.
			head.m_20088_().m_135381_(VisageHarpoonEntity.DATA_LifeTicks,
					(int) Math.min(Integer.MAX_VALUE, until - now));
			minion.m_8127_();

			Vec3 body = minion.m_20191_().m_82399_();
			Vec3 mouth = boss.m_20191_().m_82399_();
			// The head's Y is lowered by half its height so that its box is centred on the
			// minion's centre; the same placement is repeated after the move.
			head.m_6034_(body.f_82479_, body.f_82480_ - head.m_20206_() * 0.5, body.f_82481_);
			minion.m_6710_(null);
			minion.m_21573_().m_26573_();
			minion.m_21557_(true);
			minion.f_19789_ = 0;

			// Buggers skip the line-of-sight test and move with f_19794_ set to true, while
			// Reelers must pass the block ray.
			boolean noClip = minion instanceof BuggerEntity;
			double eatDistance = VisageTuningValues.get(boss, "MinionEatDistance");
			boolean closeEnough = boss.m_20191_().m_82400_(eatDistance).m_82381_(minion.m_20191_());
			boolean clear = true;
			// Only ray-trace to the mouth when every chunk between body and mouth is loaded.
			if (closeEnough && !noClip) {
				// Block coordinates are floored and shifted right by 4 to get chunk coordinates;
				// for example, x = -0.5 floors to -1 and gives chunk -1, and x = 17.2 gives chunk
				// 1.
				int minChunkX = Mth.m_14107_(Math.min(body.f_82479_, mouth.f_82479_)) >> 4;
				int maxChunkX = Mth.m_14107_(Math.max(body.f_82479_, mouth.f_82479_)) >> 4;
				int minChunkZ = Mth.m_14107_(Math.min(body.f_82481_, mouth.f_82481_)) >> 4;
				int maxChunkZ = Mth.m_14107_(Math.max(body.f_82481_, mouth.f_82481_)) >> 4;
				// The outer loop re-tests clear because the inner break leaves only the z loop, so
				// scanning stops at the first unloaded chunk.
				for (int cx = minChunkX; cx <= maxChunkX && clear; cx++)
					for (int cz = minChunkZ; cz <= maxChunkZ; cz++)
						if (!level.m_7232_(cx, cz)) {
							clear = false;
							break;
						}
			}
			// The ray, which collides with blocks and ignores fluids, is cast only when the minion
			// is close, is not a Bugger, and every chunk was loaded; a far minion counts as
			// reachable but still fails the next test.
			boolean reachable = !closeEnough || noClip || (clear && level.m_45547_(new ClipContext(body, mouth,
							ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, minion)).m_6662_() == HitResult.Type.MISS);

			// A close Reeler with blocked sight is not eaten; it falls through to the pull step
			// and keeps trying until VisageReturnUntil.
			if (closeEnough && reachable) {
				// VisageConsumed makes the food, heal, counter, sound and particles happen once
				// per minion even if this branch is reached again.
				if (!minion.getPersistentData().m_128471_("VisageConsumed")) {
					minion.getPersistentData().m_128379_("VisageConsumed", true);
					VisageGainFoodProcedure.execute(boss, minion);
					boss.m_5634_((float) VisageTuningValues.get(boss, "MinionEatHeal"));
					// Clamping before adding one avoids overflow and negative counts; for example,
					// -3 becomes 1, and Integer.MAX_VALUE stays Integer.MAX_VALUE.
					boss.getPersistentData().m_128405_("VisageMinionsEaten",
							Math.min(Integer.MAX_VALUE - 1, Math.max(0, boss.getPersistentData().m_128451_("VisageMinionsEaten"))) + 1);
					VisageSfxConsumeProcedure.execute(world, boss);
					level.m_8767_(ParticleTypes.f_123759_, body.f_82479_, body.f_82480_,
							body.f_82481_, 8, 0.3, 0.3, 0.3, 0.025);
				}
				VisageMinionReleaseProcedure.execute(world, minion);
				head.m_146870_();
				return;
			}

			// The step is capped so the minion never passes the boss centre; for example, a
			// 10-block gap at speed 0.6 moves 0.6, and a 0.4 gap moves 0.4. A near-zero gap gives
			// no step.
			Vec3 toward = mouth.m_82546_(body);
			double speed = VisageTuningValues.get(boss, "MinionReturnSpeed");
			Vec3 pull = toward.m_82556_() < 1.0E-8 ? Vec3.f_82478_
					: toward.m_82541_().m_82490_(Math.min(speed, toward.m_82553_()));
			AABB travel = minion.m_20191_().m_82369_(pull);
			// The swept box needs all four horizontal corners in loaded terrain and must pass the
			// m_6857_ bounds test before any move.
			boolean loaded = level.m_46805_(BlockPos.m_274561_(travel.f_82288_, travel.f_82289_, travel.f_82290_))
					&& level.m_46805_(BlockPos.m_274561_(travel.f_82291_, travel.f_82292_, travel.f_82293_))
					&& level.m_46805_(BlockPos.m_274561_(travel.f_82288_, travel.f_82289_, travel.f_82293_))
					&& level.m_46805_(BlockPos.m_274561_(travel.f_82291_, travel.f_82292_, travel.f_82290_));
			boolean canMove = loaded && level.m_6857_().m_61935_(travel);
			minion.m_20256_(Vec3.f_82478_);
			// Move at most once per game tick.
			if (!minion.getPersistentData().m_128441_("VisageLastRecallMoveTick")
					|| minion.getPersistentData().m_128454_("VisageLastRecallMoveTick") != now) {
				// The tick stamp is written before canMove is checked, so a blocked move still
				// uses up this tick.
				minion.getPersistentData().m_128356_("VisageLastRecallMoveTick", now);
				if (canMove) {
					// The finally block restores the minion's own f_19794_ and clears velocity
					// even if m_6478_ throws, so the Bugger setting never sticks.
					boolean previousNoPhysics = minion.f_19794_;
					try {
						minion.f_19794_ = noClip;
						minion.m_6478_(MoverType.SELF, pull);
					} finally {
						minion.f_19794_ = previousNoPhysics;
						minion.m_20256_(Vec3.f_82478_);
					}
				}
			}

			minion.f_19789_ = 0;
			minion.f_19812_ = true;
			minion.f_19864_ = true;
			Vec3 movedBody = minion.m_20191_().m_82399_();
			head.m_6034_(movedBody.f_82479_, movedBody.f_82480_ - head.m_20206_() * 0.5, movedBody.f_82481_);
			// The loop sound plays once the game time reaches VisageNextRecallSound, and the next
			// one is scheduled MinionReturnSoundIntervalTicks later; for example, tick 500 with
			// interval 20 gives 520.
			if (now >= head.getPersistentData().m_128454_("VisageNextRecallSound")) {
				VisageSfxHarpoonLoopProcedure.execute(world, head);
				head.getPersistentData().m_128356_("VisageNextRecallSound",
						now + (int) VisageTuningValues.get(boss, "MinionReturnSoundIntervalTicks"));
			}
		}
	}
}
