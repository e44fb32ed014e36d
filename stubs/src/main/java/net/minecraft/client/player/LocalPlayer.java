// Stand-in for the client's player (Minecraft 1.20.1): the client's copy of a player the server has.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Component name;
	private final boolean creative;

	public LocalPlayer(ClientLevel level, Component name, boolean creative) {
		super(level);
		this.name = name;
		this.creative = creative;
	}

	@Override
	public Component getName() {
		return name;
	}

	@Override
	public boolean isCreative() {
		return creative;
	}
}
