/*
 * Initialises a newly spawned tongue head on a server level. It sets the same three flags the tick
 * procedure reapplies, seeds the life counter from TLD (truncated and at least 1, so TLD 0.5 gives
 * 1) and writes the route settings.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TougueentityOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		if (world instanceof ServerLevel && entity instanceof TougueentityEntity) {
			TougueentityEntity head = (TougueentityEntity) entity;
			head.m_21557_(true);
			head.m_20242_(true);
			head.f_19794_ = true;
			head.getPersistentData().m_128405_("ReelerTongueLife", Math.max(1, (int) (double) DeceasedmobsConfiguration.TLD.get()));
			ReelerTongueSettingsProcedure.execute(head);
		}
	}
}
