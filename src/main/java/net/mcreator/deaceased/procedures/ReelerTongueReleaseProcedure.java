/*
 * Tears down a tongue head by removing it from its victim's tongue group and resetting its reeler
 * if the reeler still points at it. It then clears the head's own capture state, removes the head
 * from the world, and re-runs the tug logic on the victim.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ReelerTongueReleaseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level && entity instanceof TougueentityEntity head) {
			CompoundTag tongueData = head.getPersistentData();
			// The victim is looked up first because the head's link to it is removed below, yet
			// the victim is still needed at the end.
			LivingEntity releasedVictim = null;
			if (tongueData.m_128403_("target_wrapped") && _level.m_8791_(tongueData.m_128342_("target_wrapped")) instanceof LivingEntity victim)
				releasedVictim = victim;
			if (releasedVictim != null) {
				CompoundTag victimData = releasedVictim.getPersistentData();
				CompoundTag tongues = victimData.m_128469_("ReelerTongueGroup");
				tongues.m_128473_(head.m_20149_());
				victimData.m_128365_("ReelerTongueGroup", tongues);
				// Only this head's primary slot is cleared; another tongue left in the group is
				// not promoted here.
				if (victimData.m_128403_("ReelerTongue") && victimData.m_128342_("ReelerTongue").equals(head.m_20148_()))
					victimData.m_128473_("ReelerTongue");
				victimData.m_128473_("ReelerTugTick");
			}
			if (tongueData.m_128403_("owner") && _level.m_8791_(tongueData.m_128342_("owner")) instanceof ReelerEntity owner && owner.getPersistentData().m_128403_("owner")
					&& owner.getPersistentData().m_128342_("owner").equals(head.m_20148_())) {
				owner.getPersistentData().m_128473_("owner");
				owner.getPersistentData().m_128473_("tongueProgress");
				owner.m_20088_().m_135381_(ReelerEntity.DATA_sitting, false);
				owner.m_20088_().m_135381_(ReelerEntity.DATA_reeling, false);
				owner.m_20088_().m_135381_(ReelerEntity.DATA_pulling, false);
				owner.m_20088_().m_135381_(ReelerEntity.DATA_animcool, 0);
				owner.m_20088_().m_135381_(ReelerEntity.DATA_animcool2, 0);
				// The reeler's cooldown comes from TRL, truncated to an int with a floor of zero.
				owner.m_20088_().m_135381_(ReelerEntity.DATA_cooldown, Math.max(0, (int) DeceasedmobsConfiguration.TRL.get().doubleValue()));
			}
			head.m_20088_().m_135381_(TougueentityEntity.DATA_capture, false);
			head.m_20088_().m_135381_(TougueentityEntity.DATA_numid, "");
			tongueData.m_128473_("target_wrapped");
			head.m_146870_();
			// Runs last, after this head has left the group and been discarded, so the tug sees
			// only the remaining tongues.
			if (releasedVictim != null)
				ReelerTongueTugProcedure.execute(_level, releasedVictim);
		}
	}
}
