// Stand-in for RegistryAccess (Minecraft 1.20.1): a level's data-driven registries; the damage types, read from data/<namespace>/damage_type/*.json on the classpath.
package net.minecraft.core;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/**
 * Fills only the damage type registry, from every data/<namespace>/damage_type JSON on the class
 * path, and takes just each file's scaling field; the game's registry access holds every
 * data-driven registry, loaded from data packs.
 */
public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries;

	public RegistryAccess() {
		Registry<DamageType> damageTypes = new Registry<>(Registries.DAMAGE_TYPE);
		read("damage_type").forEach((id, json) -> Registry.register(damageTypes, id, new DamageType(json.get("scaling").getAsString())));
		registries = Map.of(Registries.DAMAGE_TYPE, damageTypes);
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
		Registry<T> registry = (Registry<T>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.location());
		return registry;
	}

	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) {
		return registryOrThrow(key);
	}

	/** Every data/<namespace>/<kind>/<path>.json in the class path's folders and jars, by id namespace:path. */
	private static Map<ResourceLocation, JsonObject> read(String kind) {
		Map<ResourceLocation, JsonObject> found = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
		try {
			for (URL url : Collections.list(RegistryAccess.class.getClassLoader().getResources("data"))) {
				URI uri = url.toURI();
				Path root = uri.getScheme().equals("jar") ? jar(uri).getPath("/data") : Path.of(uri);
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						Path rel = root.relativize(file);
						if (rel.getNameCount() > 2 && rel.getName(1).toString().equals(kind) && file.toString().endsWith(".json"))
							try (Reader in = Files.newBufferedReader(file)) {
								String path = rel.subpath(2, rel.getNameCount()).toString();
								found.put(new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseReader(in).getAsJsonObject());
							}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot read data/*/" + kind, e);
		}
		return found;
	}

	private static FileSystem jar(URI uri) throws IOException {
		try {
			return FileSystems.newFileSystem(uri, Map.of());
		} catch (FileSystemAlreadyExistsException e) {
			return FileSystems.getFileSystem(uri);
		}
	}
}
