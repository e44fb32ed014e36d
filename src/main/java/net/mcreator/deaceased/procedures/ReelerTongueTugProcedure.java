/*
 * Moves a living target that is held by one or more tongue entities, on the server and at most
 * once per game tick. It reads the target's group of tongue UUIDs from persistent data and drops
 * entries that no longer qualify. When more than one linked reeler is active, it scales tongue max
 * health. For each active reeler, ReelerTonguePullProcedure writes a pull onto the tongue's data,
 * and this code reads it back; the pulls are summed, pulsed out of phase, capped, smoothed,
 * clipped by collisions and set as horizontal velocity on the target's root vehicle. When no
 * tongue remains, every tug key is cleared.
 */
package net.mcreator.deaceased.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.UUID;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ReelerTongueTugProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(world instanceof ServerLevel serverLevel) || !(entity instanceof LivingEntity target))
			return;
		CompoundTag data = target.getPersistentData();
		long tick = serverLevel.getGameTime();
		// Further calls in the same game tick return here, so the pull is applied to a target at
		// most once per tick.
		if (data.contains("ReelerTugTick") && data.getLong("ReelerTugTick") == tick)
			return;
		data.putLong("ReelerTugTick", tick);
		// The group maps tongue UUID strings to true. The single ReelerTongue link is merged in so
		// that both forms of link are handled together.
		CompoundTag group = data.getCompound("ReelerTongueGroup");
		if (data.hasUUID("ReelerTongue"))
			group.putBoolean(data.getUUID("ReelerTongue").toString(), true);
		ArrayList<TougueentityEntity> tongues = new ArrayList<>();
		ArrayList<ReelerEntity> reelers = new ArrayList<>();
		ArrayList<String> tags = new ArrayList<>(group.getAllKeys());
		// Sorting fixes the order of tongues across ticks, which keeps the choice of the first
		// tongue and each reeler's pulse slot stable.
		Collections.sort(tags);
		for (String key : tags) {
			UUID uuid;
			try {
				uuid = UUID.fromString(key);
			} catch (IllegalArgumentException ignored) {
				group.remove(key);
				continue;
			}
			// A tongue stays only if it is loaded, alive, capturing, wrapped around this target
			// and has life left; otherwise its key is dropped.
			if (!(serverLevel.getEntity(uuid) instanceof TougueentityEntity tongue) || !tongue.isAlive() || tongue.isRemoved() || !tongue.getEntityData().get(TougueentityEntity.DATA_capture)
					|| !tongue.getPersistentData().hasUUID("target_wrapped") || !tongue.getPersistentData().getUUID("target_wrapped").equals(target.getUUID()) || tongue.getPersistentData().getInt("ReelerTongueLife") <= 0) {
				group.remove(key);
				continue;
			}
			CompoundTag tongueData = tongue.getPersistentData();
			// A reeler counts as active only if it is alive, the tongue isn't orphaned and the
			// reeler's own owner tag points back to this tongue. Otherwise the tongue is kept with
			// a null reeler and does not pull.
			ReelerEntity reeler = tongueData.hasUUID("owner") && serverLevel.getEntity(tongueData.getUUID("owner")) instanceof ReelerEntity linked ? linked : null;
			if (reeler != null && (!reeler.isAlive() || tongueData.getBoolean("ReelerOrphaned") || !reeler.getPersistentData().hasUUID("owner") || !reeler.getPersistentData().getUUID("owner").equals(tongue.getUUID())))
				reeler = null;
			tongues.add(tongue);
			reelers.add(reeler);
		}
		data.put("ReelerTongueGroup", group);
		int count = tongues.size();
		if (count == 0) {
			data.remove("ReelerTongue");
			data.remove("ReelerTongueGroup");
			data.remove("ReelerTugCount");
			data.remove("ReelerTugX");
			data.remove("ReelerTugY");
			data.remove("ReelerTugZ");
			MobEffectInstance pinned = target.getEffect(DeaceasedModMobEffects.PINNED.get());
			// A PINNED effect with more than 10 ticks left is kept.
			if (pinned != null && pinned.getDuration() <= 10)
				target.removeEffect(DeaceasedModMobEffects.PINNED.get());
			return;
		}
		data.putUUID("ReelerTongue", tongues.get(0).getUUID());
		int activeCount = (int) reelers.stream().filter(Objects::nonNull).count();
		boolean tugOfWar = activeCount > 1;
		// ReelerTugCount holds last tick's active count. A change restarts the pulse clock at this
		// tick.
		int oldActiveCount = data.getInt("ReelerTugCount");
		data.putInt("ReelerTugCount", activeCount);
		if (oldActiveCount != activeCount)
			data.putLong("ReelerTugEpoch", tick);
		UUID modifierUUID = UUID.fromString("ec7aeb27-3af8-40da-b166-074b6f6731c5");
		// Tongues in a tug-of-war get a max health bonus; current health keeps its ratio to max health
		for (int i = 0; i < tongues.size(); i++) {
			TougueentityEntity tongue = tongues.get(i);
			if (!tongue.getPersistentData().contains("ReelerTongue_sharedHealthMultiplier"))
				ReelerTongueSettingsProcedure.execute(tongue);
			AttributeInstance max = tongue.getAttribute(Attributes.MAX_HEALTH);
			if (max != null) {
				// For example, a multiplier of 1.5 gives a MULTIPLY_TOTAL amount of 0.5, so max
				// health becomes ×1.5. A tongue without an active reeler, or any tongue outside a
				// tug-of-war, goes back to ×1.
				double targetBonus = tugOfWar && reelers.get(i) != null ? Math.max(1D, tongue.getPersistentData().getDouble("ReelerTongue_sharedHealthMultiplier")) : 1D;
				AttributeModifier previous = max.getModifier(modifierUUID);
				double targetAmount = targetBonus - 1D;
				if ((previous == null && targetAmount > 0D) || (previous != null && (targetAmount == 0D || Math.abs(previous.getAmount() - targetAmount) > 1.0E-8D))) {
					float oldMax = tongue.getMaxHealth();
					float oldHealth = tongue.getHealth();
					if (previous != null)
						max.removeModifier(modifierUUID);
					if (targetAmount > 0D)
						max.addTransientModifier(new AttributeModifier(modifierUUID, "Reeler tug-of-war health", targetAmount, AttributeModifier.Operation.MULTIPLY_TOTAL));
					// For example, 10 of 20 health becomes 15 of 30, so the ratio is kept.
					if (oldMax > 0F && oldHealth > 0F)
						tongue.setHealth(Math.min(tongue.getMaxHealth(), oldHealth / oldMax * tongue.getMaxHealth()));
				}
			}
		}
		if (!target.isAlive())
			return;
		// Velocity goes on the root vehicle, so a mounted target is dragged along with its mount.
		Entity vehicle = target.getRootVehicle();
		Vec3 totalPull = Vec3.ZERO;
		double strongestPull = 0D;
		double speedRatio = 1D;
		double smoothing = 1D;
		int contributors = 0;
		int slot = 0;
		for (int i = 0; i < count; i++) {
			TougueentityEntity tongue = tongues.get(i);
			ReelerEntity reeler = reelers.get(i);
			CompoundTag tongueData = tongue.getPersistentData();
			if (reeler != null) {
				ReelerTonguePullProcedure.execute(serverLevel, tongue, target);
				if (tongueData.getBoolean("ReelerPullClear")) {
					double force = tongueData.getDouble("ReelerPullForce");
					Vec3 pull = new Vec3(tongueData.getDouble("ReelerPullX"), tongueData.getDouble("ReelerPullY"), tongueData.getDouble("ReelerPullZ"));
					contributors++;
					strongestPull = Math.max(strongestPull, force);
					// The widest speed ratio (clamped 1–3) and the strongest smoothing (smallest
					// value, clamped 0.01–1) across contributors win.
					speedRatio = Math.max(speedRatio, Mth.clamp(tongueData.getDouble("ReelerTongue_tugMaxSpeedMultiplier"), 1D, 3D));
					smoothing = Math.min(smoothing, Mth.clamp(tongueData.getDouble("ReelerTongue_tugSmoothing"), 0.01D, 1D));
					double scale = 1D;
					if (tugOfWar) {
						// Each active reeler pulses out of phase with the others
						double period = Math.max(10D, tongueData.getDouble("ReelerTongue_tugPulseTicks"));
						// For example, with 2 active reelers, a period of 20 and 5 ticks since the
						// epoch, the phases are π/2 and 3π/2. A strength of 0.5 then scales the
						// two pulls by 1.5 and 0.5.
						double phase = (tick - data.getLong("ReelerTugEpoch")) * Math.PI * 2D / period + slot * Math.PI * 2D / activeCount;
						scale += Mth.clamp(tongueData.getDouble("ReelerTongue_tugPulseStrength"), 0D, 0.8D) * Math.sin(phase);
					}
					totalPull = totalPull.add(pull.scale(scale));
					// The slot advances only for tongues whose pull was clear.
					slot++;
				}
			}
		}
		// With no clear pull, horizontal motion stops and vertical motion is kept.
		if (contributors == 0) {
			data.remove("ReelerTugX");
			data.remove("ReelerTugY");
			data.remove("ReelerTugZ");
			vehicle.setDeltaMovement(0, vehicle.getDeltaMovement().y, 0);
			// Marks the changed velocity so it is sent to clients.
			vehicle.hurtMarked = true;
			vehicle.hasImpulse = true;
			return;
		}
		// For example, a strongest pull of 0.4 and a ratio of 2 cap the speed at 0.8.
		double maxSpeed = strongestPull * (tugOfWar ? speedRatio : 1D);
		if (totalPull.lengthSqr() > maxSpeed * maxSpeed)
			totalPull = totalPull.normalize().scale(maxSpeed);
		// Blend with the previous horizontal pull while the set of reelers is unchanged
		if (tugOfWar && oldActiveCount == activeCount && data.contains("ReelerTugX")) {
			Vec3 old = new Vec3(data.getDouble("ReelerTugX"), 0D, data.getDouble("ReelerTugZ"));
			totalPull = old.scale(1D - smoothing).add(totalPull.scale(smoothing));
		}
		// Clips the pull against blocks and entities along its path so the vehicle is not pushed
		// into them. The cap is applied again afterwards.
		totalPull = Entity.collideBoundingBox(vehicle, totalPull, vehicle.getBoundingBox(), serverLevel, serverLevel.getEntityCollisions(vehicle, vehicle.getBoundingBox().expandTowards(totalPull)));
		if (totalPull.lengthSqr() > maxSpeed * maxSpeed)
			totalPull = totalPull.normalize().scale(maxSpeed);
		data.putDouble("ReelerTugX", totalPull.x);
		data.putDouble("ReelerTugY", totalPull.y);
		data.putDouble("ReelerTugZ", totalPull.z);
		// Only x and z are applied. ReelerTugY is stored but the vehicle keeps its own vertical
		// motion.
		vehicle.setDeltaMovement(totalPull.x, vehicle.getDeltaMovement().y, totalPull.z);
		vehicle.hurtMarked = true;
		vehicle.hasImpulse = true;
	}
}
