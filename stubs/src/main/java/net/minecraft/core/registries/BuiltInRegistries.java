// Stand-in for BuiltInRegistries (Minecraft 1.20.1): the registries filled in code (vanilla holders register themselves; Forge's views share them).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * An unknown block, item or entity type id gives null here; the game's defaulted registries give
 * air, air or pig.
 */
public class BuiltInRegistries {
	public static final Registry<EntityType<?>> ENTITY_TYPE = create("entity_type"), f_256780_ = ENTITY_TYPE;
	public static final Registry<MobEffect> MOB_EFFECT = create("mob_effect");
	public static final Registry<Attribute> ATTRIBUTE = create("attribute");
	public static final Registry<SoundEvent> SOUND_EVENT = create("sound_event");
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = create("particle_type");
	public static final Registry<Block> BLOCK = create("block"), f_256975_ = BLOCK;
	public static final Registry<Item> ITEM = create("item");

	private static <T> Registry<T> create(String name) {
		return new Registry<>(ResourceKey.createRegistryKey(new ResourceLocation(name)));
	}
}
