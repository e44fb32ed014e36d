/*
 * Defines a hostile monster whose behaviour state lives in seven synced data entries, exposed as
 * public static keys, given starting values in m_8097_ and saved and restored under tag keys. On
 * each m_8119_ call where m_9236_().m_5776_() is true, six procedures decide whether each of six
 * AnimationState objects runs. Each m_6075_ call hands the level, three position values and the
 * entity to ReelerOnEntityTickUpdateProcedure. m_8099_ stacks avoidance, leaping, melee, wandering
 * and villager and player targeting, and avoidance only runs while SitrunProcedure agrees.
 */
package net.mcreator.deaceased.entity;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.ReelerOnEntityTickUpdateProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackConditionProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackConditionpullProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackConditionpullloopProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackConditionshootloopProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackshootConditionProcedure;
import net.mcreator.deaceased.procedures.ReeleridlePlaybackConditionProcedure;
import net.mcreator.deaceased.procedures.SitrunProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ReelerEntity extends Monster {
	/**
	 * Every key declared here gets a starting value in m_8097_ and a matching entry in both
	 * m_7380_ and m_7378_, so adding or removing a key means changing all three places.
	 */
	public static final EntityDataAccessor<Boolean> DATA_sitting = SynchedEntityData.m_135353_(ReelerEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_reeling = SynchedEntityData.m_135353_(ReelerEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_cooldown = SynchedEntityData.m_135353_(ReelerEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_pulling = SynchedEntityData.m_135353_(ReelerEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_animcool = SynchedEntityData.m_135353_(ReelerEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_animcool2 = SynchedEntityData.m_135353_(ReelerEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * DATA_cog is the only integer key whose starting value in m_8097_ is not zero.
	 */
	public static final EntityDataAccessor<Integer> DATA_cog = SynchedEntityData.m_135353_(ReelerEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Each index pairs with one procedure in m_8119_: 0 the base condition, 1 idle, 2 shoot, 3
	 * shoot loop, 4 pull, 5 pull loop.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();

	/**
	 * Builds the entity from the registered REELER type and reads no fields from the spawn packet.
	 */
	public ReelerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.REELER.get(), world);
	}

	public ReelerEntity(EntityType<ReelerEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 5;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns Forge's spawn packet for this entity rather than the vanilla one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_sitting, false);
		this.f_19804_.m_135372_(DATA_reeling, false);
		this.f_19804_.m_135372_(DATA_cooldown, 0);
		this.f_19804_.m_135372_(DATA_pulling, false);
		this.f_19804_.m_135372_(DATA_animcool, 0);
		this.f_19804_.m_135372_(DATA_animcool2, 0);
		// A fresh entity keeps 6 here until a saved Datacog tag or other code replaces it.
		this.f_19804_.m_135372_(DATA_cog, 6);
	}

	protected void m_8099_() {
		super.m_8099_();
		// Both the start check and the continue check are ANDed with SitrunProcedure, so the
		// avoidance goal stops as soon as that procedure returns false, even mid-flight.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<LivingEntity>(this, LivingEntity.class, 7f, 2.0, 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = ReelerEntity.this;
				return super.m_8036_() && SitrunProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ReelerEntity.this;
				return super.m_8045_() && SitrunProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(2, new LeapAtTargetGoal(this, 0.5f));
		// Melee uses speed factor 1.2 and passes false as the last argument.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares this mob's m_20205_ value and adds the target's, e.g. 0.6 and 0.6 give
				// 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// HurtByTargetGoal, villager targeting and player targeting go into f_21346_, while
		// movement and attack goals go into f_21345_, so their priority numbers only compete
		// within their own selector. The empty Class array passes no extra types to the goal.
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this, new Class[0]));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, Villager.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound getter looks up its registry entry by name on every call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deaceased:reelerambt"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// The location has no namespace, so ResourceLocation resolves it in the minecraft
		// namespace; the call passes 0.15f and 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.frog.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deaceased:reelerhurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deaceased:reelerdie"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// The tag key strings written here must match those checked in m_7378_ or saved values
		// will not come back.
		super.m_7380_(compound);
		compound.m_128379_("Datasitting", this.f_19804_.m_135370_(DATA_sitting));
		compound.m_128379_("Datareeling", this.f_19804_.m_135370_(DATA_reeling));
		compound.m_128405_("Datacooldown", this.f_19804_.m_135370_(DATA_cooldown));
		compound.m_128379_("Datapulling", this.f_19804_.m_135370_(DATA_pulling));
		compound.m_128405_("Dataanimcool", this.f_19804_.m_135370_(DATA_animcool));
		compound.m_128405_("Dataanimcool2", this.f_19804_.m_135370_(DATA_animcool2));
		compound.m_128405_("Datacog", this.f_19804_.m_135370_(DATA_cog));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is set only when the guard call on its key returns true, so a missing key
		// leaves the starting value from m_8097_ in place.
		if (compound.m_128441_("Datasitting"))
			this.f_19804_.m_135381_(DATA_sitting, compound.m_128471_("Datasitting"));
		if (compound.m_128441_("Datareeling"))
			this.f_19804_.m_135381_(DATA_reeling, compound.m_128471_("Datareeling"));
		if (compound.m_128441_("Datacooldown"))
			this.f_19804_.m_135381_(DATA_cooldown, compound.m_128451_("Datacooldown"));
		if (compound.m_128441_("Datapulling"))
			this.f_19804_.m_135381_(DATA_pulling, compound.m_128471_("Datapulling"));
		if (compound.m_128441_("Dataanimcool"))
			this.f_19804_.m_135381_(DATA_animcool, compound.m_128451_("Dataanimcool"));
		if (compound.m_128441_("Dataanimcool2"))
			this.f_19804_.m_135381_(DATA_animcool2, compound.m_128451_("Dataanimcool2"));
		if (compound.m_128441_("Datacog"))
			this.f_19804_.m_135381_(DATA_cog, compound.m_128451_("Datacog"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// All six conditions are evaluated independently on every pass, so nothing in this block
		// stops several animations from running at once; each receives f_19797_ as its second
		// argument.
		if (this.m_9236_().m_5776_()) {
			this.animationState0.m_246184_(ReelerPlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(ReeleridlePlaybackConditionProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(ReelerPlaybackshootConditionProcedure.execute(this), this.f_19797_);
			this.animationState3.m_246184_(ReelerPlaybackConditionshootloopProcedure.execute(this), this.f_19797_);
			this.animationState4.m_246184_(ReelerPlaybackConditionpullProcedure.execute(this), this.f_19797_);
			this.animationState5.m_246184_(ReelerPlaybackConditionpullloopProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass step so the procedure sees this call's updated entity; it
		// receives the level from m_9236_ and the values of m_20185_, m_20186_ and m_20189_.
		ReelerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and overrides five attributes; each m_22268_ result is
		// reassigned to builder before the next call.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 25);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
