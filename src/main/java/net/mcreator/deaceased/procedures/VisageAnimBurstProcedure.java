package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;

public class VisageAnimBurstProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// True for action 1 outside phase 1: the three-shot volley of phases 2 and 3.
		return entity instanceof GreatVisageEntity _datEntI && _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) == 1
				&& _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) != 1;
	}
}
