/*
 * Detaches a Bugger or Reeler minion from its Visage boss. For a Reeler it first settles the
 * tongue entity named by its "owner" key. It then ends the recall harpoon if that harpoon still
 * names this minion as its victim and flags the minion VisageReleased. Finally it drops the minion
 * from the boss's VisageMinions roster, resyncs DATA_ActiveMinions and calls m_146870_ on the
 * minion while m_6084_ holds.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.BuggerEntity;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class VisageMinionReleaseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only Buggers and Reelers tagged with VisageOwner are handled; any other entity is left
		// as it is.
		if (world instanceof ServerLevel level && entity instanceof Mob minion
				&& ((entity instanceof BuggerEntity || entity instanceof ReelerEntity)
				&& entity.getPersistentData().m_128403_("VisageOwner"))) {
			Entity owner = level.m_8791_(entity.getPersistentData().m_128342_("VisageOwner"));
			if (entity instanceof ReelerEntity && entity.getPersistentData().m_128403_("owner")) {
				Entity tongue = level.m_8791_(entity.getPersistentData().m_128342_("owner"));
				// The tongue is touched only if its own "owner" key points back at this Reeler.
				if (tongue instanceof TougueentityEntity && tongue.getPersistentData().m_128403_("owner")
						&& tongue.getPersistentData().m_128342_("owner").equals(entity.m_20148_())) {
					// A live, capturing tongue whose Reeler is dead or already eaten goes to the
					// orphan procedure; every other matching tongue is released.
					if (tongue.m_6084_() && tongue.m_20088_().m_135370_(TougueentityEntity.DATA_capture)
							&& (!minion.m_6084_() || minion.getPersistentData().m_128471_("VisageConsumed"))) {
						ReelerTongueOrphanProcedure.execute(level, tongue);
					} else {
						ReelerTongueReleaseProcedure.execute(level, tongue);
					}
				}
				// The key is cleared even when no matching tongue was found.
				entity.getPersistentData().m_128473_("owner");
			}
			if (entity.getPersistentData().m_128403_("VisageReturnHarpoon")) {
				Entity head = level.m_8791_(entity.getPersistentData().m_128342_("VisageReturnHarpoon"));
				// The harpoon is ended only while it is in mode 2 and its victim string equals
				// this minion's UUID string.
				if (head instanceof VisageHarpoonEntity harpoon
						&& harpoon.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 2
						&& entity.m_20149_().equals(harpoon.m_20088_().m_135370_(VisageHarpoonEntity.DATA_VictimUUID))) {
					harpoon.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Released, true);
					harpoon.m_146870_();
				}
			}
			// The link is dropped and VisageReleased set even with no matching harpoon, so any
			// later recall call fails its link check.
			entity.getPersistentData().m_128473_("VisageReturnHarpoon");
			entity.getPersistentData().m_128379_("VisageReleased", true);
			minion.m_6710_(null);
			minion.m_21573_().m_26573_();
			if (owner instanceof GreatVisageEntity boss) {
				// Type 10 selects compound entries. Walking backwards keeps indices valid after
				// each removal, and every record with this Id goes, duplicates included.
				ListTag roster = boss.getPersistentData().m_128437_("VisageMinions", 10);
				for (int index = roster.size() - 1; index >= 0; index--) {
					CompoundTag record = roster.m_128728_(index);
					if (record.m_128403_("Id") && record.m_128342_("Id").equals(entity.m_20148_()))
						roster.remove(index);
				}
				boss.getPersistentData().m_128365_("VisageMinions", roster);
				// The count comes from the roster after removal; for example, a roster of 3
				// holding this minion once becomes 2.
				boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ActiveMinions, roster.size());
			}
			if (entity.m_6084_())
				entity.m_146870_();
		}
	}
}
