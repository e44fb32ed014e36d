// Stand-in for LevelReader (Minecraft 1.20.1): reads a level: side, registries, loaded chunks, heights.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.levelgen.Heightmap;

public interface LevelReader extends CollisionGetter {
	boolean isClientSide();

	RegistryAccess registryAccess();

	boolean hasChunk(int chunkX, int chunkZ);

	int getHeight(Heightmap.Types type, int x, int z);

	default boolean hasChunkAt(BlockPos pos) {
		return hasChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}

	/** Whether every chunk of the box is loaded; a box wholly above or below the build height is not. */
	default boolean hasChunksAt(BlockPos from, BlockPos to) {
		if (to.getY() < getMinBuildHeight() || from.getY() >= getMaxBuildHeight())
			return false;
		for (int x = from.getX() >> 4; x <= to.getX() >> 4; x++)
			for (int z = from.getZ() >> 4; z <= to.getZ() >> 4; z++)
				if (!hasChunk(x, z))
					return false;
		return true;
	}

	default boolean m_5776_() {
		return isClientSide();
	}

	default RegistryAccess m_9598_() {
		return registryAccess();
	}

	default boolean m_7232_(int chunkX, int chunkZ) {
		return hasChunk(chunkX, chunkZ);
	}

	default boolean m_46805_(BlockPos pos) {
		return hasChunkAt(pos);
	}

	default boolean m_46832_(BlockPos from, BlockPos to) {
		return hasChunksAt(from, to);
	}
}
