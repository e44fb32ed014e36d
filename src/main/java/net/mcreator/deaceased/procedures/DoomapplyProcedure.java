/*
 * Reacts to living entities attacked by a GreatVisageEntity by stacking a VISAGE_DOOM effect on
 * the target. Once the stack reaches a per-difficulty configured cap, the effect is spent:
 * m_21153_ is called with the target's m_21223_ less a share of its m_21233_, and the attacker's
 * m_21223_ is raised by a share of its own. onEntityAttacked pulls the level, position, target and
 * the source's m_7639_ entity from a LivingAttackEvent and forwards them to the private execute,
 * which the public overload also reaches with a null event. The body holds three near-identical
 * blocks keyed on the level's m_46791_ difficulty (EASY, NORMAL, HARD), and PEACEFUL matches none
 * of them.
 */
package net.mcreator.deaceased.procedures;

import javax.annotation.Nullable;

import net.mcreator.deaceased.DeaceasedMod;
import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DoomapplyProcedure {
	/**
	 * Runs for every LivingAttackEvent. The null checks stop a missing event or target before
	 * execute, while a null m_7639_ result is left to execute's own guard.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// Coordinates are the target's m_20185_, m_20186_ and m_20189_ values at attack time.
			// Passing the event first selects the private overload.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers without an event. It passes null so both paths share one body.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * m_46791_ yields one difficulty per call, so at most one of the three blocks below runs, and
	 * each block is self-contained.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Without both a target and a source entity there is nothing to stack or reward, so the
		// call ends here.
		if (entity == null || sourceentity == null)
			return;
		// EASY block: the cap comes from DeceasedmobsConfiguration.STE, and the attacker's gains
		// are 2, 5 and 5 percent of its m_21233_ for the high, middle and low tiers.
		if (world.m_46791_() == Difficulty.EASY && sourceentity instanceof GreatVisageEntity) {
			// Only a LivingEntity already carrying VISAGE_DOOM under m_21023_ takes the stacking
			// and tier path. Any other living target falls to the else branch that starts the
			// stack.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get())) {
				// The amplifier from m_21124_(...).m_19564_() is compared with the config value
				// minus one. With STE at 3, the first hit starts at 0 via the else branch and the
				// next two hits raise it to 1 and 2. The fourth hit finds 2, which is not below 2,
				// so it goes to the tier checks.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get()) ? _livEnt.m_21124_(DeaceasedModMobEffects.VISAGE_DOOM.get()).m_19564_() : 0) < DeceasedmobsConfiguration.STE.get() - 1) {
					// A new 200-tick MobEffectInstance at the current amplifier plus one is
					// applied, only where the entity's own level reports m_5776_ as false.
					if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.VISAGE_DOOM.get(), 200, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get()) ? _livEnt.m_21124_(DeaceasedModMobEffects.VISAGE_DOOM.get()).m_19564_() : 0) + 1));
					// The extra damage is handed to DeaceasedMod.queueServerWork with a delay
					// argument of 5 rather than dealt inside the attack event. The lambda captures
					// entity and world, so it acts on their state when it runs.
					DeaceasedMod.queueServerWork(5, () -> {
						// The DamageSource uses the deaceased:doom key looked up in the
						// Registries.f_268580_ registry from world.m_9598_(). The amount is 10
						// percent of m_21233_, for example 2.0 when that is 20.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("deaceased:doom")))),
								(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 10));
					});
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60) {
					// High tier, reached when m_21223_ is above 60 percent of m_21233_. The same
					// phantom bite sound id plays through m_5594_ when m_5776_ is false and
					// through m_7785_ when it is true, and a world that is not a Level plays
					// nothing.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					// The value passed to m_21153_ is m_21223_ minus 60 percent of m_21233_. With
					// m_21233_ at 20 and m_21223_ at 15, the threshold is 12, 15 is above it, and
					// 3 is passed. The float division by 100 keeps fractional shares.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60));
					// The attacker's new value is its own m_21223_ plus 2 percent of its own
					// m_21233_, so a maximum of 300 adds 6.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 2));
					// Removing VISAGE_DOOM after the tier is applied makes the next hit fail the
					// m_21023_ check, so the stack restarts at amplifier 0.
					if (entity instanceof LivingEntity _livEntity1)
						_livEntity1.m_21195_(DeaceasedModMobEffects.VISAGE_DOOM.get());
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30) {
					// Middle tier: m_21223_ is at most 60 and above 30 percent of m_21233_. The
					// same sound plays, then the cut is 30 percent.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					// With m_21233_ at 20 and m_21223_ at 10, 10 lies between 6 and 12, so
					// m_21153_ gets 10 minus 6, which is 4.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30));
					// On EASY the attacker gains 5 percent of its m_21233_ in this tier.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 5));
					if (entity instanceof LivingEntity _livEntity1)
						_livEntity1.m_21195_(DeaceasedModMobEffects.VISAGE_DOOM.get());
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30) {
					// Low tier: m_21223_ is at or below 30 percent of m_21233_. With the two tests
					// above, ordinary values land in exactly one of the three tiers.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					// This tier calls m_6074_ on the target instead of lowering its value, and it
					// leaves VISAGE_DOOM in place.
					entity.m_6074_();
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 5));
					// Particles are sent only on a ServerLevel, at the target's position, with
					// arguments 5, 1, 1, 1 and 0.1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 5, 1, 1, 1, 0.1);
				}
			} else {
				// First hit from the visage starts the effect at amplifier 0 for 200 ticks and
				// queues no damage.
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.VISAGE_DOOM.get(), 200, 0));
			}
		}
		// NORMAL block: the same flow keyed on DeceasedmobsConfiguration.STN, with attacker gains
		// of 5, 8 and 10 percent for the high, middle and low tiers.
		if (world.m_46791_() == Difficulty.NORMAL && sourceentity instanceof GreatVisageEntity) {
			if (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get())) {
				// The stack cap uses STN minus one, so STN at 5 allows amplifiers 1 through 4
				// before the tiers apply.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get()) ? _livEnt.m_21124_(DeaceasedModMobEffects.VISAGE_DOOM.get()).m_19564_() : 0) < DeceasedmobsConfiguration.STN.get() - 1) {
					if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.VISAGE_DOOM.get(), 200, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get()) ? _livEnt.m_21124_(DeaceasedModMobEffects.VISAGE_DOOM.get()).m_19564_() : 0) + 1));
					// Same deferred 10 percent hit as on EASY; only the cap before the tiers
					// differs.
					DeaceasedMod.queueServerWork(5, () -> {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("deaceased:doom")))),
								(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 10));
					});
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60));
					// The attacker gains 5 percent in the high tier, against 2 percent on EASY.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 5));
					if (entity instanceof LivingEntity _livEntity) {
						_livEntity.m_21195_(DeaceasedModMobEffects.VISAGE_DOOM.get());
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30));
					// The attacker gains 8 percent here, against 5 percent on EASY.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 8));
					if (entity instanceof LivingEntity _livEntity) {
						_livEntity.m_21195_(DeaceasedModMobEffects.VISAGE_DOOM.get());
					}
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					entity.m_6074_();
					// The low tier on NORMAL adds 10 percent of the attacker's m_21233_, after the
					// target's m_6074_.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 10));
					// The same particle call as on EASY, again skipped when the world is not a
					// ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 5, 1, 1, 1, 0.1);
				}
			} else {
				// Targets without the effect start at amplifier 0 here, so the cap counts the hits
				// after this one.
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.VISAGE_DOOM.get(), 200, 0));
			}
		}
		// HARD block: the cap comes from DeceasedmobsConfiguration.STH. The tier cuts and the
		// attacker gains of 5, 8 and 10 percent match NORMAL.
		if (world.m_46791_() == Difficulty.HARD && sourceentity instanceof GreatVisageEntity) {
			if (entity instanceof LivingEntity _livEnt86 && _livEnt86.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get())) {
				// With STH at 1 the test compares against 0, and amplifier 0 is not below 0, so
				// the second hit already reaches the tiers with no stacking or queued damage.
				if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get()) ? _livEnt.m_21124_(DeaceasedModMobEffects.VISAGE_DOOM.get()).m_19564_() : 0) < DeceasedmobsConfiguration.STH.get() - 1) {
					if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
						_livingEntity.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.VISAGE_DOOM.get(), 200, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get()) ? _livEnt.m_21124_(DeaceasedModMobEffects.VISAGE_DOOM.get()).m_19564_() : 0) + 1));
					DeaceasedMod.queueServerWork(5, () -> {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("deaceased:doom")))),
								(float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 10));
					});
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60));
					// The attacker gains 5 percent in the high tier, as on NORMAL.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 5));
					if (entity instanceof LivingEntity _livEntity1)
						_livEntity1.m_21195_(DeaceasedModMobEffects.VISAGE_DOOM.get());
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 60
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30));
					// The attacker gains 8 percent in the middle tier.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 8));
					if (entity instanceof LivingEntity _livEntity1)
						_livEntity1.m_21195_(DeaceasedModMobEffects.VISAGE_DOOM.get());
				} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 30) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.bite")), SoundSource.NEUTRAL, 0.5f, 1, false);
						}
					}
					entity.m_6074_();
					// The attacker gains 10 percent after the target's m_6074_.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 100 * 10));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123755_, x, y, z, 5, 1, 1, 1, 0.1);
				}
			} else {
				// A target lacking VISAGE_DOOM only receives it at amplifier 0, with no sound,
				// value change or damage on this hit.
				if (entity instanceof LivingEntity _livingEntity && !_livingEntity.m_9236_().m_5776_())
					_livingEntity.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.VISAGE_DOOM.get(), 200, 0));
			}
		}
	}
}
