package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.minecraft.world.entity.Entity;

public class ReelerPlaybackConditionpullloopProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Pull loop: the tongue holds a victim after the latch timer ran out.
		return entity instanceof ReelerEntity _datEntL && _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_pulling) && _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_animcool2) <= 0;
	}
}
