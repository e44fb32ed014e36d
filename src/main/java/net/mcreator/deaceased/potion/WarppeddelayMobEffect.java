/*
 * Harmful mob effect whose per-tick hook passes the affected entity to
 * WarppeddelayOnEffectActiveTickProcedure.
 */
package net.mcreator.deaceased.potion;

import net.mcreator.deaceased.procedures.WarppeddelayOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WarppeddelayMobEffect extends MobEffect {
	public WarppeddelayMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		WarppeddelayOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
