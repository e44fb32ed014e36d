// Stand-in for a level's damage sources (Minecraft 1.20.1): sources of the vanilla types, looked up in the level's damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class DamageSources {
	private final Level level;

	public DamageSources(Level level) {
		this.level = level;
	}

	private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		return new DamageSource(level.registryAccess().registryOrThrow(Registries.f_268580_).getHolderOrThrow(key), direct, causing);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return source(DamageTypes.f_268566_, mob, mob);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return mobAttack(mob);
	}

	public DamageSource arrow(Entity arrow, Entity owner) {
		return source(DamageTypes.ARROW, arrow, owner);
	}

	/**
	 * A new source each call; the game builds fixed sources such as fall and on fire once and
	 * reuses them.
	 */
	public DamageSource fall() {
		return source(DamageTypes.f_268671_, null, null);
	}

	public DamageSource onFire() {
		return source(DamageTypes.ON_FIRE, null, null);
	}

	public DamageSource genericKill() {
		return source(DamageTypes.GENERIC_KILL, null, null);
	}
}
