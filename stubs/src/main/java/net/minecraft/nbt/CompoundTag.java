// Stand-in for CompoundTag (Minecraft 1.20.1): named NBT values; getters give 0, "" or an empty tag for a missing or mistyped key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Holds named tags in insertion order, and getAllKeys and toString follow that order; the game
 * keeps them in a hash map with no set order.
 */
public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte getId() {
		return 10;
	}

	@Override
	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.tags.put(key, tag.copy()));
		return copy;
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	/** Whether the key holds a value of that NBT type; 99 stands for any number. */
	public boolean m_128425_(String key, int type) {
		Tag tag = tags.get(key);
		return tag != null && (tag.getId() == type || type == 99 && tag instanceof NumericTag);
	}

	public void remove(String key) {
		tags.remove(key);
	}

	public Tag put(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, new NumericTag(1, (byte) (value ? 1 : 0)));
	}

	public void putInt(String key, int value) {
		tags.put(key, new NumericTag(3, value));
	}

	public void putLong(String key, long value) {
		tags.put(key, new NumericTag(4, value));
	}

	public void putFloat(String key, float value) {
		tags.put(key, new NumericTag(5, value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, new NumericTag(6, value));
	}

	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	public void putUUID(String key, UUID id) {
		long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
		tags.put(key, new IntArrayTag(new int[] { (int) (most >> 32), (int) most, (int) (least >> 32), (int) least }));
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag tag ? tag.value : 0;
	}

	public boolean getBoolean(String key) {
		return number(key).byteValue() != 0;
	}

	public int getInt(String key) {
		// For a stored float or double the game floors, so -1.5 gives -2, while intValue here cuts
		// toward zero, so -1.5 gives -1.
		return number(key).intValue();
	}

	public long getLong(String key) {
		return number(key).longValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag tag ? tag.value : "";
	}

	public CompoundTag getCompound(String key) {
		return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	/** The stored list itself (changes to it change this compound), or a new empty list when the key holds no list of that type. */
	public ListTag getList(String key, int type) {
		return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.elementType() == type) ? list : new ListTag();
	}

	public boolean hasUUID(String key) {
		return tags.get(key) instanceof IntArrayTag tag && tag.value.length == 4;
	}

	public UUID getUUID(String key) {
		if (!(tags.get(key) instanceof IntArrayTag tag) || tag.value.length != 4)
			throw new IllegalArgumentException("Expected UUID-Tag to be of type 11, but found " + tags.get(key));
		return new UUID((long) tag.value[0] << 32 | tag.value[1] & 0xFFFFFFFFL, (long) tag.value[2] << 32 | tag.value[3] & 0xFFFFFFFFL);
	}

	public boolean m_128441_(String key) {
		return contains(key);
	}

	public void m_128473_(String key) {
		remove(key);
	}

	public Tag m_128365_(String key, Tag tag) {
		return put(key, tag);
	}

	public void m_128379_(String key, boolean value) {
		putBoolean(key, value);
	}

	public void m_128405_(String key, int value) {
		putInt(key, value);
	}

	public void m_128356_(String key, long value) {
		putLong(key, value);
	}

	public void m_128350_(String key, float value) {
		putFloat(key, value);
	}

	public void m_128347_(String key, double value) {
		putDouble(key, value);
	}

	public void m_128362_(String key, UUID id) {
		putUUID(key, id);
	}

	public boolean m_128471_(String key) {
		return getBoolean(key);
	}

	public int m_128451_(String key) {
		return getInt(key);
	}

	public long m_128454_(String key) {
		return getLong(key);
	}

	public float m_128457_(String key) {
		return getFloat(key);
	}

	public double m_128459_(String key) {
		return getDouble(key);
	}

	public CompoundTag m_128469_(String key) {
		return getCompound(key);
	}

	public ListTag m_128437_(String key, int type) {
		return getList(key, type);
	}

	public boolean m_128403_(String key) {
		return hasUUID(key);
	}

	public UUID m_128342_(String key) {
		return getUUID(key);
	}

	@Override
	public String toString() {
		// Keys print in insertion order and are never quoted; the game's SNBT text sorts the keys
		// and quotes any that are not plain.
		return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
	}
}
