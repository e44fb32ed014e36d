/*
 * Holds a pinned living entity in place each tick. It stops jumping, and for mobs it also stops
 * pathing, on both client and server. On the server only, a clock in persistent data deals 2 choke
 * damage every 20 ticks.
 */
package net.mcreator.deaceased.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class PinnedActiveTickConditionProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity victim) {
			victim.setJumping(false);
			if (victim instanceof Mob mob) mob.getNavigation().stop();
			if (world.isClientSide()) return;
			int damageIntervalTicks = 20;
			float damagePerTick = 2F;
			CompoundTag data = victim.getPersistentData();
			// A missing clock reads as 0, so the first hit lands on the 20th tick, and the clock
			// then resets to 0.
			int clock = data.getInt("ReelerPinnedDamageClock") + 1;
			if (clock >= damageIntervalTicks) {
				clock = 0;
				victim.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("deaceased:choke")))), damagePerTick);
			}
			data.putInt("ReelerPinnedDamageClock", clock);
		}
	}
}
