// Stand-in for LevelWriter (Minecraft 1.20.1): changes blocks and adds entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
	/** Sets the block; false when nothing changed or the position is outside the build height. */
	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker);

	boolean addFreshEntity(Entity entity);

	default boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
		return destroyBlock(pos, drop, breaker);
	}

	default boolean m_7967_(Entity entity) {
		return addFreshEntity(entity);
	}
}
