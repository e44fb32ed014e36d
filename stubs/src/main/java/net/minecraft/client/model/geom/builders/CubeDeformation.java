// Stand-in for a cube's growth (Minecraft 1.20.1): how far each face is pushed out, in sixteenths of a block.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
