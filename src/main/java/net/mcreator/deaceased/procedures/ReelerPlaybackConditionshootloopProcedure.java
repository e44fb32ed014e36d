package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.minecraft.world.entity.Entity;

public class ReelerPlaybackConditionshootloopProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Shoot loop: the tongue still flies after the shot timer ran out.
		return entity instanceof ReelerEntity _datEntL && _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_reeling) && _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_animcool) <= 0;
	}
}
