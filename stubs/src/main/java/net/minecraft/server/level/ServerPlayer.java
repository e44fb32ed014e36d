// Stand-in for a player on the server (Minecraft 1.20.1): a named survival or creative player the server's player command adds.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final String name;
	private final boolean creative;

	public ServerPlayer(ServerLevel level, String name, boolean creative) {
		super(level);
		this.name = name;
		this.creative = creative;
		Abilities abilities = getAbilities();
		abilities.f_35937_ = abilities.instabuild = abilities.invulnerable = creative;
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}

	@Override
	public boolean isCreative() {
		return creative;
	}
}
