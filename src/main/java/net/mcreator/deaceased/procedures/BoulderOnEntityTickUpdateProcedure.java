/*
 * Runs a boulder's per-tick behaviour in three stages, in order. First, a boulder becomes picked
 * through its DATA_picked flag, which the WARPPEDDELAY effect sets. While picked, it plays its
 * idle animation and looks for contact with its own Mob target within 1.4 blocks. On contact it is
 * removed with break effects: a blocking target sends the boulder back along the target's facing,
 * and an unblocking target is hurt and launched. Separately, on the server, a boulder moving
 * faster than 1.05 blocks per tick ray-casts ahead; when it strikes a block, it damages nearby
 * living entities and removes itself.
 */
package net.mcreator.deaceased.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.deaceased.entity.BoulderEntity;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BoulderOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The idle animation is reapplied on every tick that DATA_picked stays true.
		if ((entity instanceof BoulderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BoulderEntity.DATA_picked) : false) == true) {
			if (entity instanceof BoulderEntity animatable)
				animatable.setAnimation("idle");
		}
		// The effect only latches DATA_picked to true, and nothing here clears it, so the boulder
		// stays picked after the effect ends.
		if (entity instanceof LivingEntity _entity && _entity.m_21023_(DeaceasedModMobEffects.WARPPEDDELAY.get())) {
			if (entity instanceof BoulderEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(BoulderEntity.DATA_picked, true);
		}
		// The flag is re-read after the effect check, so a boulder flagged on this tick also tests
		// for contact on this same tick.
		if ((entity instanceof BoulderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BoulderEntity.DATA_picked) : false) == true) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// Inflating a zero-size box by 1.4 gives a 2.8-block cube centred on the boulder;
				// results are sorted nearest first, though only the target match matters.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only the boulder's current attack target counts; a non-Mob boulder yields
					// null, which never equals a found entity.
					if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null) == entityiterator) {
						// The contact branch runs only while the target is alive.
						if (entityiterator.m_6084_()) {
							// A blocking target takes no damage; instead, the boulder is broken
							// and its motion is redirected.
							if (entityiterator instanceof LivingEntity _entity && _entity.m_21254_()) {
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
								// Three identical break events are sent at the boulder's block
								// position, a pattern repeated in the other branches.
								world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50069_.m_49966_()));
								world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50069_.m_49966_()));
								world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50069_.m_49966_()));
								if (world instanceof Level _level) {
									// A server level plays the sound for nearby players, while a
									// client-side level plays it locally only.
									if (!_level.m_5776_())
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.NEUTRAL, 1,
												1);
									else
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")),
												SoundSource.NEUTRAL, 1, 1, false);
								}
								// Motion comes from the target's yaw and pitch; for example, yaw 0
								// and pitch 0 give roughly (0, 0.5, 1.625), and pitch -90 raises y
								// to 1.5.
								entity.m_20256_(new Vec3(Math.sin(Math.toRadians(entityiterator.m_146908_() + 180)) * 1.25 * 1.1,
										1 * (Math.sin(Math.toRadians(0 - entityiterator.m_146909_())) + 0.5), Math.cos(Math.toRadians(entityiterator.m_146908_())) * 1.25 * 1.3));
							} else {
								// The target is not blocking: the boulder is discarded on the
								// server first, and then the effects, damage and knockback follow.
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.NEUTRAL, 1,
												1);
									else
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")),
												SoundSource.NEUTRAL, 1, 1, false);
								}
								world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50069_.m_49966_()));
								world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50069_.m_49966_()));
								world.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50069_.m_49966_()));
								// Damage uses the deaceased:bouldered type with the boulder as its
								// source; the amount is the boulder's attack damage attribute
								// value, or 0 when the boulder lacks that attribute.
								entityiterator.m_6469_(new DamageSource(
										world.m_9598_().m_175515_(Registries.f_268580_)
												.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("deaceased:bouldered"))),
										entity),
										(float) (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
												? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
												: 0));
								// This mirrors the blocking case with negated horizontal factors
								// and a 1.12 lift; for example, yaw 0 and pitch 0 give the target
								// roughly (0, 0.56, -1.625).
								entityiterator.m_20256_(new Vec3(Math.sin(Math.toRadians(entityiterator.m_146908_() + 180)) * 1.25 * -1.1,
										1.12 * (Math.sin(Math.toRadians(0 - entityiterator.m_146909_())) + 0.5), Math.cos(Math.toRadians(entityiterator.m_146908_())) * 1.25 * -1.3));
							}
						}
					}
				}
			}
		}
		// Impact handling runs only on the server and does not depend on the picked state, so any
		// fast-moving boulder can shatter.
		if (!entity.m_9236_().m_5776_()) {
			{
				Vec3 _sdv = entity.m_20184_();
				// Speed is the length of the motion vector in blocks per tick; for example, motion
				// (1, 0, 0.5) has a length of about 1.118 and passes, while (1, 0, 0) does not.
				if (Math.sqrt(_sdv.f_82479_ * _sdv.f_82479_ + _sdv.f_82480_ * _sdv.f_82480_ + _sdv.f_82481_ * _sdv.f_82481_) > 1.05) {
					BlockHitResult blockHit = null;
					{
						// The ray runs from the current position to 1.5 times this tick's motion
						// ahead, against block collision shapes and ignoring fluids; only a BLOCK
						// result is kept.
						HitResult _hr = entity.m_9236_().m_45547_(new ClipContext(entity.m_20182_(), entity.m_20182_().m_82549_(entity.m_20184_().m_82490_(1.5)),
								ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
						if (_hr.m_6662_() == HitResult.Type.BLOCK) {
							blockHit = ((BlockHitResult) _hr);
						}
					}
					if (blockHit != null) {
						// Effects and sound are placed at the block containing the hit point, not
						// at the boulder.
						world.m_46796_(2001, BlockPos.m_274446_(blockHit.m_82450_()), Block.m_49956_(Blocks.f_50069_.m_49966_()));
						world.m_46796_(2001, BlockPos.m_274446_(blockHit.m_82450_()), Block.m_49956_(Blocks.f_50069_.m_49966_()));
						world.m_46796_(2001, BlockPos.m_274446_(blockHit.m_82450_()), Block.m_49956_(Blocks.f_50069_.m_49966_()));
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274446_(blockHit.m_82450_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.NEUTRAL, 1, 1);
							else
								_level.m_7785_(BlockPos.m_274446_(blockHit.m_82450_()).m_123341_(), BlockPos.m_274446_(blockHit.m_82450_()).m_123342_(),
										BlockPos.m_274446_(blockHit.m_82450_()).m_123343_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.NEUTRAL, 1, 1, false);
						}
						{
							final Vec3 _center = Vec3.m_82512_(BlockPos.m_274446_(blockHit.m_82450_()));
							// The splash box is 7 blocks wide around the centre of the hit block
							// and keeps only living entities other than the boulder.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> (e instanceof LivingEntity && e != entity));
							for (Entity entityiterator : _entfound) {
								entityiterator
										.m_6469_(
												new DamageSource(
														world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268534_),
														entity),
												(float) (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
														? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
														: 0));
								// knock the target away from the impact point and slightly upwards
								Vec3 push = entityiterator.m_20182_().m_82546_(_center).m_82541_().m_82490_(0.7);
								// The push adds to existing motion: 0.7 times the horizontal parts
								// of the unit direction from the centre, plus 0.25 upward. For
								// example, a target 2 blocks east at the same height gains (0.7,
								// 0.25, 0). A target exactly at the centre normalises to zero and
								// gains only the 0.25 lift.
								entityiterator.m_20256_(entityiterator.m_20184_().m_82520_(push.f_82479_, 0.25, push.f_82481_));
							}
						}
						// The boulder is discarded only after a block hit, so a fast boulder with
						// a clear path keeps flying.
						entity.m_146870_();
					}
				}
			}
		}
	}
}
