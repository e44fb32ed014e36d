// Stand-in for GameRules (Minecraft 1.20.1): the game rules the stand-in knows, by name (vanilla keys them by Key objects).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private final Map<String, Boolean> rules = new HashMap<>(Map.of("mobGriefing", true));

	public boolean getBoolean(String name) {
		return rules.get(name);
	}

	/** Sets a rule from its text; an unknown rule or a value other than true/false is refused. */
	public void set(String name, String value) {
		if (!rules.containsKey(name) || !value.matches("true|false"))
			throw new IllegalArgumentException("Unknown game rule or bad value: " + name + " " + value);
		rules.put(name, Boolean.parseBoolean(value));
	}
}
