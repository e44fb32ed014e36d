// Stand-in for the vanilla effects the mod uses (Minecraft 1.20.1): slowness lowers movement speed; levitation is applied in LivingEntity's travel.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Only slowness and levitation are defined here; the game's class registers every vanilla effect.
 */
public class MobEffects {
	public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 5926017)
			.m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect f_19620_ = register("levitation", new MobEffect(MobEffectCategory.HARMFUL, 13565951));
	public static final MobEffect MOVEMENT_SLOWDOWN = f_19597_;

	private static MobEffect register(String id, MobEffect effect) {
		return Registry.register(BuiltInRegistries.MOB_EFFECT, new ResourceLocation(id), effect);
	}
}
