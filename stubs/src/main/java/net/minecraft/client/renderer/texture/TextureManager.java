// Stand-in for the texture manager (Minecraft 1.20.1): textures by location, loaded from the assets on first use.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import standin.client.Assets;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> textures = new HashMap<>();

	public void register(ResourceLocation location, AbstractTexture texture) {
		textures.put(location, texture);
	}

	/** A location that is neither registered nor a file in the assets fails (the game would draw the missing texture). */
	public AbstractTexture getTexture(ResourceLocation location) {
		return textures.computeIfAbsent(location, l -> {
			try (InputStream in = Assets.open(l)) {
				if (in == null)
					throw new IllegalStateException("missing texture " + l);
				return new AbstractTexture() {
				};
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	public AbstractTexture m_118506_(ResourceLocation location) {
		return getTexture(location);
	}
}
