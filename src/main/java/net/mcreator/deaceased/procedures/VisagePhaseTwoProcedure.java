/*
 * Returns true only for a GreatVisageEntity whose synced phase is 2; null or any other entity
 * yields false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;

public class VisagePhaseTwoProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) return false;
		return (entity instanceof GreatVisageEntity _datEntI ? _datEntI.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0) == 2;
	}
}
