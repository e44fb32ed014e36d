/*
 * Tells whether the boss should play its idle animation: true in action 0 or 6, or in action 9
 * from windup plus volley size on, whenever it has zero main tentacles. A non-boss entity reads
 * every value as 0, so it matches action 0 with zero tentacles and returns true; only null returns
 * false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;

public class VisageAnimIdleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 0)
				|| ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 6))
				&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_MainTentacles) : 0) == 0))
				|| (entity instanceof GreatVisageEntity
						&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0) == 9)
						&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionTicks) : 0) >= ((entity instanceof GreatVisageEntity _datEntI
								? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_TunedHarpoonWindup)
								: 0)
								+ (((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_VolleySize) : 0)))))
						&& ((entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_MainTentacles) : 0) == 0));
	}
}
