// Stand-in for the client options (Minecraft 1.20.1): the options the code reads, at the game's defaults.
package net.minecraft.client;

public class Options {
	private final OptionInstance<Integer> fov = new OptionInstance<>(70);

	public OptionInstance<Integer> m_231837_() {
		return fov;
	}
}
