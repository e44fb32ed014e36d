/*
 * Decides whether the boss may target a given entity, returning false unless every check passes.
 * The target must be a living entity that is alive, present in the same server level, and not a
 * bat, a spectator, an instant-build player or an ally in either direction. It also must not be a
 * GreatVisageEntity, harpoon or pod, or carry a VisageOwner tag. Of the rest, non-hostile entities
 * always qualify, while hostile ones qualify only when targeting the boss or while a stored
 * retaliation deadline holds.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class VisageCanAttackProcedure {
	public static boolean execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return false;
		boolean visage_can_attack = false;
		if (entity instanceof GreatVisageEntity && sourceentity instanceof LivingEntity livingSource) {
			if (!(livingSource instanceof Bat) && world instanceof ServerLevel serverLevel) {
				if (entity.m_6084_() && !entity.m_213877_() && livingSource != entity && livingSource.m_6084_() && !livingSource.m_213877_() && livingSource.m_9236_() == serverLevel
						&& !livingSource.m_5833_() && !entity.m_7307_(livingSource) && !livingSource.m_7307_(entity)
						&& !(sourceentity instanceof Player player && player.m_150110_().f_35937_)
						&& !(sourceentity instanceof GreatVisageEntity || sourceentity instanceof VisageHarpoonEntity || sourceentity instanceof VisagePodEntity)
						&& !sourceentity.getPersistentData().m_128403_("VisageOwner")) {
					// An entity counts as hostile through either the Enemy marker or the MONSTER
					// category of its type.
					boolean hostile = livingSource instanceof Enemy || livingSource.m_6095_().m_20674_() == MobCategory.MONSTER;
					boolean activelyAttacking = sourceentity instanceof Mob target && target.m_5448_() == entity;
					// Deadlines are game-time ticks in the boss's VisageRetaliation compound,
					// keyed by the source's UUID string. An absent entry reads 0, which never
					// exceeds the current game time.
					long retaliationUntil = entity.getPersistentData().m_128469_("VisageRetaliation").m_128454_(livingSource.m_20149_());
					visage_can_attack = !hostile || activelyAttacking || retaliationUntil > serverLevel.m_46467_();
				}
			}
		}
		return visage_can_attack;
	}
}
