// Stand-in for the client's level (Minecraft 1.20.1): the entities the client is shown, ticked on the client side, and its particles.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	private final Level world;

	/** Stand-in: the client of the world (the server's level), whose blocks it sees as the chunks sent would show them. */
	public ClientLevel(Level world) {
		super(true, 0);
		this.world = world;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return world.getBlockState(pos);
	}

	/** Stand-in for addEntity(id, entity): an entity the server shows joins. */
	public void addEntity(Entity entity) {
		entities.add(entity);
		entity.onAddedToWorld();
	}

	/** Stand-in for removeEntity(id, reason): the entity goes at once. */
	public void removeEntity(Entity entity, Entity.RemovalReason reason) {
		entity.remove(reason);
		entities.remove(entity);
	}

	/** Stand-in: one client tick at the server's game time and difficulty: each entity ticks. */
	public void tick() {
		gameTime = world.getGameTime();
		setDifficulty(world.getDifficulty());
		for (Entity entity : getAllEntities())
			if (!entity.isRemoved())
				entity.levelTick();
	}

	/** Only the server adds entities. */
	@Override
	public boolean addFreshEntity(Entity entity) {
		return false;
	}

	@Override
	public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
		Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, dx, dy, dz);
	}
}
