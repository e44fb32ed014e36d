package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Switches the boss to action 6. It first ends any aerial barrage, then resets the action ticks,
 * increments the action serial, and zeroes shots fired and volley size.
 */
public class VisageBeginRecoveryProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This runs for any entity, before the GreatVisageEntity checks, so the aerial state is
		// undone before the action code changes.
		VisageEndAerialBarrageProcedure.execute(world, entity);
		if (entity instanceof GreatVisageEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_Action, 6);
		if (entity instanceof GreatVisageEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_ActionTicks, 0);
		// The serial is read back and incremented by one. The fallback 0 is never reached, because
		// the outer check has already matched.
		if (entity instanceof GreatVisageEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_ActionSerial,
					(entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionSerial) : 0) + 1);
		if (entity instanceof GreatVisageEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_ShotsFired, 0);
		if (entity instanceof GreatVisageEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(GreatVisageEntity.DATA_VolleySize, 0);
	}
}
