// Stand-in for the client's resource manager (Minecraft 1.20.1): finds the files under assets/ on the classpath.
package standin.client;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public final class Assets {
	private Assets() {
	}

	/** The file assets/<ns>/<path> of the location, or null when no classpath root has it. */
	public static InputStream open(ResourceLocation location) {
		// A file no classpath root has gives null here, where Minecraft's resource manager gives
		// an empty Optional from getResource.
		return Assets.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/" + location.getPath());
	}

	/** Every assets/<ns>/<dir>/<name><suffix> on the classpath, by the location <ns>:<name> (sorted). */
	public static Map<ResourceLocation, Path> list(String dir, String suffix) {
		Map<ResourceLocation, Path> found = new TreeMap<>(Comparator.comparing(ResourceLocation::toString));
		try {
			for (URL url : Collections.list(Assets.class.getClassLoader().getResources("assets"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar")) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException e) {
						// opened before
					}
				}
				Path assets = Path.of(uri);
				try (Stream<Path> namespaces = Files.list(assets)) {
					for (Path ns : (Iterable<Path>) namespaces::iterator) {
						Path folder = ns.resolve(dir);
						if (Files.isDirectory(folder))
							try (Stream<Path> files = Files.list(folder)) {
								for (Path file : (Iterable<Path>) files::iterator) {
									String name = file.getFileName().toString();
									if (name.endsWith(suffix))
										found.putIfAbsent(new ResourceLocation(ns.getFileName().toString().replace("/", ""), name.substring(0, name.length() - suffix.length())), file);
								}
							}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Failed to list assets/*/" + dir, e);
		}
		return found;
	}
}
