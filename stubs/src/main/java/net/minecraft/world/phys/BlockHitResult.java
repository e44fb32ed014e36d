// Stand-in for BlockHitResult (Minecraft 1.20.1): a ray cast against blocks: the block and face hit, or a miss.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
	private final boolean miss;
	private final Direction direction;
	private final BlockPos pos;

	/**
	 * The stub has no inside flag; the game's BlockHitResult takes a fourth argument recording
	 * whether the ray started inside the block.
	 */
	public BlockHitResult(Vec3 location, Direction direction, BlockPos pos) {
		this(false, location, direction, pos);
	}

	private BlockHitResult(boolean miss, Vec3 location, Direction direction, BlockPos pos) {
		super(location);
		this.miss = miss;
		this.direction = direction;
		this.pos = pos;
	}

	public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) {
		return new BlockHitResult(true, location, direction, pos);
	}

	public BlockPos m_82425_() {
		return pos;
	}

	public Direction m_82434_() {
		return direction;
	}

	@Override
	public Type getType() {
		return miss ? Type.MISS : Type.BLOCK;
	}
}
