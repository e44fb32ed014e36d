// Stand-in for the game window (Minecraft 1.20.1): a framebuffer size and the GUI scale the game picks for it.
package com.mojang.blaze3d.platform;

public class Window {
	private final int width, height;
	private final int guiScale;

	/** The automatic GUI scale: the largest that keeps the scaled screen at least 320 x 240. */
	public Window(int width, int height) {
		this.width = width;
		this.height = height;
		int scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
			scale++;
		guiScale = scale;
	}

	public int m_85442_() {
		return height;
	}

	public int m_85445_() {
		return width / guiScale;
	}

	public int m_85446_() {
		return height / guiScale;
	}
}
