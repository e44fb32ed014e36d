// Stand-in for BlockState (Minecraft 1.20.1): a block in the world; the stand-in's blocks have no properties, so one state each.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(Block owner) {
		super(owner);
	}

	/** Forge's check refuses only the ender dragon and the wither some blocks; the stand-in has neither. */
	public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity entity) {
		return true;
	}
}
