/*
 * Gates the reeler's walk animation: true only for a ReelerEntity that is not sitting and whose
 * squared horizontal speed exceeds 1.0E-6.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.minecraft.world.entity.Entity;

public class ReelerPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Walk: standing up and moving sideways.
		return entity instanceof ReelerEntity _datEntL && !_datEntL.m_20088_().m_135370_(ReelerEntity.DATA_sitting) && entity.m_20184_().m_165925_() > 1.0E-6;
	}
}
