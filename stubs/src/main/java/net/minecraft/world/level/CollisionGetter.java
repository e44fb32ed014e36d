// Stand-in for CollisionGetter (Minecraft 1.20.1): whether boxes are free of blocks and solid entities.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
	WorldBorder getWorldBorder();

	/**
	 * Abstract here; the game's default version also fails when the area crosses the world border.
	 */
	boolean noCollision(Entity entity, AABB area);

	default boolean noCollision(Entity entity) {
		return noCollision(entity, entity.getBoundingBox());
	}

	default WorldBorder m_6857_() {
		return getWorldBorder();
	}

	default boolean m_45756_(Entity entity, AABB area) {
		return noCollision(entity, area);
	}

	default boolean m_45786_(Entity entity) {
		return noCollision(entity);
	}
}
