/*
 * Runs only on the server, for a living Visage and a victim other than itself; it refreshes
 * tuning, turns the victim's max health into a whole-number stack gain, stores it, then rescales
 * health and armor through VisageFoodScaleProcedure.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.init.DeaceasedModAttributes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

// Adds food stacks to the Visage for an eaten living entity, counting each victim once.
public class VisageGainFoodProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!(entity instanceof GreatVisageEntity boss) || !(sourceentity instanceof LivingEntity food))
			return;
		if (boss.m_9236_().m_5776_() || !boss.m_6084_() || food == boss)
			return;
		CompoundTag eaten = food.getPersistentData();
		if (eaten.m_128471_("VisageFoodCounted"))
			return;
		AttributeInstance stacks = boss.m_21051_(DeaceasedModAttributes.VISAGEFOODSTACK.get());
		if (stacks == null)
			return;
		VisageFoodTuningProcedure.execute(boss);
		double base = Math.max(0.0, boss.getPersistentData().m_128459_("VisageFood_foodPerMeal"));
		double divisor = Math.max(1.0, boss.getPersistentData().m_128459_("VisageFood_foodHealthDivisor"));
		// With the default tuning, a victim with 120 max HP gives floor(1 + 120 / 50) = 3 stacks;
		// the divisor is at least 1, so it never divides by zero.
		double gain = Math.floor(base + Math.max(0.0F, food.m_21233_()) / divisor);
		RangedAttribute range = (RangedAttribute) stacks.m_22099_();
		double next = Mth.m_14008_(stacks.m_22115_() + gain, range.m_147361_(), range.m_147362_());
		if (!Double.isFinite(next))
			return;
		// Mark the victim so it is only counted once.
		eaten.m_128379_("VisageFoodCounted", true);
		// The gain goes into the base value, already clamped to the attribute's own min and max.
		stacks.m_22100_(next);
		VisageFoodScaleProcedure.execute(boss.m_9236_(), boss);
	}
}
