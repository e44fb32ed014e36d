/*
 * Every flying tick emits two kinds of goo particle at the given coordinates, but only when
 * running on a server level.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.init.DeaceasedModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class GooWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Two particles of each kind are sent, spread 0.2 on each axis, with speed zero.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(DeaceasedModParticleTypes.GOPART.get(), x, y, z, 2, 0.2, 0.2, 0.2, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(DeaceasedModParticleTypes.GOPART_2.get(), x, y, z, 2, 0.2, 0.2, 0.2, 0);
	}
}
