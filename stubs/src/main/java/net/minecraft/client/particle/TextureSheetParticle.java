// Stand-in for a particle drawn with a sprite of the particle atlas (Minecraft 1.20.1).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected TextureAtlasSprite sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	protected void setSprite(TextureAtlasSprite sprite) {
		this.sprite = sprite;
	}

	protected void m_108337_(TextureAtlasSprite sprite) {
		setSprite(sprite);
	}

	public void m_108335_(SpriteSet sprites) {
		setSprite(sprites.get(random));
	}

	@Override
	protected float getU0() {
		// A sprite the particle atlas lacks throws here when drawn, unlike the game, which draws
		// its missing texture.
		return sprite.getU(0);
	}

	@Override
	protected float getU1() {
		return sprite.getU(1);
	}

	@Override
	protected float getV0() {
		return sprite.getV(0);
	}

	@Override
	protected float getV1() {
		return sprite.getV(1);
	}
}
