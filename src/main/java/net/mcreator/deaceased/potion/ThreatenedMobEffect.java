/*
 * Neutral mob effect with no per-tick action of its own, although its tick check always passes.
 */
package net.mcreator.deaceased.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ThreatenedMobEffect extends MobEffect {
	public ThreatenedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6750208);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
