// Stand-in for Forge's event factory (Forge 47): nothing listens to these events, so each gives the game's default answer.
package net.minecraftforge.event;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeEventFactory {
	public static boolean getMobGriefingEvent(Level level, Entity entity) {
		return level.getGameRules().getBoolean("mobGriefing");
	}

	public static boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state) {
		return state.canEntityDestroy(entity.m_9236_(), pos, entity);
	}
}
