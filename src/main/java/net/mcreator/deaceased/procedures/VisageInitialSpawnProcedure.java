package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class VisageInitialSpawnProcedure {
	/**
	 * Non-Visage mobs are only made persistent. For the Visage, initial cooldowns come from its
	 * tuning values.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Mark the mob as persistent.
		if (entity instanceof Mob mob) {
			mob.m_21530_();
		}
		if (entity instanceof GreatVisageEntity boss) {
			// Make sure the tuning values exist before reading the initial cooldowns.
			VisageTuningValues.ensure(boss);
			// Tuning values are doubles, and the int cast drops any fractional ticks.
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_HarpoonCD, (int) VisageTuningValues.get(boss, "InitialHarpoonCooldownTicks"));
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_PodCD, (int) VisageTuningValues.get(boss, "InitialPodCooldownTicks"));
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_MoveCD, (int) VisageTuningValues.get(boss, "InitialMoveCooldownTicks"));
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ShieldCD, (int) VisageTuningValues.get(boss, "InitialShieldCooldownTicks"));
			// Record the starting health as the last known health.
			boss.getPersistentData().m_128350_("VisageLastHealth", boss.m_21223_());
		}
	}
}
