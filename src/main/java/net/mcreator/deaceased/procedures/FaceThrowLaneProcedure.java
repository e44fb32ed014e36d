/*
 * Reports whether a Mob has a clear throw lane toward its m_5448_ result, using
 * FaceAwareness.clearThrowLane; a null or non-Mob entity yields false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.FaceAwareness;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class FaceThrowLaneProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof Mob face && FaceAwareness.clearThrowLane(face, face.m_5448_());
	}
}
