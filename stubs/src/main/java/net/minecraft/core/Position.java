// Stand-in for Position (Minecraft 1.20.1): a point with double coordinates (Vec3 is one).
package net.minecraft.core;

public interface Position {
	double x();

	double y();

	double z();
}
