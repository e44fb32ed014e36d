// Stand-in for BlockBehaviour (Minecraft 1.20.1): block properties, and the state base class that answers from them.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Stand-in: what a block is. destroyTime is its hardness (-1 unbreakable), shape its collision box in block
	 * coordinates (null when entities pass through), opaque whether light and sight stop at it.
	 */
	public record Properties(float destroyTime, AABB shape, boolean opaque, FluidState fluid, boolean blockEntity, Set<TagKey<Block>> tags) {
	}

	public abstract static class BlockStateBase {
		private final Block owner;
		private final Properties p;

		protected BlockStateBase(Block owner) {
			this.owner = owner;
			p = owner.properties;
		}

		public Block m_60734_() {
			return owner;
		}

		public boolean m_60713_(Block block) {
			return owner == block;
		}

		public boolean m_204336_(TagKey<Block> tag) {
			return p.tags().contains(tag);
		}

		public boolean m_60795_() {
			return owner == Blocks.AIR;
		}

		public boolean m_155947_() {
			return p.blockEntity();
		}

		public FluidState m_60819_() {
			return p.fluid();
		}

		public float m_60800_(BlockGetter level, BlockPos pos) {
			return p.destroyTime();
		}

		public RenderShape m_60799_() {
			return m_60795_() || !p.fluid().isEmpty() ? RenderShape.INVISIBLE : RenderShape.MODEL;
		}

		public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
			return new VoxelShape(p.shape() == null ? List.of() : List.of(p.shape()));
		}

		public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
			return getCollisionShape(level, pos);
		}

		/** The stand-in's blocks are full cubes or lower, so a face is sturdy only on a full cube. */
		public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
			AABB s = p.shape();
			return s != null && s.minX <= 0 && s.minY <= 0 && s.minZ <= 0 && s.maxX >= 1 && s.maxY >= 1 && s.maxZ >= 1;
		}

		public boolean m_60838_(BlockGetter level, BlockPos pos) {
			return p.opaque() && isFaceSturdy(level, pos, Direction.UP);
		}

		/** The game's rule for "solid": a collision box whose mean side is at least 0.73, or a full block high. */
		public boolean m_280296_() {
			AABB s = p.shape();
			return s != null && ((s.m_82362_() + s.m_82376_() + s.m_82385_()) / 3 >= 0.7291666666666666 || s.m_82376_() >= 1);
		}
	}
}
