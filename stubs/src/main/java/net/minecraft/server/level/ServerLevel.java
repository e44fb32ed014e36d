// Stand-in for ServerLevel (Minecraft 1.20.1): the server's level: ticks its entities, tells them which players see them, sends particles.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import standin.Out;
import standin.client.StandInClient;

public class ServerLevel extends Level implements ServerLevelAccessor {
	/** Players see an entity within 10 chunks (the default view distance), measured across the ground. */
	private static final double SEEN_RANGE = 160;
	private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();
	/** Stand-in: the client that the particles sent to its player reach, once it has started. */
	public StandInClient client;

	public ServerLevel(long seed) {
		super(false, seed);
	}

	/** One game tick: time goes on, each live entity ticks, players see or stop seeing entities, removed entities go. */
	public void tick(BooleanSupplier hasTimeLeft) {
		gameTime++;
		for (Entity entity : getAllEntities())
			if (!entity.isRemoved())
				entity.levelTick();
		List<Entity> all = getAllEntities();
		for (Entity entity : all) {
			Set<ServerPlayer> seen = seenBy.computeIfAbsent(entity, e -> new HashSet<>());
			for (Entity other : all)
				if (other instanceof ServerPlayer player && player != entity) {
					double dx = entity.getX() - player.getX(), dz = entity.getZ() - player.getZ();
					boolean near = !entity.isRemoved() && !player.isRemoved() && dx * dx + dz * dz <= SEEN_RANGE * SEEN_RANGE;
					if (near && seen.add(player))
						entity.m_6457_(player);
					else if (!near && seen.remove(player))
						entity.m_6452_(player);
				}
			if (entity.isRemoved()) {
				entities.remove(entity);
				seenBy.remove(entity);
				Out.line(this, "removed " + Out.name(entity) + " (" + entity.getRemovalReason().name().toLowerCase(Locale.ROOT) + ")");
			}
		}
	}

	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof ServerPlayer player && !player.isRemoved())
				players.add(player);
		return players;
	}

	public Entity getEntity(UUID id) {
		for (Entity entity : entities)
			if (entity.getUUID().equals(id) && !entity.isRemoved())
				return entity;
		return null;
	}

	public Entity m_8791_(UUID id) {
		return getEntity(id);
	}

	/** Prints the particles and sends them to each player near enough (32 blocks), whose client adds them; returns how many players that is. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Out.line(this, "particles " + BuiltInRegistries.PARTICLE_TYPE.getKey(particle.getType()) + " x" + count + " at " + x + " " + y + " " + z);
		int sent = 0;
		for (ServerPlayer player : players())
			if (Math.pow(player.getX() - x, 2) + Math.pow(player.getY() - y, 2) + Math.pow(player.getZ() - z, 2) < 32 * 32) {
				sent++;
				if (client != null)
					client.receiveParticles(player, particle, x, y, z, count, dx, dy, dz, speed);
			}
		return sent;
	}
}
