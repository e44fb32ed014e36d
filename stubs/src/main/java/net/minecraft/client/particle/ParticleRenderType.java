// Stand-in for how a group of particles is drawn (Minecraft 1.20.1): here, the render type (texture) their vertices go to.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;

public interface ParticleRenderType {
	ParticleRenderType f_107431_ = () -> new RenderType("particle_sheet_translucent", TextureAtlas.LOCATION_PARTICLES);
	ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = f_107431_;

	/** Stand-in for begin(builder, textureManager): the render type to draw with. */
	RenderType renderType();
}
