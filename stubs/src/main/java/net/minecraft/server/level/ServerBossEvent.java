// Stand-in for ServerBossEvent (Minecraft 1.20.1): a boss bar and the players who are shown it.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;
import standin.Out;

public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(name, color, overlay);
	}

	public void m_6543_(ServerPlayer player) {
		players.add(player);
	}

	public void m_6539_(ServerPlayer player) {
		players.remove(player);
	}

	/** The game sends a changed progress to the players shown the bar; the stand-in prints it for each. */
	@Override
	public void m_142711_(float progress) {
		if (progress != this.progress)
			for (ServerPlayer player : players)
				Out.line(player.level(), player.getName().getString() + " sees the boss bar at " + progress);
		super.m_142711_(progress);
	}
}
