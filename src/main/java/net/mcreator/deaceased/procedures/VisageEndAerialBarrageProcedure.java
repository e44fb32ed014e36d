/*
 * Ends the Great Visage's aerial barrage on the server. Only while the active flag is set, it puts
 * gravity back as saved, stops motion and fall distance, and removes the aerial keys from
 * persistent data.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VisageEndAerialBarrageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		//Restores the previous gravity setting and clears the aerial barrage state.
		if (entity instanceof GreatVisageEntity boss && !world.isClientSide() && entity.getPersistentData().getBoolean("VisageAerialActive")) {
			CompoundTag data = entity.getPersistentData();
			// The saved flag is read before its key is removed below; once the active flag is
			// gone, later calls do nothing.
			entity.setNoGravity(data.getBoolean("VisageAerialPreviousNoGravity"));
			entity.setDeltaMovement(Vec3.ZERO);
			entity.fallDistance = 0;
			data.remove("VisageAerialActive");
			data.remove("VisageAerialPreviousNoGravity");
			data.remove("VisageAerialBaseY");
			data.remove("VisageAerialRise");
			data.remove("VisageAerialDescentTicks");
			data.remove("VisageAerialDescentY");
		}
	}
}
