// Stand-in for Component (Minecraft 1.20.1): chat text; a translatable text shows its key, as no language is loaded.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static Component literal(String text) {
		return new Text(text);
	}

	static Component translatable(String key) {
		return new Text(key);
	}

	record Text(String getString) implements Component {
		@Override
		public String toString() {
			return getString;
		}
	}
}
