// Stand-in for IntArrayTag (Minecraft 1.20.1): an int array, the form a UUID is stored in.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.stream.Collectors;

class IntArrayTag implements Tag {
	final int[] value;

	IntArrayTag(int[] value) {
		this.value = value;
	}

	@Override
	public byte getId() {
		return 11;
	}

	@Override
	public Tag copy() {
		return new IntArrayTag(value.clone());
	}

	@Override
	public String toString() {
		return Arrays.stream(value).mapToObj(String::valueOf).collect(Collectors.joining(",", "[I;", "]"));
	}
}
