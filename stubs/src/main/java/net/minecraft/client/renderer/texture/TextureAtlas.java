// Stand-in for a texture atlas (Minecraft 1.20.1): the images of one assets folder stitched side by side, each a sprite.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;
import standin.client.Assets;

public class TextureAtlas extends AbstractTexture {
	public static final ResourceLocation f_118260_ = new ResourceLocation("textures/atlas/particles.png");
	public static final ResourceLocation LOCATION_PARTICLES = f_118260_;
	private final Map<ResourceLocation, TextureAtlasSprite> sprites = new LinkedHashMap<>();

	/** Stand-in: stitches every assets/<ns>/textures/<folder>/*.png in a row, each sprite named <ns>:<file name>. */
	public TextureAtlas(String folder) {
		Map<ResourceLocation, Path> files = Assets.list("textures/" + folder, ".png");
		Map<ResourceLocation, int[]> sizes = new LinkedHashMap<>();
		int width = 0, height = 0;
		for (Map.Entry<ResourceLocation, Path> file : files.entrySet())
			try (InputStream in = Files.newInputStream(file.getValue())) {
				var image = ImageIO.read(in);
				sizes.put(file.getKey(), new int[] { width, image.getWidth(), image.getHeight() });
				width += image.getWidth();
				height = Math.max(height, image.getHeight());
			} catch (IOException e) {
				throw new IllegalStateException("Failed to read " + file.getValue(), e);
			}
		for (Map.Entry<ResourceLocation, int[]> sprite : sizes.entrySet()) {
			int[] s = sprite.getValue();
			sprites.put(sprite.getKey(), new TextureAtlasSprite(sprite.getKey(), (float) s[0] / width, (float) (s[0] + s[1]) / width, 0, (float) s[2] / height, false));
		}
	}

	/** A name the atlas does not have gives a missing sprite, as in the game. */
	public TextureAtlasSprite getSprite(ResourceLocation name) {
		TextureAtlasSprite sprite = sprites.get(name);
		return sprite != null ? sprite : new TextureAtlasSprite(name, 0, 1, 0, 1, true);
	}

	public TextureAtlasSprite m_118316_(ResourceLocation name) {
		return getSprite(name);
	}
}
