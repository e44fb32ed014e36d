/*
 * Returns true only for a ThefaceEntity whose DATA_lockc2 flag is set, unless
 * FaceAwareness.controlsMovement claims that Mob; null gives false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.FaceAwareness;
import net.mcreator.deaceased.entity.ThefaceEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class CancelwalkProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof ThefaceEntity _datEntI ? _datEntI.m_20088_().m_135370_(ThefaceEntity.DATA_lockc2) : false) == true
				&& !(entity instanceof Mob _faceMob && FaceAwareness.controlsMovement(_faceMob));
	}
}
