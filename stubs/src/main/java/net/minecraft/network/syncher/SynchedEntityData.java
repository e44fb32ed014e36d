// Stand-in for an entity's synced data (Minecraft 1.20.1): typed values under accessor ids, defined once, then read and written.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
	private final Map<Integer, Object> items = new LinkedHashMap<>();

	/** Ids follow on from the last id given to the class or its nearest superclass that has one, as in the game. */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner; c != null; c = c.getSuperclass())
			if (LAST_IDS.containsKey(c)) {
				id = LAST_IDS.get(c) + 1;
				break;
			}
		LAST_IDS.put(owner, id);
		return new EntityDataAccessor<>(id);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (items.containsKey(key.id()))
			throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
		items.put(key.id(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!items.containsKey(key.id()))
			throw new IllegalStateException("Synced data " + key.id() + " was never defined");
		return (T) items.get(key.id());
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		get(key);
		items.put(key.id(), value);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		set(key, value);
	}

	/** The client takes the server's values (pairs from getAll) for the ids it defines. */
	public void assignValues(List<Map.Entry<Integer, Object>> values) {
		for (Map.Entry<Integer, Object> value : values)
			items.replace(value.getKey(), value.getValue());
	}

	/** Stand-in: (id, value) pairs in define order, for the server's data command. */
	public List<Map.Entry<Integer, Object>> getAll() {
		return new ArrayList<>(items.entrySet());
	}
}
