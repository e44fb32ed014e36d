// Stand-in for ParticleOptions (Minecraft 1.20.1): what a level is asked to show as particles.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
