package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.world.entity.Entity;

public class TougueentityDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The wrap model shows only while the tongue holds a victim; in flight the ribbon is drawn.
		return (entity instanceof TougueentityEntity _datEntL ? _datEntL.m_20088_().m_135370_(TougueentityEntity.DATA_capture) : false) == true;
	}
}
