package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.minecraft.world.entity.Entity;

public class ReelerPlaybackshootConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Shoot: the tongue flies and the 10-tick shot timer still runs.
		return entity instanceof ReelerEntity _datEntL && _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_reeling) && _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_animcool) > 0;
	}
}
