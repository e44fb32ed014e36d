/*
 * On the client only, answers Forge's request for particle providers by binding a sprite-set
 * provider to each mod particle type. GOPART and GOPART_2 share one provider method, and each is
 * fed the sprite set of its own type.
 */
package net.mcreator.deaceased.init;

import net.mcreator.deaceased.client.particle.GopartParticle;
import net.mcreator.deaceased.client.particle.TougueParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client dist on the mod bus, so a dedicated server never loads this class or the client-only
 * particle classes it names.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeaceasedModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The get() calls need the particle register to have filled these entries, which Forge
		// does before it asks for providers.
		event.registerSpriteSet(DeaceasedModParticleTypes.GOPART.get(), GopartParticle::provider);
		event.registerSpriteSet(DeaceasedModParticleTypes.GOPART_2.get(), GopartParticle::provider);
		event.registerSpriteSet(DeaceasedModParticleTypes.TOUGUE.get(), TougueParticle::provider);
	}
}
