/*
 * Drives one server tick of the boss's action 9. The boss rises during the windup, fires harpoons
 * at fixed intervals while it has a target, then descends back to the stored base height, which
 * ends the action and starts recovery. The phase comes from the synced tick counter compared with
 * the windup and with windup plus volley size. Base height, rise and descent length come from the
 * boss's persistent data. Vertical motion is applied as a clamped self-move, and velocity is
 * zeroed before and after that move.
 */
package net.mcreator.deaceased.procedures;

import java.util.UUID;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VisageAerialBarrageTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		if (!(entity instanceof GreatVisageEntity boss)) return;
		ServerLevel level = world instanceof ServerLevel server ? server : null;
		if (level == null || boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) != 9) return;

		CompoundTag tag = boss.getPersistentData();
		// If the boss died or the active flag was cleared, the barrage is ended, and recovery
		// follows only for a living boss.
		if (!boss.m_6084_() || !tag.m_128471_("VisageAerialActive")) {
			VisageEndAerialBarrageProcedure.execute(world, boss);
			if (boss.m_6084_()) VisageBeginRecoveryProcedure.execute(world, boss);
			return;
		}

		// All durations are floored at 1 and ticks at 0, so the divisions below never divide by
		// zero.
		int ticks = Math.max(0, boss.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks));
		int windup = Math.max(1, boss.m_20088_().m_135370_(GreatVisageEntity.DATA_TunedHarpoonWindup));
		int volleySize = Math.max(1, boss.m_20088_().m_135370_(GreatVisageEntity.DATA_VolleySize));
		int spacing = Math.max(1, boss.m_20088_().m_135370_(GreatVisageEntity.DATA_TunedBurstSpacing));
		int descent = Math.max(1, tag.m_128451_("VisageAerialDescentTicks"));
		// Volley size is a firing window in ticks, not a shot count: windup 20 and volley size 12
		// give firingEnd 32.
		int firingEnd = windup + volleySize;
		double baseY = tag.m_128459_("VisageAerialBaseY");
		double rise = tag.m_128459_("VisageAerialRise");

		boss.m_21573_().m_26573_();
		boss.m_20242_(true);
		boss.m_20256_(Vec3.f_82478_);
		boss.f_19789_ = 0.0F;

		LivingEntity target = boss.m_5448_();
		// fall back to the locked target when the current one can't be attacked
		if (!VisageCanAttackProcedure.execute(world, boss, target)) {
			// An empty or malformed stored UUID string makes fromString throw; the exception is
			// swallowed and the target stays unchanged.
			try {
				Entity resolved = level.m_8791_(UUID.fromString(boss.m_20088_().m_135370_(GreatVisageEntity.DATA_LockedTargetUUID)));
				if (resolved instanceof LivingEntity living && VisageCanAttackProcedure.execute(world, boss, living)) {
					target = living;
					boss.m_6710_(living);
				}
			} catch (IllegalArgumentException ignored) {}
		}
		// a lost target ends the firing phase and starts the descent
		if (!VisageCanAttackProcedure.execute(world, boss, target)
				|| !boss.m_20191_().m_82400_(VisageTuningValues.get(boss, "TargetRetainRange")).m_82381_(target.m_20191_())) {
			target = null;
			// Jumping ticks forward to firingEnd starts the descent at once, and the synced value
			// is updated so the animation checks see it too.
			if (ticks < firingEnd) {
				ticks = firingEnd;
				boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ActionTicks, ticks);
			}
		}

		if (ticks < firingEnd) {
			// The rise follows the windup linearly, with each move capped at rise/windup: rise 6
			// and windup 20 give 0.3 per tick, reach base+3 at tick 10 and hold base+6 through
			// firing.
			double desired = baseY + rise * Math.min(1.0D, (double) ticks / windup);
			double step = rise / windup;
			boss.m_6478_(MoverType.SELF, new Vec3(0.0D, Mth.m_14008_(desired - boss.m_20186_(), -step, step), 0.0D));
			if (ticks < windup && ticks % 5 == 0) {
				Vec3 charge = boss.m_20191_().m_82399_();
				level.m_8767_(ParticleTypes.f_123784_, charge.f_82479_, boss.m_20186_() + 0.5D, charge.f_82481_, 6,
						boss.m_20205_() * 0.3D, 0.2D, boss.m_20205_() * 0.3D, 0.02D);
			}
			// Shots fall on windup, windup+spacing and so on: windup 20, spacing 4 and firingEnd
			// 32 fire at ticks 20, 24 and 28.
			if (ticks >= windup && (ticks - windup) % spacing == 0 && target != null) {
				tag.m_128379_("VisageDefensiveShot", false);
				VisageSpawnHarpoonProcedure.execute(world, boss, target);
				boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ShotsFired,
						boss.m_20088_().m_135370_(GreatVisageEntity.DATA_ShotsFired) + 1);
			}
		} else {
			// The descent start height is captured once, on the first descent tick.
			if (!tag.m_128441_("VisageAerialDescentY")) tag.m_128347_("VisageAerialDescentY", boss.m_20186_());
			double descentStart = tag.m_128459_("VisageAerialDescentY");
			// Progress counts from 1: descent 10 gives 0.1 at firingEnd and 1.0 at firingEnd+9,
			// and the per-tick cap is an even share of the drop, at least 0.05.
			double progress = Math.min(1.0D, ((double) ticks - firingEnd + 1.0D) / descent);
			double desired = descentStart + (baseY - descentStart) * progress;
			double step = Math.max(0.05D, Math.abs(descentStart - baseY) / descent);
			boss.m_6478_(MoverType.SELF, new Vec3(0.0D, Mth.m_14008_(desired - boss.m_20186_(), -step, step), 0.0D));
			if (ticks >= firingEnd + descent) {
				VisageEndAerialBarrageProcedure.execute(world, boss);
				VisageBeginRecoveryProcedure.execute(world, boss);
			}
		}
		boss.m_20256_(Vec3.f_82478_);
		boss.f_19789_ = 0.0F;
	}
}
