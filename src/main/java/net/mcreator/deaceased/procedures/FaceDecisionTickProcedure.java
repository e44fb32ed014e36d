/*
 * Forwards each non-null entity to FaceAwareness.tick; null input does nothing.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.FaceAwareness;
import net.minecraft.world.entity.Entity;

public class FaceDecisionTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		FaceAwareness.tick(entity);
	}
}
