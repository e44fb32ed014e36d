// Stand-in for Forge's mod loader (Forge 47): finds the mod in each classpath root holding META-INF/mods.toml, constructs it, registers its subscribers and runs the start-up events.
package standin;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	private static boolean loaded, clientLoaded;
	private static List<Class<?>> classes;

	private ModLoader() {
	}

	/** Loads the mods once, as Forge does on a dedicated server; later calls do nothing. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.init();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		classes = scan();
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			try {
				c.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to construct mod " + mod.value(), e);
			}
			Out.sink.accept("loaded mod " + mod.value() + " (" + c.getName() + ")");
		}
		subscribe(Dist.DEDICATED_SERVER);
		for (IForgeRegistry<?> registry : List.<IForgeRegistry<?>>of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.ATTRIBUTES))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityAttributeModificationEvent());
		for (ModConfig config : ModLoadingContext.get().configs)
			Out.sink.accept("config " + config.fileName() + " (" + config.type() + "): no file, defaults kept");
		modBus.post(new FMLCommonSetupEvent());
	}

	/** When the stand-in client starts (once): the subscribers for the client only, which a dedicated server leaves out. */
	public static synchronized void loadClient() {
		if (!clientLoaded)
			subscribe(Dist.CLIENT);
		clientLoaded = true;
	}

	/** Registers the subscribers for the side that list it, leaving out those for both sides when the client joins the server's. */
	private static void subscribe(Dist dist) {
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			List<Dist> sides = sub == null ? List.of() : Arrays.asList(sub.value());
			if (sides.contains(dist) && (dist == Dist.DEDICATED_SERVER || !sides.contains(Dist.DEDICATED_SERVER)))
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
		}
	}

	/** The classes of every mod root that name the @Mod annotations, sorted by name, loaded but not initialised. */
	private static List<Class<?>> scan() {
		ClassLoader loader = ModLoader.class.getClassLoader();
		TreeSet<String> names = new TreeSet<>();
		try {
			for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar")) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException e) {
						// opened by an earlier scan
					}
				}
				Path root = Path.of(uri).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						String name = root.relativize(file).toString();
						if (name.endsWith(".class") && new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod"))
							names.add(name.substring(0, name.length() - 6).replace('/', '.').replace('\\', '.'));
					}
				}
			}
			List<Class<?>> classes = new ArrayList<>();
			for (String name : names)
				classes.add(Class.forName(name, false, loader));
			return classes;
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new IllegalStateException("Failed to scan the mod classes", e);
		}
	}
}
