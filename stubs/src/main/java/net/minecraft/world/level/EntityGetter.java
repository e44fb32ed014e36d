// Stand-in for EntityGetter (Minecraft 1.20.1): finds entities by box, class and filter.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface EntityGetter {
	/** Live entities of the class whose boxes intersect the area and that pass the filter. */
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);

	List<VoxelShape> getEntityCollisions(Entity entity, AABB area);

	default <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		return getEntitiesOfClass(type, area, filter);
	}

	/** Live entities of the class in the area, spectators left out. */
	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
		return getEntitiesOfClass(type, area, entity -> !entity.isSpectator());
	}

	default <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
		return getEntitiesOfClass(type, area);
	}

	default List<VoxelShape> m_183134_(Entity entity, AABB area) {
		return getEntityCollisions(entity, area);
	}
}
