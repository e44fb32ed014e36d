/*
 * Reports whether the entity is a ThefaceEntity with DATA_lockc2 set; null or any other entity
 * gives false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ThefaceEntity;
import net.minecraft.world.entity.Entity;

public class CloseproxProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ThefaceEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThefaceEntity.DATA_lockc2) : false) == true;
	}
}
