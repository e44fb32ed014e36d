// Stand-in for the particle engine (Minecraft 1.20.1): makes particles through the registered providers, ticks them and draws them.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import standin.client.Assets;

public class ParticleEngine {
	private final ClientLevel level;
	private final TextureAtlas atlas;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	private final List<Particle> toAdd = new ArrayList<>();
	/** Stand-in: what each particle was made as, the type id for those made by a provider. */
	private final Map<Particle, String> kinds = new LinkedHashMap<>();

	public ParticleEngine(ClientLevel level, TextureAtlas atlas) {
		this.level = level;
		this.atlas = atlas;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/** The type's sprites are the textures its definition assets/<ns>/particles/<id>.json lists, taken from the particle atlas. */
	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		try (InputStream in = Assets.open(new ResourceLocation(id.getNamespace(), "particles/" + id.getPath() + ".json"))) {
			if (in == null)
				throw new IllegalStateException("no particle definition for " + id);
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
				sprites.add(atlas.getSprite(new ResourceLocation(texture.getAsString())));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		providers.put(type, registration.create(random -> sprites.get(random.nextInt(sprites.size()))));
	}

	/** A type with no provider makes no particle. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double dx, double dy, double dz) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.createParticle(options, level, x, y, z, dx, dy, dz);
		if (particle != null) {
			add(particle);
			kinds.put(particle, BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType()).toString());
		}
		return particle;
	}

	/** Added particles join at the next tick, as in the game. */
	public void add(Particle particle) {
		particle.sync();
		toAdd.add(particle);
		kinds.put(particle, particle.getClass().getName().substring(particle.getClass().getName().lastIndexOf('.') + 1));
	}

	public void m_107344_(Particle particle) {
		add(particle);
	}

	public void tick() {
		for (Particle particle : new ArrayList<>(particles)) {
			particle.m_5989_();
			if (!particle.isAlive()) {
				particles.remove(particle);
				kinds.remove(particle);
			}
		}
		particles.addAll(toAdd);
		toAdd.clear();
	}

	/** Stand-in: the live particles with what each was made as and the sprite it has. */
	public Map<Particle, String> live() {
		Map<Particle, String> live = new LinkedHashMap<>();
		for (Particle particle : particles)
			live.put(particle, kinds.get(particle) + (particle instanceof TextureSheetParticle sheet && sheet.sprite != null ? " sprite " + sheet.sprite.getName() : ""));
		return live;
	}
}
