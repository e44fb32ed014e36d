/*
 * Defines a harmful mob effect with a fixed colour. It attaches one attribute modifier under a
 * fixed UUID and passes each tick call to PinnedActiveTickConditionProcedure with the entity and
 * its m_9236_ result.
 */
package net.mcreator.deaceased.potion;

import net.mcreator.deaceased.procedures.PinnedActiveTickConditionProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PinnedMobEffect extends MobEffect {
	public PinnedMobEffect() {
		super(MobEffectCategory.HARMFUL, -185901);
		// With an amount of -1, MULTIPLY_TOTAL scales the attribute's total by 1 + (-1) = 0.
		this.m_19472_(Attributes.f_22279_, "bb2d615d-82f6-3d18-bee6-26876f17966c", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PinnedActiveTickConditionProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
