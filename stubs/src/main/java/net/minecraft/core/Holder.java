// Stand-in for Holder (Minecraft 1.20.1): a registry value together with its key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	boolean is(ResourceKey<T> key);

	Optional<ResourceKey<T>> unwrapKey();

	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		public boolean is(ResourceKey<T> other) {
			return key.equals(other);
		}

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}
	}
}
