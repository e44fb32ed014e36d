/*
 * Tells whether the boss should play its harpoon loop. It is true in action 0 or 6 with at least
 * one main tentacle, or in action 9 once the tick counter has reached windup plus volley size (the
 * descent part of the aerial barrage) with tentacles above zero. It mirrors the idle check, which
 * takes the same cases with zero tentacles, and null or non-boss entities give false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;

public class VisageAnimHarpoonLoopProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 0)
				|| ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 6))
				&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_MainTentacles) : 0) >= 1))
				|| (entity instanceof GreatVisageEntity
						&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 9)
						&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= ((entity instanceof GreatVisageEntity _datEntI
								? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_TunedHarpoonWindup)
								: 0)
								+ (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_VolleySize) : 0)))))
						&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_MainTentacles) : 0) > 0));
	}
}
