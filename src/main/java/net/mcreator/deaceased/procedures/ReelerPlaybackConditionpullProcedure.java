package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.minecraft.world.entity.Entity;

public class ReelerPlaybackConditionpullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Pull: the tongue holds a victim and the 20-tick latch timer still runs.
		return entity instanceof ReelerEntity _datEntL && _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_pulling) && _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_animcool2) > 0;
	}
}
