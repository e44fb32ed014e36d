/*
 * Records a living, capturing tongue head on its living victim by adding the head's UUID string to
 * the victim's ReelerTongueGroup. The first head is kept as ReelerTongue. ReelerTugTick is removed
 * when the head was not yet in the group.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReelerTongueRegisterProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof TougueentityEntity head && head.m_9236_() instanceof ServerLevel _level && entity instanceof LivingEntity victim && head.m_6084_() && victim.m_6084_()
				&& head.m_20088_().m_135370_(TougueentityEntity.DATA_capture)) {
			CompoundTag victimData = victim.getPersistentData();
			CompoundTag tongues = victimData.m_128469_("ReelerTongueGroup");
			// An existing primary tongue is also put into the group, so the group includes it even
			// if it was set without this step.
			if (victimData.m_128403_("ReelerTongue"))
				tongues.m_128379_(victimData.m_128342_("ReelerTongue").toString(), true);
			boolean newTongue = !tongues.m_128441_(head.m_20149_());
			tongues.m_128379_(head.m_20149_(), true);
			victimData.m_128365_("ReelerTongueGroup", tongues);
			if (!victimData.m_128403_("ReelerTongue"))
				victimData.m_128362_("ReelerTongue", head.m_20148_());
			if (newTongue)
				victimData.m_128473_("ReelerTugTick");
		}
	}
}
