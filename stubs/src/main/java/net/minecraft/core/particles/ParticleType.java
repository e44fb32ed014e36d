// Stand-in for ParticleType (Minecraft 1.20.1): a kind of particle, registered in BuiltInRegistries.PARTICLE_TYPE.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
}
