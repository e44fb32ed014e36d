// Stand-in for players (Minecraft 1.20.1): abilities, creative mode, player attributes and eye height, difficulty-scaled damage.
package net.minecraft.world.entity.player;

import net.minecraft.world.Difficulty;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return createLivingAttributes().m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1);
	}

	public Abilities getAbilities() {
		return abilities;
	}

	public Abilities m_150110_() {
		return getAbilities();
	}

	public abstract boolean isCreative();

	public boolean m_7500_() {
		return isCreative();
	}

	@Override
	protected float eyeHeight() {
		return 1.62F;
	}

	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		return super.isInvulnerableTo(source) || abilities.invulnerable && !source.m_276093_(DamageTypes.GENERIC_KILL);
	}

	@Override
	public boolean canBeSeenAsEnemy() {
		return super.canBeSeenAsEnemy() && !abilities.invulnerable;
	}

	/** Damage from mobs scales with the difficulty: none on peaceful, halved plus one on easy, half again on hard. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Forge posts the attack event for players here, before the difficulty scaling.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
		if (source.scalesWithDifficulty()) {
			Difficulty difficulty = level().getDifficulty();
			if (difficulty == Difficulty.PEACEFUL)
				amount = 0;
			else if (difficulty == Difficulty.EASY)
				amount = Math.min(amount / 2 + 1, amount);
			else if (difficulty == Difficulty.HARD)
				amount = amount * 3 / 2;
		}
		return amount != 0 && super.m_6469_(source, amount);
	}
}
