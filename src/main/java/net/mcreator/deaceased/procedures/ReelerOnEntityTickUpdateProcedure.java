/*
 * Runs the server tick for a reeler. It counts down four animation and cooldown timers and looks
 * up its tongue through the "owner" UUID. The reeler stores the tongue's UUID under that key, and
 * the tongue stores the reeler's UUID under the same key. Broken links are resolved and the
 * reeler's state is reset. With no tongue and a valid target in range, it spawns one. While a
 * tongue exists, it holds the reeler still and plays a spin sound every 10 ticks.
 */
package net.mcreator.deaceased.procedures;

import java.util.List;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ReelerOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel level && entity instanceof ReelerEntity owner) {
			// Each timer drops by 1 per tick and stops at 0.
			for (EntityDataAccessor<Integer> timer : List.of(ReelerEntity.DATA_cooldown, ReelerEntity.DATA_animcool, ReelerEntity.DATA_animcool2, ReelerEntity.DATA_cog)) {
				int value = owner.getEntityData().get(timer);
				if (value > 0) owner.getEntityData().set(timer, value - 1);
			}
			CompoundTag data = owner.getPersistentData();
			TougueentityEntity head = null;
			if (data.hasUUID("owner") && level.getEntity(data.getUUID("owner")) instanceof TougueentityEntity found) head = found;
			// The link counts as broken if either entity is dead or the tongue doesn't point back.
			// A tongue that still points back is orphaned if the reeler died while the tongue
			// holds a live capture. Otherwise it is released. A tongue pointing at another reeler
			// is left alone and only forgotten here.
			if (head != null && (!owner.isAlive() || !head.isAlive() || !(head.getPersistentData().hasUUID("owner") && head.getPersistentData().getUUID("owner").equals(owner.getUUID())))) {
				if (head.getPersistentData().hasUUID("owner") && head.getPersistentData().getUUID("owner").equals(owner.getUUID())) {
					if (!owner.isAlive() && head.isAlive() && head.getEntityData().get(TougueentityEntity.DATA_capture)) ReelerTongueOrphanProcedure.execute(level, head);
					else ReelerTongueReleaseProcedure.execute(level, head);
				}
				head = null;
			}
			// Clears leftover link and animation state when no tongue is attached. It then starts
			// the cooldown from the TRL setting, truncated to an int and floored at 0. This runs
			// before the alive check, so a dead reeler is cleaned up too.
			if (head == null && (data.hasUUID("owner") || owner.getEntityData().get(ReelerEntity.DATA_sitting) || owner.getEntityData().get(ReelerEntity.DATA_pulling) || owner.getEntityData().get(ReelerEntity.DATA_reeling))) {
				data.remove("owner");
				data.remove("tongueProgress");
				owner.getEntityData().set(ReelerEntity.DATA_sitting, false);
				owner.getEntityData().set(ReelerEntity.DATA_reeling, false);
				owner.getEntityData().set(ReelerEntity.DATA_pulling, false);
				owner.getEntityData().set(ReelerEntity.DATA_animcool, 0);
				owner.getEntityData().set(ReelerEntity.DATA_animcool2, 0);
				owner.getEntityData().set(ReelerEntity.DATA_cooldown, Math.max(0, (int) DeceasedmobsConfiguration.TRL.get().doubleValue()));
			}
			if (!owner.isAlive()) return;
			if (head == null) {
				LivingEntity victim = owner.getTarget();
				double range = DeceasedmobsConfiguration.TSR.get();
				// Range is compared squared, so no square root is needed. A creative or spectator
				// player is never chosen.
				if (owner.getEntityData().get(ReelerEntity.DATA_cooldown) > 0 || victim == null || !victim.isAlive() || victim instanceof Player player && (player.isCreative() || player.isSpectator()) || owner.distanceToSqr(victim) > range * range) return;
				// The mouth sits at 70% of the reeler's height, capped at 1 block.
				Vec3 mouth = owner.position().add(0.0, Math.min(1.0, owner.getBbHeight() * 0.7), 0.0);
				ReelerTonguePathProcedure.execute(level, owner, victim);
				// The flag is read right after the path procedure runs. If it isn't set, no tongue
				// is launched this tick.
				if (!data.getBoolean("ReelerGuideAvailable")) return;
				head = DeaceasedModEntities.TOUGUEENTITY.get().create(level);
				if (head == null) return;
				head.setPos(mouth.x, mouth.y - head.getBbHeight() * 0.5, mouth.z);
				head.getPersistentData().putUUID("owner", owner.getUUID());
				head.getPersistentData().putUUID("ReelerFlightTarget", victim.getUUID());
				head.setTarget(victim);
				// Stores "reelerId:victimId" as the tongue's link identifier.
				head.getEntityData().set(TougueentityEntity.DATA_numid, owner.getId() + ":" + victim.getId());
				TougueentityOnInitialEntitySpawnProcedure.execute(level, head);
				// A failed spawn returns before the reeler records the tongue, so no state
				// changes.
				if (!level.addFreshEntity(head)) return;
				data.putUUID("owner", head.getUUID());
				owner.getEntityData().set(ReelerEntity.DATA_sitting, true);
				owner.getEntityData().set(ReelerEntity.DATA_reeling, true);
				owner.getEntityData().set(ReelerEntity.DATA_pulling, false);
				owner.getEntityData().set(ReelerEntity.DATA_animcool, 10);
				SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deaceased:reelersoot"));
				if (sound != null) level.playSound(null, owner.blockPosition(), sound, SoundSource.NEUTRAL, 1.0f, 1.0f);
			}
			owner.getNavigation().stop();
			// A 10-tick slowness at amplifier 10 is renewed on every tick that a tongue exists,
			// including the spawn tick.
			owner.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 10, 10, false, false));
			LivingEntity held = head.getTarget();
			if (held != null) owner.getLookControl().setLookAt(held, 30, 30);
			// After the cog timer is set to 10, the loop above brings it back to 0 ten ticks
			// later, so the sound repeats every 10 ticks.
			if (owner.getEntityData().get(ReelerEntity.DATA_cog) == 0) {
				SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deaceased:spin"));
				if (sound != null) level.playSound(null, owner.blockPosition(), sound, SoundSource.NEUTRAL, 1.0f, 1.0f);
				owner.getEntityData().set(ReelerEntity.DATA_cog, 10);
			}
		}
	}
}
