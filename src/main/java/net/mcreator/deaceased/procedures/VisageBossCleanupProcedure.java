package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Tears down a GreatVisageEntity on a server level. The aerial barrage is ended on every call.
 * Guarded by the VisageCleaned persistent flag, it then sets action 7, releases and discards the
 * boss's own harpoons and pods within childRange, and hands off to VisageMinionServiceProcedure.
 */
public class VisageBossCleanupProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof GreatVisageEntity boss && world instanceof ServerLevel level) {
			VisageEndAerialBarrageProcedure.execute(world, boss);
			// The flag is set before any other work, so repeated calls skip releasing children and
			// servicing minions again.
			if (!boss.getPersistentData().m_128471_("VisageCleaned")) {
				boss.getPersistentData().m_128379_("VisageCleaned", true);
				boss.m_20088_().m_135381_(GreatVisageEntity.DATA_Action, 7);
				for (VisageHarpoonEntity child : level.m_45976_(VisageHarpoonEntity.class,
						boss.m_20191_().m_82400_(VisageTuningValues.childRange(boss)))) {
					// A child counts as owned when the boss's m_20149_ value equals its
					// DATA_OwnerUUID. Children of other owners in range are left alone. Each
					// release runs before m_146870_ on that child.
					if (boss.m_20149_().equals(child.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerUUID))) {
						VisageHarpoonReleaseProcedure.execute(world, child);
						child.m_146870_();
					}
				}
				for (VisagePodEntity child : level.m_45976_(VisagePodEntity.class,
						boss.m_20191_().m_82400_(VisageTuningValues.childRange(boss)))) {
					if (boss.m_20149_().equals(child.m_20088_().m_135370_(VisagePodEntity.DATA_OwnerUUID))) {
						VisagePodReleaseProcedure.execute(world, child);
						child.m_146870_();
					}
				}
				VisageMinionServiceProcedure.execute(world, entity);
			}
		}
	}
}
