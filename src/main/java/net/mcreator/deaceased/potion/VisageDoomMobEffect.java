package net.mcreator.deaceased.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marker for the doom stacks; DoomapplyProcedure reads its amplifier and duration.
 */
public class VisageDoomMobEffect extends MobEffect {
	public VisageDoomMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}
}
