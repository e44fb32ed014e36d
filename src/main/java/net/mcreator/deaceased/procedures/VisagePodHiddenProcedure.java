/*
 * Returns true for a VisagePod at stage 0. It also returns true for any non-null entity that is
 * not a pod, since that case substitutes 0. Null yields false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.world.entity.Entity;

public class VisagePodHiddenProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) return false;
		return (entity instanceof VisagePodEntity _datEntI ? _datEntI.m_20088_().m_135370_(VisagePodEntity.DATA_Stage) : 0) == 0;
	}
}
