/*
 * On first spawn, stores the entity's own identifier in its persistent data under "id", then gives
 * guardians a random head count from configuration.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.entity.GuardianEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GuardianOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128362_("id", entity.m_20148_());
		if (entity instanceof GuardianEntity guardianEntitySet) {
			// The head count is drawn between GBN minus GBR and GBN, then truncated by the int
			// cast; for example, GBN 5 and GBR 2 draws from 3 to 5.
			guardianEntitySet.m_20088_().m_135381_(GuardianEntity.DATA_head_count, (int) (Mth.m_216263_(RandomSource.m_216327_(), DeceasedmobsConfiguration.GBN.get().doubleValue() - DeceasedmobsConfiguration.GBR.get().doubleValue(), DeceasedmobsConfiguration.GBN.get().doubleValue())));
		}
	}
}
