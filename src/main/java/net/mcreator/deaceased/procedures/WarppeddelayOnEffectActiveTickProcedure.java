/*
 * Gives a living entity a short, hidden WRAPPED effect each time it is called.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WarppeddelayOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Skips entities that are not living or whose m_9236_().m_5776_() is true; the effect
		// lasts 10 ticks at amplifier 0, not ambient and without visible particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.WRAPPED.get(), 10, 0, false, false));
	}
}
