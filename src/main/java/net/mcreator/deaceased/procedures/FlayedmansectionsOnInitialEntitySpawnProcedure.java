/*
 * Spawn-time setup that switches on two entity properties, and only for living entities.
 */
package net.mcreator.deaceased.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlayedmansectionsOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are left as they are, and a null entity returns early.
		if (entity instanceof LivingEntity) {
			entity.f_19794_ = true;
			entity.m_20242_(true);
		}
	}
}
