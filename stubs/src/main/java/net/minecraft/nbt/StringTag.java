// Stand-in for StringTag (Minecraft 1.20.1): a text NBT value.
package net.minecraft.nbt;

/**
 * Always prints double quotes; the game may pick single quotes.
 */
public class StringTag implements Tag {
	final String value;

	private StringTag(String value) {
		this.value = value;
	}

	public static StringTag m_129297_(String value) {
		return new StringTag(value);
	}

	@Override
	public byte getId() {
		return 8;
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public String toString() {
		return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
