// Stand-in for Tag (Minecraft 1.20.1): an NBT value; toString gives SNBT-like text.
package net.minecraft.nbt;

public interface Tag {
	/** The NBT type number: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound, 11 int array. */
	byte getId();

	Tag copy();
}
