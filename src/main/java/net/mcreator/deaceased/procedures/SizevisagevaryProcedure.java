/*
 * Returns 0 for a null entity, otherwise 1 plus a GreatVisageEntity's DATA_food divided by 80;
 * other entities get 1.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;

public class SizevisagevaryProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1
				+ (entity instanceof GreatVisageEntity entityImpl ? entityImpl.getEntityData().get(GreatVisageEntity.DATA_food) : 0) / 80;
	}
}
