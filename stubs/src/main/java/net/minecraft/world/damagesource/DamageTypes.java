// Stand-in for the vanilla damage type keys (Minecraft 1.20.1): the types the mod names and those the stand-in deals itself.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268631_ = key("in_fire");
	ResourceKey<DamageType> ON_FIRE = key("on_fire");
	ResourceKey<DamageType> f_268671_ = key("fall");
	ResourceKey<DamageType> f_268722_ = key("drown");
	ResourceKey<DamageType> f_268566_ = key("mob_attack");
	ResourceKey<DamageType> f_268534_ = key("mob_projectile");
	ResourceKey<DamageType> ARROW = key("arrow");
	ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");

	private static ResourceKey<DamageType> key(String id) {
		return ResourceKey.create(Registries.f_268580_, new ResourceLocation(id));
	}
}
