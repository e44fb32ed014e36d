package net.mcreator.deaceased.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class harpoonAnimation {
	/**
	 * One full turn of the spear about its long (z) axis a second, looping. Modelharpoon aims the
	 * controller after the animator runs, so the spin is put on spear, not controller.
	 */
	public static final AnimationDefinition spinloop = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232279_("spear",
			new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
					new Keyframe(1.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 360.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
}
