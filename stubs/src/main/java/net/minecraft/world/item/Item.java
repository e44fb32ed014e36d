// Stand-in for items (Minecraft 1.20.1): registered things with no inventory behaviour in the stand-in.
package net.minecraft.world.item;

public class Item {
	public Item(Properties properties) {
	}

	/** The stand-in has no inventories, so stack size and rarity change nothing. */
	public static class Properties {
		public Properties m_41487_(int maxStackSize) {
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			return this;
		}
	}
}
