package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.world.entity.Entity;

public class ReturnhitboxProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// A flying tongue is a quarter of its size; a wrapping one matches the renderer's 1.35 scale.
		return (entity instanceof TougueentityEntity _datEntL ? _datEntL.m_20088_().m_135370_(TougueentityEntity.DATA_capture) : false) ? 1.35 : 0.25;
	}
}
