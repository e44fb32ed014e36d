// Stand-in for a sprite of a texture atlas (Minecraft 1.20.1): its name and its place in the atlas as u/v bounds.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
	private final ResourceLocation name;
	private final float u0, u1, v0, v1;
	private final boolean missing;

	TextureAtlasSprite(ResourceLocation name, float u0, float u1, float v0, float v1, boolean missing) {
		this.name = name;
		this.u0 = u0;
		this.u1 = u1;
		this.v0 = v0;
		this.v1 = v1;
		this.missing = missing;
	}

	public ResourceLocation getName() {
		return name;
	}

	/** Drawing with a sprite the assets do not have fails the frame. */
	public float getU(float part) {
		if (missing)
			throw new IllegalStateException("missing sprite " + name);
		return u0 + (u1 - u0) * part;
	}

	public float getV(float part) {
		if (missing)
			throw new IllegalStateException("missing sprite " + name);
		return v0 + (v1 - v0) * part;
	}
}
