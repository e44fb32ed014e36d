// Stand-in for GUI drawing (Minecraft 1.20.1): what is drawn on the screen is kept as lines of text, one a draw.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final List<String> drawn;

	/** Stand-in: each draw is added to the list. */
	public GuiGraphics(List<String> drawn) {
		this.drawn = drawn;
	}

	/** Draws the part (u, v, w, h) of a texture of size texW x texH at (x, y); a texture not in the assets fails. */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
		Minecraft.getInstance().getTextureManager().getTexture(texture);
		drawn.add("blit " + texture + " at " + x + " " + y + " size " + width + "x" + height + " uv " + u / texWidth + " " + v / texHeight + " to " + (u + width) / texWidth + " " + (v + height) / texHeight);
	}
}
