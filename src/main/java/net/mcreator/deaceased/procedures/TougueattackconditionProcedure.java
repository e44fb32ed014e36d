package net.mcreator.deaceased.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TougueattackconditionProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The tongue strikes only once, when it latches (TougueentityOnEntityTickUpdateProcedure),
		// so its melee goal never starts.
		return false;
	}
}
