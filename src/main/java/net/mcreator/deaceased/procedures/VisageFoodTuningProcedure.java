package net.mcreator.deaceased.procedures;

import net.minecraft.world.entity.Entity;

public class VisageFoodTuningProcedure {
	/**
	 * Overwrites all four tuning keys on every call. Callers read them back from persistent data,
	 * so changing a constant here takes effect at the next refresh.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double healthPercentPerFood = 0;
		double armorPercentPerFood = 0;
		double foodPerMeal = 0;
		double foodHealthDivisor = 0;
		// Tuning values are percentages per food stack, not hard-coded HP/armor amounts.
		healthPercentPerFood = 1;
		armorPercentPerFood = 0.5;
		// A meal grants one stack plus one additional stack for every 50 max HP of the eaten mob.
		foodPerMeal = 1;
		// A victim with 120 max HP yields floor(1 + 120 / 50) = 3 stacks.
		foodHealthDivisor = 50;
		entity.getPersistentData().m_128347_("VisageFood_healthPercentPerFood", healthPercentPerFood);
		entity.getPersistentData().m_128347_("VisageFood_armorPercentPerFood", armorPercentPerFood);
		entity.getPersistentData().m_128347_("VisageFood_foodPerMeal", foodPerMeal);
		entity.getPersistentData().m_128347_("VisageFood_foodHealthDivisor", foodHealthDivisor);
	}
}
