package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.minecraft.world.entity.Entity;

public class SitrunProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The reeler runs only while it reloads after a release, never with its tongue out.
		return (entity instanceof ReelerEntity _datEntL ? _datEntL.m_20088_().m_135370_(ReelerEntity.DATA_sitting) : false) == false
				&& (entity instanceof ReelerEntity _datEntI ? _datEntI.m_20088_().m_135370_(ReelerEntity.DATA_cooldown) : 0) > 0;
	}
}
