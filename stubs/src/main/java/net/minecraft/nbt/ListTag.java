// Stand-in for ListTag (Minecraft 1.20.1): a list of NBT values of one type; it is a java.util.List<Tag>.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds one element type, which add checks but set does not; the game's set throws
 * UnsupportedOperationException for a tag of another type.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	/** The type of the elements, 0 while empty. */
	byte elementType() {
		return list.isEmpty() ? 0 : list.get(0).getId();
	}

	@Override
	public Tag get(int index) {
		return list.get(index);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag set(int index, Tag tag) {
		return list.set(index, tag);
	}

	@Override
	public void add(int index, Tag tag) {
		if (!list.isEmpty() && tag.getId() != elementType())
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + elementType());
		list.add(index, tag);
	}

	@Override
	public Tag remove(int index) {
		return list.remove(index);
	}

	public CompoundTag getCompound(int index) {
		return index >= 0 && index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public CompoundTag m_128728_(int index) {
		return getCompound(index);
	}

	public String m_128778_(int index) {
		if (index < 0 || index >= size())
			return "";
		return get(index) instanceof StringTag tag ? tag.value : get(index).toString();
	}

	@Override
	public byte getId() {
		return 9;
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		for (Tag tag : list)
			copy.add(tag.copy());
		return copy;
	}

	@Override
	public String toString() {
		return list.stream().map(Tag::toString).collect(Collectors.joining(",", "[", "]"));
	}
}
