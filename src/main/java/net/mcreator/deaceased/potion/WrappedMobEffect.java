/*
 * Harmful mob effect with no per-tick action of its own, although its tick check always passes.
 */
package net.mcreator.deaceased.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WrappedMobEffect extends MobEffect {
	public WrappedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
