// Stand-in for Registry (Minecraft 1.20.1): values keyed by ResourceLocation, in registration order (the stand-in has no MappedRegistry).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps each value by id, by identity and in registration order; here a duplicate id overwrites
 * the lookup and adds a second list entry, and the registry never freezes, where the game throws
 * for either.
 */
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	private final List<T> values = new ArrayList<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.byId.put(id, value);
		registry.byValue.put(value, id);
		registry.values.add(value);
		return value;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public ResourceLocation m_7981_(T value) {
		return getKey(value);
	}

	/** Stand-in: the value's number, its place in registration order (Block.getId uses it). */
	public int getId(T value) {
		return values.indexOf(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public Iterator<T> iterator() {
		return Collections.unmodifiableList(values).iterator();
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
		T value = byId.get(id.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
		return new Holder.Reference<>(id, value);
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> id) {
		return getHolderOrThrow(id);
	}

	public HolderLookup<T> m_255303_() {
		return id -> containsKey(id.location()) ? Optional.of(getHolderOrThrow(id)) : Optional.empty();
	}
}
