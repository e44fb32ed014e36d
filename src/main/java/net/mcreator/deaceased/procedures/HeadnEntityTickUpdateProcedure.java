/*
 * Runs the server-side AI tick for a flayed-man head, driven by an action state that
 * FlayedmanSupport reads and writes. Each tick it re-runs tuning once every 20 ticks, scans the
 * chain when due, and counts down the spit and lunge cooldowns. It then branches on the state.
 * Lunge states go to the lunge procedure, and recovery states freeze the head until their timer
 * runs out. In chase it either starts a coil or plans a spit sweep. The windup and spray states
 * turn the head across that sweep. Sweep parameters and the cast target live in persistent NBT,
 * and timers live in synced entity data.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.FlayedmanSupport;
import net.mcreator.deaceased.entity.FlayedmanheadEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class HeadnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel level && entity instanceof FlayedmanheadEntity head && head.isAlive()) {
			CompoundTag data = head.getPersistentData();
			if (!data.hasUUID("id")) data.putUUID("id", head.getUUID());
			// A missing key reads as 0, so tuning runs on the first tick and then once every 20
			// game ticks.
			if (level.getGameTime() >= data.getLong("FlayedNextTuning")) {
				FlayedmanTuningProcedure.execute(world, head);
				data.putLong("FlayedNextTuning", level.getGameTime() + 20L);
			}
			if (level.getGameTime() >= data.getLong("FlayedNextChainScan")) {
				FlayedmanSupport.reconnect(head, false);
			}
			// The decremented spit cooldown is kept in `cooldown` and used for the spit gate
			// below.
			int cooldown = Math.max(0, head.getEntityData().get(FlayedmanheadEntity.DATA_countdown2) - 1);
			head.getEntityData().set(FlayedmanheadEntity.DATA_countdown2, cooldown);
			data.putInt("FlayedLungeCooldown", Math.max(0, data.getInt("FlayedLungeCooldown") - 1));
			// states: 0 idle, 1 sweep windup, 2 sweep active, 3/4 recovering, 5/6 handled by the lunge procedure
			final int action = FlayedmanSupport.state(head);
			// Lunge states return here, before the target is checked.
			if (action == FlayedmanSupport.COIL || action == FlayedmanSupport.LUNGE) {
				FlayedmanLungeTickProcedure.execute(world, head);
				return;
			}
			final int left = head.getEntityData().get(FlayedmanheadEntity.DATA_flayedActionTicks);
			if (action == FlayedmanSupport.RECOVER || action == FlayedmanSupport.STAGGER) {
				head.getNavigation().stop();
				head.setDeltaMovement(0.0, head.getDeltaMovement().y, 0.0);
				head.getEntityData().set(FlayedmanheadEntity.DATA_flayedActionTicks, Math.max(0, left - 1));
				// Because the counter is checked before it drops, a timer of 20 gives 20 frozen
				// ticks: the tick that reads 1 writes 0 and switches back to chase.
				if (left <= 1) FlayedmanSupport.state(head, FlayedmanSupport.CHASE, 0);
				return;
			}
			LivingEntity target = head.getTarget();
			// During windup and spray the target saved when the sweep began overrides the AI
			// target, so the attack stays on one entity. If that entity is gone, the target
			// becomes null and the attack aborts.
			if (action != FlayedmanSupport.CHASE && data.hasUUID("FlayedCastTarget")) {
				Entity saved = level.getEntity(data.getUUID("FlayedCastTarget"));
				target = saved instanceof LivingEntity living ? living : null;
			}
			boolean valid = target != null && target.isAlive() && !target.isRemoved() && !target.isSpectator() && !(target instanceof Player player && player.getAbilities().instabuild);
			if (!valid) {
				// Mid-attack, losing the target aborts into a 20-tick recovery with a 60-tick spit
				// cooldown. In chase the head simply waits.
				if (action != FlayedmanSupport.CHASE) {
					FlayedmanSupport.state(head, FlayedmanSupport.RECOVER, 20);
					head.getEntityData().set(FlayedmanheadEntity.DATA_countdown2, 60);
				}
				return;
			}
			double distance = head.distanceTo(target);
			if (action == FlayedmanSupport.CHASE) {
				if (data.getInt("FlayedLungeCooldown") == 0 && head.onGround() && !head.isInWaterOrBubble() && head.getEntityData().get(FlayedmanheadEntity.DATA_sections) >= FlayedmanSupport.minimumLungeSections(head) && distance >= FlayedmanSupport.value(head, "LungeMinRange", 4.0, 1.0, 32.0) && distance <= FlayedmanSupport.value(head, "LungeMaxRange", 12.0, 2.0, 32.0) && Math.abs(head.getY() - target.getY()) <= FlayedmanSupport.value(head, "LungeMaxHeightDifference", 1.5, 0.1, 4.0) && head.hasLineOfSight(target)) {
					FlayedmanSupport.reconnect(head, false);
					// The section count is checked again because reconnect can change it. If it
					// fell too low, control falls through to the spit check.
					if (head.getEntityData().get(FlayedmanheadEntity.DATA_sections) >= FlayedmanSupport.minimumLungeSections(head)) {
						FlayedmanSupport.beginCoil(head, target);
						return;
					}
				}
				if (cooldown > 0 || distance < FlayedmanSupport.value(head, "SpitMinRange", 3.0, 0.0, 64.0) || distance > FlayedmanSupport.value(head, "SpitMaxRange", 18.0, 1.0, 64.0) || !head.hasLineOfSight(target)) return;
				// Aims from 1.5 blocks above the head's feet to the centre of the target's box.
				Vec3 delta = target.getBoundingBox().getCenter().subtract(head.position().add(0.0, 1.5, 0.0));
				// With atan2(-dx, dz), a target along +Z gives yaw 0 and one along +X gives -90.
				float yaw = (float) Math.toDegrees(Math.atan2(-delta.x, delta.z));
				float pitch = (float) -Math.toDegrees(Math.atan2(delta.y, Math.max(0.01, delta.horizontalDistance())));
				int sign = head.getRandom().nextBoolean() ? 1 : -1;
				double arc = FlayedmanSupport.value(head, "SweepArcDegrees", 70.0, 10.0, 140.0);
				// The sweep starts half the arc to the side opposite the sign. For example, a yaw
				// of 0 with an arc of 70 and sign +1 starts at -35 and ends at +35.
				data.putFloat("FlayedSweepStart", yaw - (float) (sign * arc / 2.0));
				data.putFloat("FlayedSweepPitch", pitch);
				data.putInt("FlayedSweepSign", sign);
				data.putDouble("FlayedSweepArc", arc);
				data.putUUID("FlayedCastTarget", target.getUUID());
				data.putInt("FlayedSweepAge", 0);
				data.putInt("FlayedSweepDuration", (int) FlayedmanSupport.value(head, "SweepTicks", 40.0, 8.0, 200.0));
				FlayedmanSupport.state(head, FlayedmanSupport.WINDUP, (int) FlayedmanSupport.value(head, "WindupTicks", 24.0, 8.0, 100.0));
				head.playSound(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deaceased:spew")), 1.0F, 0.8F);
				return;
			}
			head.getNavigation().stop();
			head.setDeltaMovement(0.0, head.getDeltaMovement().y, 0.0);
			float desired = data.getFloat("FlayedSweepStart");
			if (action == FlayedmanSupport.SPRAY) {
				int age = data.getInt("FlayedSweepAge");
				int duration = Math.max(1, data.getInt("FlayedSweepDuration"));
				// Yaw moves linearly from the start over age/(duration-1). With duration 40 and
				// arc 70, age 0 is the start and age 39 is the full 70 degrees. The Math.max keeps
				// the divisor at 1 when duration is 1.
				desired += (float) (data.getInt("FlayedSweepSign") * data.getDouble("FlayedSweepArc") * age / Math.max(1, duration - 1));
			}
			// The turn is capped per tick, so the head can lag behind the sweep's yaw.
			float yaw = Mth.approachDegrees(head.getYRot(), desired, (float) FlayedmanSupport.value(head, "TurnDegreesPerTick", 4.0, 0.1, 12.0));
			FlayedmanSupport.pose(head, yaw, data.getFloat("FlayedSweepPitch"));
			if (action == FlayedmanSupport.WINDUP) {
				head.getEntityData().set(FlayedmanheadEntity.DATA_flayedActionTicks, Math.max(0, left - 1));
				if (left <= 1) FlayedmanSupport.state(head, FlayedmanSupport.SPRAY, data.getInt("FlayedSweepDuration"));
			} else if (action == FlayedmanSupport.SPRAY) {
				int age = data.getInt("FlayedSweepAge");
				// With an interval of 4 and a duration of 40, shots fire at ages 0, 4, …, 36,
				// which is 10 shots.
				if (age % (int) FlayedmanSupport.value(head, "SpitIntervalTicks", 4.0, 1.0, 40.0) == 0) FlayedmanSupport.shoot(head, target);
				data.putInt("FlayedSweepAge", age + 1);
				head.getEntityData().set(FlayedmanheadEntity.DATA_flayedActionTicks, Math.max(0, left - 1));
				if (left <= 1) {
					// When the spray ends, recovery starts and the spit cooldown is set, so the
					// next sweep waits for both.
					FlayedmanSupport.state(head, FlayedmanSupport.RECOVER, (int) FlayedmanSupport.value(head, "RecoveryTicks", 24.0, 1.0, 100.0));
					head.getEntityData().set(FlayedmanheadEntity.DATA_countdown2, (int) FlayedmanSupport.value(head, "SpitCooldownTicks", 160.0, 1.0, 1200.0));
				}
			}
		}
	}
}
