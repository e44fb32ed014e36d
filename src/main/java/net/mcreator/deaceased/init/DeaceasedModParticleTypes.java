/*
 * Registers three particle types that carry no extra data. DeaceasedModParticles binds sprite
 * providers to these same objects on the client.
 */
package net.mcreator.deaceased.init;

import net.mcreator.deaceased.DeaceasedMod;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeaceasedModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, DeaceasedMod.MODID);
	/**
	 * The false argument leaves the client's normal particle limits in force for all three types,
	 * so none of them is forced to spawn.
	 */
	public static final RegistryObject<SimpleParticleType> GOPART = REGISTRY.register("gopart", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GOPART_2 = REGISTRY.register("gopart_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TOUGUE = REGISTRY.register("tougue", () -> new SimpleParticleType(false));
}
