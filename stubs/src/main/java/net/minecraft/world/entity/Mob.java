// Stand-in for mobs (Minecraft 1.20.1): goals and target goals, navigation, move/look/jump controls, a target, melee attack, ambient sounds, despawning.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	/** Vanilla's moveControl and navigation: a flying mob may put in FlyingMoveControl and FlyingPathNavigation. */
	protected MoveControl f_21342_ = new MoveControl(this);
	protected PathNavigation f_21344_;
	private final LookControl lookControl = new LookControl(this);
	private final JumpControl jumpControl = new JumpControl(this);
	private LivingEntity target;
	private boolean noAi, persistenceRequired;
	private int ambientSoundTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21344_ = m_6037_(level);
		m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return createLivingAttributes().m_22268_(Attributes.f_22277_, 16).add(Attributes.f_22282_);
	}

	protected PathNavigation m_6037_(Level level) {
		return new PathNavigation(this, level);
	}

	protected void m_8099_() {
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
		return spawnData;
	}

	/** A mob that is not persistent goes when no player is within 128 blocks and removeWhenFarAway agrees. */
	@Override
	public void levelTick() {
		if (!persistenceRequired && level() instanceof ServerLevel server) {
			double nearest = Double.MAX_VALUE;
			for (ServerPlayer player : server.players())
				nearest = Math.min(nearest, distanceToSqr(player));
			// Only this far-away check is made, while the game also removes idle mobs beyond 32
			// blocks at random and lets Forge's despawn event decide.
			if (nearest != Double.MAX_VALUE && nearest > 128 * 128 && m_6785_(nearest)) {
				discard();
				return;
			}
		}
		super.levelTick();
	}

	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21557_(boolean noAi) {
		setNoAi(noAi);
	}

	@Override
	protected boolean isEffectiveAi() {
		return super.isEffectiveAi() && !noAi;
	}

	/** Target goals, goals, path, the mob's own step, then the controls; the body turns to where the mob moves. */
	@Override
	protected void serverAiStep() {
		// Both selectors run in full on every tick, while the game does so only every other tick
		// and in between ticks just the goals already running.
		f_21346_.tick();
		f_21345_.tick();
		f_21344_.tick();
		m_8024_();
		f_21342_.tick();
		lookControl.tick();
		jumpControl.tick();
		if (getDeltaMovement().m_165925_() > 2.5E-7)
			m_5618_(getYRot());
	}

	public void m_8024_() {
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (isAlive() && getRandom().nextInt(1000) < ambientSoundTime++) {
			ambientSoundTime = -80;
			SoundEvent sound = m_7515_();
			if (sound != null)
				playSound(sound, 1, 1);
		}
	}

	public SoundEvent m_7515_() {
		return null;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public LivingEntity m_5448_() {
		return getTarget();
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public void m_6710_(LivingEntity target) {
		setTarget(target);
	}

	public PathNavigation getNavigation() {
		return f_21344_;
	}

	public PathNavigation m_21573_() {
		return getNavigation();
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	public LookControl m_21563_() {
		return getLookControl();
	}

	public JumpControl m_21569_() {
		return jumpControl;
	}

	public float m_21439_(BlockPathTypes type) {
		return type.malus;
	}

	@Override
	protected int getExperienceReward() {
		return Math.max(0, f_21364_);
	}

	/** Hits with the attack damage attribute as a mob attack, with the attack knockback attribute's push. */
	@Override
	public boolean m_7327_(Entity target) {
		// The game adds weapon enchantment bonuses to the damage and the knockback, and fire
		// aspect, but this stub does not.
		boolean hurt = target.m_6469_(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.f_22281_));
		double knockback = getAttributeValue(Attributes.f_22282_);
		if (hurt && knockback > 0 && target instanceof LivingEntity living) {
			double yaw = Math.toRadians(getYRot());
			living.m_147240_(knockback * 0.5, Math.sin(yaw), -Math.cos(yaw));
			Vec3 v = getDeltaMovement();
			setDeltaMovement(v.x * 0.6, v.y, v.z * 0.6);
		}
		return hurt;
	}
}
