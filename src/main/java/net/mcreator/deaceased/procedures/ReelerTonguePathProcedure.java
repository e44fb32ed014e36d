/*
 * Decides whether a tongue can reach its victim in a straight line and, if not, looks for a single
 * bend point above the obstruction. Results go into the entity's persistent data as
 * ReelerGuideAvailable, ReelerGuideBend and ReelerGuideX/Y/Z, which the pull step reads right
 * after calling this. A found bend is cached per held/flight mode and victim and rechecked on each
 * call. A fresh search runs only when a block was hit, and at most once per retry interval.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ReelerTonguePathProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (world instanceof ServerLevel _level && (entity != null && sourceentity instanceof LivingEntity victim)) {
			CompoundTag data = entity.getPersistentData();
			// routeMaxRise serves as the marker that the tuning keys exist. When it is absent, the
			// settings are written before any of them are read here or by the pull step.
			if (!data.m_128441_("ReelerTongue_routeMaxRise"))
				ReelerTongueSettingsProcedure.execute(entity);
			// Both flags start false on every call, so each early return below reports no usable
			// path.
			data.m_128379_("ReelerGuideAvailable", false);
			data.m_128379_("ReelerGuideBend", false);

			// A held tongue traces from its living reeler instead of from itself. With no such
			// owner, nothing is computed and both flags stay false.
			boolean held = entity instanceof TougueentityEntity head && head.m_20088_().m_135370_(TougueentityEntity.DATA_capture);
			Entity origin = entity;
			if (held) {
				if (!data.m_128403_("owner") || !(_level.m_8791_(data.m_128342_("owner")) instanceof ReelerEntity owner) || !owner.m_6084_())
					return;
				origin = owner;
			}

			// A reeler starts at 70% of its height, capped at one block above its position. Any
			// other origin starts at the centre of its box.
			Vec3 startingPoint = origin instanceof ReelerEntity ? origin.m_20182_().m_82520_(0.0D, Math.min(1.0D, origin.m_20206_() * 0.7D), 0.0D) : origin.m_20191_().m_82399_();
			Vec3 victimPoint = victim.m_20191_().m_82399_();

			// Sweeps the tongue's box between two points and remembers the first block it runs into
			class Corridor {
				BlockHitResult obstruction;
				boolean clear(Vec3 from, Vec3 to) {
					// A held tongue is swept as a single zero-size ray. A flying tongue uses its
					// own half width and half height; other entities use 0.125 by 0.35.
					double radius = held ? 0.0D : entity instanceof TougueentityEntity ? entity.m_20205_() * 0.5D : 0.125D;
					double halfHeight = held ? 0.0D : entity instanceof TougueentityEntity ? entity.m_20206_() * 0.5D : 0.35D;
					AABB bounds = new AABB(from, to).m_82377_(radius + 0.01D, halfHeight + 0.01D, radius + 0.01D);
					// A sweep that touches unloaded chunks or crosses the world border counts as
					// blocked but leaves obstruction null, so the bend search is skipped later.
					if (!_level.m_46832_(BlockPos.m_274561_(bounds.f_82288_, bounds.f_82289_, bounds.f_82290_), BlockPos.m_274561_(bounds.f_82291_, bounds.f_82292_, bounds.f_82293_))
							|| !_level.m_6857_().m_61935_(bounds))
						return false;
					// Center ray plus the eight corners of the box when not held
					for (int sample = 0; sample < (held ? 1 : 9); sample++) {
						Vec3 offset = sample == 0 ? Vec3.f_82478_
								: new Vec3((sample - 1 & 1) == 0 ? -radius : radius, (sample - 1 & 2) == 0 ? -halfHeight : halfHeight, (sample - 1 & 4) == 0 ? -radius : radius);
						BlockHitResult hit = _level.m_45547_(new ClipContext(from.m_82549_(offset), to.m_82549_(offset), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
						if (hit.m_6662_() != HitResult.Type.MISS) {
							obstruction = hit;
							return false;
						}
					}
					return true;
				}
			}
			Corridor corridor = new Corridor();

			if (corridor.clear(startingPoint, victimPoint)) {
				data.m_128379_("ReelerGuideAvailable", true);
				data.m_128473_("ReelerGuideCached");
				return;
			}

			BlockHitResult hit = corridor.obstruction;
			// Switching between held and flight, or to another victim, drops the cached bend and
			// the retry timer.
			String mode = (held ? "held" : "flight") + String.valueOf(victim.m_20148_());
			if (!mode.equals(data.m_128461_("ReelerGuideMode"))) {
				data.m_128359_("ReelerGuideMode", mode);
				data.m_128473_("ReelerGuideCached");
				data.m_128473_("ReelerGuideRetryAt");
			}

			if (data.m_128471_("ReelerGuideCached")) {
				Vec3 guide = new Vec3(data.m_128459_("ReelerGuideX"), data.m_128459_("ReelerGuideY"), data.m_128459_("ReelerGuideZ"));
				if (corridor.clear(startingPoint, guide) && corridor.clear(guide, victimPoint)) {
					data.m_128379_("ReelerGuideAvailable", true);
					data.m_128379_("ReelerGuideBend", true);
					return;
				}
				data.m_128473_("ReelerGuideCached");
			}

			long gameTime = _level.m_46467_();
			if (hit == null || gameTime < data.m_128454_("ReelerGuideRetryAt"))
				return;
			// With the default 10 retry ticks, a search at tick 100 blocks the next one until tick
			// 110. The max keeps the wait at least one tick even if the setting is zero or
			// negative.
			data.m_128356_("ReelerGuideRetryAt", gameTime + Math.max(1, (int) data.m_128459_("ReelerTongue_routeRetryTicks")));
			// Step upward above the obstruction looking for a bend point that clears both legs
			double maxRise = Mth.m_14008_(data.m_128459_("ReelerTongue_routeMaxRise"), 0.0D, 6.0D);
			double step = Mth.m_14008_(data.m_128459_("ReelerTongue_routeStep"), 0.25D, 1.0D);
			double baseHeight = Math.max(startingPoint.f_82480_, victimPoint.f_82480_);
			// Candidates start at least the tongue's half height plus 0.12 above the top of the
			// hit block. With the defaults (step 0.5, rise 3) and a start at base height, offsets
			// 0 to 3 give seven points. The 24 cap fits step 0.25 over 6.
			double startHeight = Math.max(baseHeight, hit.m_82425_().m_123342_() + 1.0D + (held ? 0.0D : entity instanceof TougueentityEntity ? entity.m_20206_() * 0.5D : 0.35D) + 0.12D);
			double margin = (held ? 0.0D : entity instanceof TougueentityEntity ? entity.m_20205_() * 0.5D : 0.125D) + 0.16D;
			// The bend sits at the hit point pushed out along the struck face's normal by the
			// tongue's half width plus 0.16, so it stands off that face.
			double gridX = hit.m_82450_().f_82479_ + hit.m_82434_().m_122429_() * margin;
			double gridZ = hit.m_82450_().f_82481_ + hit.m_82434_().m_122431_() * margin;
			for (int index = 0; index <= 24; index++) {
				double candidateY = startHeight + index * step;
				if (candidateY > baseHeight + maxRise + 0.001D)
					break;
				Vec3 candidate = new Vec3(gridX, candidateY, gridZ);
				if (corridor.clear(startingPoint, candidate) && corridor.clear(candidate, victimPoint)) {
					data.m_128379_("ReelerGuideAvailable", true);
					data.m_128379_("ReelerGuideBend", true);
					data.m_128379_("ReelerGuideCached", true);
					data.m_128347_("ReelerGuideX", gridX);
					data.m_128347_("ReelerGuideY", candidateY);
					data.m_128347_("ReelerGuideZ", gridZ);
					return;
				}
			}
		}
	}
}
