/*
 * Tells whether a visage pod is emerged or armed (stage 1 or 2) and rolled spawn variant 4.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.world.entity.Entity;

public class VisagePodSpawn4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-pod entity reads as stage 0 and fails the range check, and a pod at stage 3, after
		// its burst, also returns false.
		return (entity instanceof VisagePodEntity _datEntI ? _datEntI.m_20088_().m_135370_(VisagePodEntity.DATA_Stage) : 0) >= 1 && (entity instanceof VisagePodEntity _datEntI ? _datEntI.m_20088_().m_135370_(VisagePodEntity.DATA_Stage) : 0) < 3 ? (entity instanceof VisagePodEntity _datEntI ? _datEntI.m_20088_().m_135370_(VisagePodEntity.DATA_SpawnVariant) : 0) == 4 : false;
	}
}
