/*
 * Defines a hostile mob and hands its combat checks, spawn setup, per-tick behavior and hitbox
 * scale to separate procedure classes, which this class calls from its overrides. Two synched
 * values, a flag and a string, get defaults in m_8097_, are written to save data in m_7380_ and
 * are read back in m_7378_. Its single melee goal consults TougueattackconditionProcedure both to
 * start and to continue. Each m_6075_ runs TougueentityOnEntityTickUpdateProcedure before m_6210_,
 * and m_6972_ scales the parent's dimensions by ReturnhitboxProcedure's result.
 */
package net.mcreator.deaceased.entity;

import javax.annotation.Nullable;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.ReturnhitboxProcedure;
import net.mcreator.deaceased.procedures.TougueattackconditionProcedure;
import net.mcreator.deaceased.procedures.TougueentityOnEntityTickUpdateProcedure;
import net.mcreator.deaceased.procedures.TougueentityOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Extends Monster; both constructors end in the same super call, so an entity built from a packet
 * is set up exactly like one built from its type.
 */
public class TougueentityEntity extends Monster {
	/**
	 * Synched flags stored under "Datacapture" and "Datanumid" in save data. The write and read
	 * overrides below persist them.
	 */
	public static final EntityDataAccessor<Boolean> DATA_capture = SynchedEntityData.m_135353_(TougueentityEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Holds a string and is synched like DATA_capture; its default comes from m_8097_ and it is
	 * saved under "Datanumid".
	 */
	public static final EntityDataAccessor<String> DATA_numid = SynchedEntityData.m_135353_(TougueentityEntity.class,
			EntityDataSerializers.f_135030_);


	/**
	 * The packet is not read; the type is taken from DeaceasedModEntities.TOUGUEENTITY and passed
	 * to the other constructor.
	 */
	public TougueentityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.TOUGUEENTITY.get(), world);
	}

	public TougueentityEntity(EntityType<TougueentityEntity> type, Level world) {
		super(type, world);
		m_274367_(1.5F);
		f_21364_ = 0;
		m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's NetworkHooks builds the spawn packet, which is how the packet constructor above
		// gets reached on the receiving side.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// super runs first so the parent's own synched values are defined before these two
		// defaults are added.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_capture, false);
		this.f_19804_.m_135372_(DATA_numid, "");
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Added at priority 1 with 1.2 and true passed to MeleeAttackGoal; the anonymous subclass
		// overrides three methods to change reach and when the goal may run.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Result is this mob's m_20205_ squared plus the target's m_20205_ unsquared; for
				// example 0.6 and 0.6 give 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				Entity entity = TougueentityEntity.this;
				Level world = TougueentityEntity.this.m_9236_();
				// The melee goal may start only when both the parent's own checks and
				// TougueattackconditionProcedure agree.
				return super.m_8036_() && TougueattackconditionProcedure.execute(world, entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = TougueentityEntity.this;
				Level world = TougueentityEntity.this.m_9236_();
				// Same gate as m_8036_; because && short-circuits, the procedure is only consulted
				// once the parent's check has already returned true.
				return super.m_8045_() && TougueattackconditionProcedure.execute(world, entity);
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for any distance passed in.
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The registry lookup is repeated on every call, and m_5592_ below returns the same sound.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deaceased:facedamaged"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("deaceased:facedamaged"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Two damage types are refused before the parent runs, so it never sees them and the call
		// returns false.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after super so the procedure sees the entity as the parent left it; the parent's
		// SpawnGroupData is returned unchanged.
		TougueentityOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("Datacapture", this.f_19804_.m_135370_(DATA_capture));
		compound.m_128359_("Datanumid", this.f_19804_.m_135370_(DATA_numid));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so a tag without it keeps the m_8097_ default, for
		// example false for the flag.
		if (compound.m_128441_("Datacapture"))
			this.f_19804_.m_135381_(DATA_capture, compound.m_128471_("Datacapture"));
		if (compound.m_128441_("Datanumid"))
			this.f_19804_.m_135381_(DATA_numid, compound.m_128461_("Datanumid"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the parent's m_6075_ and before m_6210_, so m_6210_ acts on whatever the
		// procedure has just changed.
		TougueentityOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public boolean m_6094_() {
		return false;
	}

	@Override
	protected void m_7324_(Entity entityIn) {
	}

	@Override
	protected void m_6138_() {
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		Entity entity = this;
		// The parent's size for this pose goes through m_20388_ with ReturnhitboxProcedure's
		// double cast to float, so a result of 2.0 is applied as 2.0F.
		return super.m_6972_(pose).m_20388_((float) ReturnhitboxProcedure.execute(entity));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets five attribute values; the builder is returned unbuilt
		// so the caller finishes it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 1);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
