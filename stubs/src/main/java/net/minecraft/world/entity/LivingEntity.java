// Stand-in for living entities (Minecraft 1.20.1 with Forge 47): health, attributes, effects, damage with armour and hurt cooldown, death, gravity and pushing.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.network.NetworkHooks;
import standin.Out;

/** yBodyRot is used under both names: the stand-in writes both together, and bodyRot() takes the mod's newer write of either. */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private float health;
	private float lastHurt;
	private boolean dead;
	private int deathTime;
	private boolean jumping;
	private int noJumpDelay;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private Player lastHurtByPlayer;
	private int lastHurtByPlayerTime;
	public float f_20883_, yBodyRot, f_20884_, f_20885_;
	private float bodyRotSeen;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		health = m_21233_();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void levelTick() {
		f_20884_ = f_20883_;
		super.levelTick();
	}

	/** Forge's tick event comes first. */
	@Override
	public void m_8119_() {
		// Nothing reads the result of this post, while Forge ends the tick at once when the tick
		// event is canceled.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.m_8119_();
		aiStep();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			f_19802_--;
		// This removal runs on the client as well, while the game removes a dying entity only on
		// the server, at the same 20 ticks.
		if (isDeadOrDying() && ++deathTime >= 20)
			remove(RemovalReason.KILLED);
		if (lastHurtByPlayerTime > 0)
			lastHurtByPlayerTime--;
		else
			lastHurtByPlayer = null;
		if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTimestamp > 100))
			lastHurtByMob = null;
		for (MobEffectInstance effect : new ArrayList<>(activeEffects.values()))
			if (activeEffects.get(effect.getEffect()) == effect && !effect.tick(this) && activeEffects.get(effect.getEffect()) == effect)
				m_21195_(effect.getEffect());
	}

	protected void aiStep() {
		if (noJumpDelay > 0)
			noJumpDelay--;
		Vec3 v = getDeltaMovement();
		setDeltaMovement(Math.abs(v.x) < 0.003 ? 0 : v.x, Math.abs(v.y) < 0.003 ? 0 : v.y, Math.abs(v.z) < 0.003 ? 0 : v.z);
		if (isEffectiveAi()) {
			if (isDeadOrDying())
				jumping = false;
			else
				serverAiStep();
			if (jumping && onGround() && noJumpDelay == 0) {
				// The jump is always 0.42 here, while the game scales it by the block's jump
				// factor, adds 0.1 per Jump Boost level and posts Forge's jump event.
				setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z);
				f_19812_ = hasImpulse = true;
				noJumpDelay = 10;
			}
			travel();
		}
		m_6138_();
	}

	/** Only the server runs the AI and movement; client copies are placed by the server. */
	protected boolean isEffectiveAi() {
		return !level().isClientSide();
	}

	protected void serverAiStep() {
	}

	/** Moves by the motion, then levitation or gravity (0.08) and drag (0.98 down, 0.91 in the air, 0.546 on the ground). */
	private void travel() {
		m_6478_(MoverType.SELF, getDeltaMovement());
		Vec3 v = getDeltaMovement();
		double y = v.y;
		MobEffectInstance levitation = getEffect(MobEffects.f_19620_);
		if (levitation != null)
			y += (0.05 * (levitation.m_19564_() + 1) - y) * 0.2;
		else if (!m_20068_())
			y -= 0.08;
		// Friction is fixed at an ordinary block's value here, and slow falling, water and lava
		// leave the motion alone, unlike in the game.
		float drag = onGround() ? 0.546F : 0.91F;
		setDeltaMovement(v.x * drag, y * 0.98, v.z * drag);
	}

	public void setJumping(boolean jumping) {
		this.jumping = jumping;
	}

	protected void m_6138_() {
		for (Entity other : level().getEntitiesOfClass(Entity.class, getBoundingBox(), e -> e != this && e.m_6094_()))
			m_7324_(other);
	}

	protected void m_7324_(Entity other) {
		other.push(this);
	}

	@Override
	public boolean m_6094_() {
		return isAlive() && !isSpectator();
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = this.yBodyRot = yBodyRot;
	}

	/** The body yaw: one field in the game, written by the mod as yBodyRot or f_20883_; the one that changed since the last read wins. */
	public float bodyRot() {
		if (yBodyRot != bodyRotSeen)
			f_20883_ = yBodyRot;
		else
			yBodyRot = f_20883_;
		return bodyRotSeen = f_20883_;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6040_() {
		return m_6336_() == MobType.f_21641_;
	}

	public boolean m_21254_() {
		return false;
	}

	public boolean m_21255_() {
		return false;
	}

	public boolean hasLineOfSight(Entity other) {
		Vec3 from = new Vec3(getX(), m_20188_(), getZ()), to = new Vec3(other.getX(), other.m_20188_(), other.getZ());
		return other.level() == level() && to.distanceToSqr(from) <= 128 * 128
				&& level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
	}

	public boolean m_142582_(Entity other) {
		return hasLineOfSight(other);
	}

	/** Whether mobs may pick this entity as a target. */
	public boolean canBeSeenAsEnemy() {
		return !m_20147_() && isAlive() && !isSpectator();
	}

	// Attributes and health

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return getAttribute(attribute);
	}

	public double getAttributeValue(Attribute attribute) {
		AttributeInstance instance = getAttribute(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + BuiltInRegistries.ATTRIBUTE.getKey(attribute));
		return instance.getValue();
	}

	public double m_21133_(Attribute attribute) {
		return getAttributeValue(attribute);
	}

	public float getHealth() {
		return health;
	}

	public float m_21223_() {
		return getHealth();
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(m_21233_(), health));
	}

	public void m_21153_(float health) {
		setHealth(health);
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.f_22276_);
	}

	public float m_21233_() {
		return getMaxHealth();
	}

	public void m_5634_(float amount) {
		if (health > 0)
			setHealth(health + amount);
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			setHealth(tag.m_128457_("Health"));
	}

	// Effects

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return getEffect(effect);
	}

	/** Adds the effect, or upgrades the one there (higher amplifier, or same and longer); its modifiers follow the amplifier. */
	public boolean addEffect(MobEffectInstance instance) {
		// Nothing here checks that the entity can take the effect, while the game refuses
		// regeneration and poison on undead mobs and asks Forge's applicable event; Forge's added
		// event is not posted either.
		MobEffect effect = instance.getEffect();
		MobEffectInstance old = activeEffects.get(effect);
		String id = BuiltInRegistries.MOB_EFFECT.getKey(effect) + " ";
		if (old == null) {
			activeEffects.put(effect, instance);
			effect.addAttributeModifiers(this, instance.m_19564_());
			Out.line(level(), Out.name(this) + " gained " + id + instance.m_19564_() + " for " + instance.getDuration() + " ticks");
			return true;
		}
		int amplifier = old.m_19564_();
		if (!old.update(instance))
			return false;
		if (old.m_19564_() != amplifier) {
			effect.addAttributeModifiers(this, old.m_19564_());
			Out.line(level(), Out.name(this) + " upgraded " + id + old.m_19564_() + " for " + old.getDuration() + " ticks");
		}
		return true;
	}

	public boolean m_7292_(MobEffectInstance instance) {
		return addEffect(instance);
	}

	public boolean removeEffect(MobEffect effect) {
		if (activeEffects.remove(effect) == null)
			return false;
		effect.removeAttributeModifiers(this);
		Out.line(level(), Out.name(this) + " lost " + BuiltInRegistries.MOB_EFFECT.getKey(effect));
		return true;
	}

	public boolean m_21195_(MobEffect effect) {
		return removeEffect(effect);
	}

	// Damage and death

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	/**
	 * Forge's attack event first, then invulnerability. Within the last 10 of the 20 invulnerable ticks
	 * only the part above the last hit's amount counts, with no knockback and no hurt sound.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Nothing reads the result of this post, while in Forge a canceled attack event makes the
		// hit return false.
		if (!(this instanceof Player))
			MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
		if (isInvulnerableTo(source) || level().isClientSide() || isDeadOrDying())
			return false;
		boolean full = f_19802_ <= 10;
		if (!full && amount <= lastHurt)
			return false;
		actuallyHurt(source, full ? amount : amount - lastHurt);
		lastHurt = amount;
		if (full)
			f_19802_ = 20;
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living) {
			lastHurtByMob = living;
			lastHurtByMobTimestamp = tickCount;
		}
		if (attacker instanceof Player player) {
			lastHurtByPlayer = player;
			lastHurtByPlayerTime = 100;
		}
		if (full) {
			f_19864_ = hurtMarked = true;
			if (attacker != null && (attacker.getX() != getX() || attacker.getZ() != getZ()))
				m_147240_(0.4, attacker.getX() - getX(), attacker.getZ() - getZ());
		}
		if (isDeadOrDying()) {
			if (full)
				sound(m_5592_());
			m_6667_(source);
		} else if (full)
			sound(m_7975_(source));
		return true;
	}

	/** Armour (for types that do not bypass it) as in the game: the reduction is armour less damage / 2, kept within 20% of the armour and 20, over 25. */
	private void actuallyHurt(DamageSource source, float amount) {
		if (!source.bypassesArmor()) {
			float armor = (float) Math.floor(getAttributeValue(Attributes.f_22284_));
			// Armour toughness is left out here, while the game takes damage over 2 plus a quarter
			// of the toughness, not over 2. The Resistance effect, absorption and Forge's hurt and
			// damage events, all applied in the game, do not happen here.
			amount *= 1 - Math.max(armor * 0.2F, Math.min(20, armor - amount / 2)) / 25;
		}
		if (amount == 0)
			return;
		setHealth(health - amount);
		Entity by = source.m_7639_();
		Out.line(level(), Out.name(this) + " took " + amount + " " + source.typeId() + " damage" + (by != null ? " from " + Out.name(by) : "") + ", health " + health + "/" + m_21233_());
	}

	private void sound(SoundEvent sound) {
		if (sound != null)
			playSound(sound, 1, 1);
	}

	/** No generic hurt or death sound is registered in the stand-in. */
	public SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public SoundEvent m_5592_() {
		return null;
	}

	public void m_147240_(double strength, double x, double z) {
		strength *= 1 - getAttributeValue(Attributes.f_22278_);
		if (strength <= 0)
			return;
		f_19812_ = hasImpulse = true;
		Vec3 v = getDeltaMovement(), push = new Vec3(x, 0, z).normalize().scale(strength);
		setDeltaMovement(v.x / 2 - push.x, onGround() ? Math.min(0.4, v.y / 2 + strength) : v.y, v.z / 2 - push.z);
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		// Jump Boost does not lower the 3-block allowance here as it does in the game, and Forge's
		// fall event is not posted.
		int damage = (int) Math.ceil((distance - 3) * multiplier);
		return damage > 0 && m_6469_(source, damage);
	}

	@Override
	public void m_6074_() {
		m_6469_(damageSources().genericKill(), Float.MAX_VALUE);
	}

	/** Called once; a player's kill within the last 100 ticks drops experience (Forge's event may change it). */
	public void m_6667_(DamageSource source) {
		if (isRemoved() || dead)
			return;
		// Forge's death event, which can cancel a death in the game, is not posted, and no loot
		// drops; only the experience below is worked out.
		dead = true;
		Out.line(level(), Out.name(this) + " died (" + source.typeId() + ")");
		if (lastHurtByPlayerTime > 0) {
			LivingExperienceDropEvent event = new LivingExperienceDropEvent(this, lastHurtByPlayer, getExperienceReward());
			MinecraftForge.EVENT_BUS.post(event);
			if (event.getDroppedExperience() > 0)
				Out.line(level(), Out.name(this) + " dropped " + event.getDroppedExperience() + " experience");
		}
	}

	protected int getExperienceReward() {
		return 0;
	}

	public boolean m_7327_(Entity target) {
		return false;
	}
}
