/*
 * Tells whether the boss should play its single animation. It is true in action 1 while the phase
 * is 1, or in action 9 before the tick counter reaches windup plus volley size, the same firingEnd
 * at which the aerial barrage tick switches from rising and firing to descending. Null or non-boss
 * entities give false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;

public class VisageAnimSingleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 1)
				&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) == 1))
				|| (entity instanceof GreatVisageEntity
						&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 9)
						&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) < ((entity instanceof GreatVisageEntity _datEntI
								? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_TunedHarpoonWindup)
								: 0)
								+ (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_VolleySize) : 0))))));
	}
}
