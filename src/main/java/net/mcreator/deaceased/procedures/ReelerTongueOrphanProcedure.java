/*
 * When a living tongue head that is holding a victim loses its reeler, this flags the head as
 * orphaned and resets its pull state. It unlinks the owner if that owner still points at this
 * head, then re-runs the tug logic on the wrapped victim.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class ReelerTongueOrphanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level && entity instanceof TougueentityEntity head && head.m_6084_() && head.m_20088_().m_135370_(TougueentityEntity.DATA_capture)) {
			CompoundTag tongueData = head.getPersistentData();
			tongueData.m_128379_("ReelerOrphaned", true);
			tongueData.m_128379_("ReelerPullClear", false);
			tongueData.m_128405_("ReelerBlockedTicks", 0);
			// Only clear the owner's link when it names this head, so a reeler already bound to
			// another tongue keeps its link.
			if (tongueData.m_128403_("owner") && _level.m_8791_(tongueData.m_128342_("owner")) instanceof ReelerEntity owner && owner.getPersistentData().m_128403_("owner")
					&& owner.getPersistentData().m_128342_("owner").equals(head.m_20148_())) {
				owner.getPersistentData().m_128473_("owner");
			}
			if (tongueData.m_128403_("target_wrapped") && _level.m_8791_(tongueData.m_128342_("target_wrapped")) instanceof LivingEntity victim) {
				// An owner id of -1 takes the place of the owner:victim pair the pull step writes.
				// The tug tick is removed so the victim's tug starts over.
				head.m_20088_().m_135381_(TougueentityEntity.DATA_numid, "-1:" + victim.m_19879_());
				victim.getPersistentData().m_128473_("ReelerTugTick");
				ReelerTongueTugProcedure.execute(_level, victim);
			}
		}
	}
}
