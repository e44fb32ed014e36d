// Stand-in for BlockGetter (Minecraft 1.20.1): reads blocks and casts rays through them.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter extends LevelHeightAccessor {
	BlockState getBlockState(BlockPos pos);

	FluidState getFluidState(BlockPos pos);

	/**
	 * Abstract here, whereas the game's BlockGetter gives clip a default body.
	 */
	BlockHitResult clip(ClipContext context);

	default BlockState m_8055_(BlockPos pos) {
		return getBlockState(pos);
	}

	default BlockHitResult m_45547_(ClipContext context) {
		return clip(context);
	}
}
