// Stand-in for ParticleTypes (Minecraft 1.20.1): the vanilla particle types the code names, registered under their ids.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers only these eight vanilla particle types, under minecraft ids, when the class loads;
 * the game has many more.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123747_ = register("flash");
	public static final SimpleParticleType f_123755_ = register("large_smoke");
	public static final SimpleParticleType f_123757_ = register("mycelium");
	public static final SimpleParticleType f_123759_ = register("poof");
	public static final SimpleParticleType f_123784_ = register("crimson_spore");
	public static final SimpleParticleType f_123792_ = register("angry_villager");
	public static final SimpleParticleType f_123810_ = register("end_rod");
	public static final SimpleParticleType f_123813_ = register("explosion");

	private static SimpleParticleType register(String id) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, new ResourceLocation(id), new SimpleParticleType(false));
	}
}
