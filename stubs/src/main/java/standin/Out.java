// Stand-in for the game's own output: the stand-in server prints what happens in the world, one line an event, with the game time.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class Out {
	/** Where lines go; the server prints them, tests may read them from {@link #lines}. */
	public static Consumer<String> sink = System.out::println;
	public static final List<String> lines = new ArrayList<>();

	private Out() {
	}

	/** One line of what happened in a server level; client levels print nothing. */
	public static void line(Level level, String text) {
		if (level.isClientSide())
			return;
		String line = "[" + level.getGameTime() + "] " + text;
		lines.add(line);
		sink.accept(line);
	}

	/** How an entity is named in the output: a player by name, any other as #id and type id. */
	public static String name(Entity entity) {
		if (entity instanceof Player player)
			return player.getName().getString();
		return "#" + entity.getId() + " " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
	}
}
