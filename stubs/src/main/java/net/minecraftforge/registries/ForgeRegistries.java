// Stand-in for Forge's registry holder (Forge 47): views over the vanilla built-in registries.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

/**
 * Each field is a lambda returning the matching vanilla built-in registry, so lookups through
 * these views read the vanilla registries directly.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = () -> BuiltInRegistries.SOUND_EVENT;
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = () -> BuiltInRegistries.MOB_EFFECT;
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = () -> BuiltInRegistries.ENTITY_TYPE;
	public static final IForgeRegistry<Item> ITEMS = () -> BuiltInRegistries.ITEM;
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = () -> BuiltInRegistries.PARTICLE_TYPE;
	public static final IForgeRegistry<Attribute> ATTRIBUTES = () -> BuiltInRegistries.ATTRIBUTE;
}
