// Stand-in for the numeric NBT tags (Minecraft 1.20.1 ByteTag, IntTag, LongTag, FloatTag, DoubleTag): one class holding the number and its type.
package net.minecraft.nbt;

class NumericTag implements Tag {
	final byte id;
	final Number value;

	NumericTag(int id, Number value) {
		this.id = (byte) id;
		this.value = value;
	}

	@Override
	public byte getId() {
		return id;
	}

	@Override
	public Tag copy() {
		return this;
	}

	@Override
	public String toString() {
		return value + switch (id) {
			case 1 -> "b";
			case 4 -> "L";
			case 5 -> "f";
			case 6 -> "d";
			default -> "";
		};
	}
}
