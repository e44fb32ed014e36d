package net.mcreator.deaceased.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageDeathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Releases the boss's harpoons, pods and minions at once; the cleanup runs only once.
		VisageBossCleanupProcedure.execute(world, entity);
	}
}
