// Stand-in for the game client (Minecraft 1.20.1): holds the local player and the client's parts; standin.client.StandInClient makes and drives it.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;

/** particleEngine is used under both names: one engine in two final fields. */
public class Minecraft {
	private static Minecraft instance;
	public final ParticleEngine f_91061_, particleEngine;
	public final GameRenderer f_91063_ = new GameRenderer();
	public final Options f_91066_ = new Options();
	public LocalPlayer f_91074_;
	private final TextureManager textureManager = new TextureManager();
	private final Window window = new Window(854, 480);
	private final EntityModelSet entityModels;

	/** Stand-in: the client of one level, with the particle atlas stitched from the assets and the baked model layers; it becomes the instance. */
	public Minecraft(ClientLevel level, EntityModelSet entityModels) {
		this.entityModels = entityModels;
		TextureAtlas particles = new TextureAtlas("particle");
		textureManager.register(TextureAtlas.LOCATION_PARTICLES, particles);
		f_91061_ = particleEngine = new ParticleEngine(level, particles);
		instance = this;
	}

	/** The running client, or null on a server with no client. */
	public static Minecraft getInstance() {
		return instance;
	}

	public static Minecraft m_91087_() {
		return getInstance();
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public TextureManager m_91097_() {
		return getTextureManager();
	}

	public EntityModelSet m_167973_() {
		return entityModels;
	}

	public Window m_91268_() {
		return window;
	}
}
