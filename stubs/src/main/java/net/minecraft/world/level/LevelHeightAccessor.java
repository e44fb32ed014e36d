// Stand-in for LevelHeightAccessor (Minecraft 1.20.1): the build height limits.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
	int getMinBuildHeight();

	int getMaxBuildHeight();

	default int m_141937_() {
		return getMinBuildHeight();
	}

	default int m_151558_() {
		return getMaxBuildHeight();
	}
}
