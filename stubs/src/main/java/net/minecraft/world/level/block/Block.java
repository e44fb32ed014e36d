// Stand-in for Block (Minecraft 1.20.1): a block type made from its properties; each block has one BlockState.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
	private final BlockState defaultState = new BlockState(this);

	public Block(Properties properties) {
		super(properties);
	}

	/** The state's number: the block's place in the block registry. */
	public static int m_49956_(BlockState state) {
		return BuiltInRegistries.BLOCK.getId(state.m_60734_());
	}

	public BlockState m_49966_() {
		return defaultState;
	}
}
