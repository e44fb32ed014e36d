/*
 * Releases a pod at most once on the server. It marks the pod released, moves it to stage 3 and
 * lowers its owning boss's active pod count. Because the released flag is checked first, repeat
 * calls return early and each pod lowers the count only once.
 */
package net.mcreator.deaceased.procedures;

import java.util.UUID;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisagePodReleaseProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		if (!(world instanceof ServerLevel serverLevel) || !(entity instanceof VisagePodEntity pod)) return;
		// Release must be single-use.
		if (pod.m_20088_().m_135370_(VisagePodEntity.DATA_Released)) return;
		pod.m_20088_().m_135381_(VisagePodEntity.DATA_Released, true);
		pod.m_20088_().m_135381_(VisagePodEntity.DATA_Stage, 3);
		try {
			UUID visageOwnerId = UUID.fromString(pod.m_20088_().m_135370_(VisagePodEntity.DATA_OwnerUUID));
			// If the owner is not found in this level or is not a GreatVisageEntity, the count
			// stays unchanged.
			Entity visageOwner = serverLevel.m_8791_(visageOwnerId);
			if (visageOwner instanceof GreatVisageEntity visageBoss) {
				int visageCount = visageBoss.m_20088_().m_135370_(GreatVisageEntity.DATA_ActivePods);
				// The count never goes below zero; a count of 0 stays 0.
				visageBoss.m_20088_().m_135381_(GreatVisageEntity.DATA_ActivePods, Math.max(0, visageCount - 1));
			}
		} catch (IllegalArgumentException ignored) {
			// Owner UUID is not a valid UUID string; nothing to update.
		}
	}
}
