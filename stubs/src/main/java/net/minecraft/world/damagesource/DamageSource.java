// Stand-in for a damage source (Minecraft 1.20.1): a damage type with the entity that dealt it directly and the one that caused it.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
	/** Stand-in for the vanilla damage type tag bypasses_armor, cut down to the types the stand-in knows. */
	private static final Set<String> BYPASSES_ARMOR = Set.of("minecraft:on_fire", "minecraft:drown", "minecraft:generic", "minecraft:fall", "minecraft:generic_kill");
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	public boolean m_276093_(ResourceKey<DamageType> key) {
		return type.is(key);
	}

	public Entity m_7639_() {
		return causingEntity;
	}

	public Entity m_7640_() {
		return directEntity;
	}

	/** The type's id, as the stand-in prints it. */
	public String typeId() {
		return type.unwrapKey().get().location().toString();
	}

	public boolean isFire() {
		return typeId().equals("minecraft:in_fire") || typeId().equals("minecraft:on_fire");
	}

	public boolean bypassesArmor() {
		return BYPASSES_ARMOR.contains(typeId());
	}

	/** Whether damage to a player grows or shrinks with the difficulty (the type's scaling). */
	public boolean scalesWithDifficulty() {
		return switch (type.value().scaling()) {
			case "always" -> true;
			case "when_caused_by_living_non_player" -> causingEntity instanceof LivingEntity && !(causingEntity instanceof Player);
			default -> false;
		};
	}
}
