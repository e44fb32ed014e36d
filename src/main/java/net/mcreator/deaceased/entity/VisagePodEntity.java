/*
 * Defines a monster entity whose state is held in nine synced data entries and whose behaviour is
 * delegated to external procedures. m_8097_ registers the defaults, and m_7380_ and m_7378_ copy
 * each entry to and from NBT under its own "Data..." key. VisageInitialSpawnProcedure runs from
 * m_6518_, VisagePodTickProcedure from m_6075_, and VisagePodReleaseProcedure from m_6667_. On the
 * m_5776_ side, m_8119_ feeds five animation states from the Hidden and Spawn1 to Spawn4
 * procedures. createAttributes supplies the attribute builder for the type.
 */
package net.mcreator.deaceased.entity;

import javax.annotation.Nullable;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.VisageInitialSpawnProcedure;
import net.mcreator.deaceased.procedures.VisagePodHiddenProcedure;
import net.mcreator.deaceased.procedures.VisagePodReleaseProcedure;
import net.mcreator.deaceased.procedures.VisagePodSpawn1Procedure;
import net.mcreator.deaceased.procedures.VisagePodSpawn2Procedure;
import net.mcreator.deaceased.procedures.VisagePodSpawn3Procedure;
import net.mcreator.deaceased.procedures.VisagePodSpawn4Procedure;
import net.mcreator.deaceased.procedures.VisagePodTickProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class VisagePodEntity extends Monster {

	/**
	 * Every accessor is registered against this class and must also get a default in m_8097_ and a
	 * write and read in m_7380_ and m_7378_, so adding or removing one means changing all three
	 * places.
	 */
	public static final EntityDataAccessor<Integer> DATA_Stage = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_AgeTicks = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_SpawnPhase = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_SpawnVariant = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Owner and target are kept as plain strings through the string serializer rather than as UUID
	 * values, and they default to "" in m_8097_.
	 */
	public static final EntityDataAccessor<String> DATA_OwnerUUID = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_TargetUUID = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_Released = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * These two default to 100 and 40 in m_8097_ and are saved and restored like the other
	 * entries.
	 */
	public static final EntityDataAccessor<Integer> DATA_TunedHiddenTicks = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_TunedEmergeTicks = SynchedEntityData.m_135353_(VisagePodEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Only m_8119_ writes these public states: 0 follows VisagePodHiddenProcedure and 1 to 4
	 * follow VisagePodSpawn1 to Spawn4, each checked on its own every tick.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	/**
	 * The packet's contents are not read; this only passes the registered VISAGE_POD type to the
	 * main constructor.
	 */
	public VisagePodEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.VISAGE_POD.get(), world);
	}

	public VisagePodEntity(EntityType<VisagePodEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		this.f_21364_ = 0;
		this.m_21557_(false);
		m_21530_();
	}

	/**
	 * Builds the spawn packet through Forge's NetworkHooks rather than returning the vanilla
	 * packet.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * super runs first so the base entries exist before these. Each value here is what stays in
	 * place when m_7378_ finds its key missing, e.g. a tag without DataSpawnPhase leaves the phase
	 * at 2.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_Stage, 0);
		this.f_19804_.m_135372_(DATA_AgeTicks, 0);
		this.f_19804_.m_135372_(DATA_SpawnPhase, 2);
		this.f_19804_.m_135372_(DATA_SpawnVariant, 0);
		this.f_19804_.m_135372_(DATA_OwnerUUID, "");
		this.f_19804_.m_135372_(DATA_TargetUUID, "");
		this.f_19804_.m_135372_(DATA_Released, false);
		this.f_19804_.m_135372_(DATA_TunedHiddenTicks, 100);
		this.f_19804_.m_135372_(DATA_TunedEmergeTicks, 40);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	/**
	 * Returns false for every distance, because the argument is never read.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * The three listed damage types are rejected with false before super is called, so they never
	 * reach the superclass handling; any other source is passed through with its amount unchanged.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	/**
	 * super runs before the release procedure, so the procedure sees the entity after the base
	 * handling for this source.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		VisagePodReleaseProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * The superclass result is computed first and returned unchanged after
	 * VisageInitialSpawnProcedure runs; livingdata and tag are only passed to super.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		VisageInitialSpawnProcedure.execute(world, this);
		return retval;
	}

	/**
	 * The keys written here must match the ones read in m_7378_; a renamed key would silently fall
	 * back to the m_8097_ default on load.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("DataStage", this.f_19804_.m_135370_(DATA_Stage));
		compound.m_128405_("DataAgeTicks", this.f_19804_.m_135370_(DATA_AgeTicks));
		compound.m_128405_("DataSpawnPhase", this.f_19804_.m_135370_(DATA_SpawnPhase));
		compound.m_128405_("DataSpawnVariant", this.f_19804_.m_135370_(DATA_SpawnVariant));
		compound.m_128359_("DataOwnerUUID", this.f_19804_.m_135370_(DATA_OwnerUUID));
		compound.m_128359_("DataTargetUUID", this.f_19804_.m_135370_(DATA_TargetUUID));
		compound.m_128379_("DataReleased", this.f_19804_.m_135370_(DATA_Released));
		compound.m_128405_("DataTunedHiddenTicks", this.f_19804_.m_135370_(DATA_TunedHiddenTicks));
		compound.m_128405_("DataTunedEmergeTicks", this.f_19804_.m_135370_(DATA_TunedEmergeTicks));
	}

	/**
	 * Each entry is set only when m_128441_ finds its key, so a partial tag keeps the defaults for
	 * the missing ones instead of reading zero or an empty value.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("DataStage"))
			this.f_19804_.m_135381_(DATA_Stage, compound.m_128451_("DataStage"));
		if (compound.m_128441_("DataAgeTicks"))
			this.f_19804_.m_135381_(DATA_AgeTicks, compound.m_128451_("DataAgeTicks"));
		if (compound.m_128441_("DataSpawnPhase"))
			this.f_19804_.m_135381_(DATA_SpawnPhase, compound.m_128451_("DataSpawnPhase"));
		if (compound.m_128441_("DataSpawnVariant"))
			this.f_19804_.m_135381_(DATA_SpawnVariant, compound.m_128451_("DataSpawnVariant"));
		if (compound.m_128441_("DataOwnerUUID"))
			this.f_19804_.m_135381_(DATA_OwnerUUID, compound.m_128461_("DataOwnerUUID"));
		if (compound.m_128441_("DataTargetUUID"))
			this.f_19804_.m_135381_(DATA_TargetUUID, compound.m_128461_("DataTargetUUID"));
		if (compound.m_128441_("DataReleased"))
			this.f_19804_.m_135381_(DATA_Released, compound.m_128471_("DataReleased"));
		if (compound.m_128441_("DataTunedHiddenTicks"))
			this.f_19804_.m_135381_(DATA_TunedHiddenTicks, compound.m_128451_("DataTunedHiddenTicks"));
		if (compound.m_128441_("DataTunedEmergeTicks"))
			this.f_19804_.m_135381_(DATA_TunedEmergeTicks, compound.m_128451_("DataTunedEmergeTicks"));
	}

	/**
	 * Runs after super on every tick. Only when the level's m_5776_ is true does each state
	 * receive its procedure's boolean together with the tick count f_19797_ through m_246184_.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			animationState0.m_246184_(VisagePodHiddenProcedure.execute(this), this.f_19797_);
			animationState1.m_246184_(VisagePodSpawn1Procedure.execute(this), this.f_19797_);
			animationState2.m_246184_(VisagePodSpawn2Procedure.execute(this), this.f_19797_);
			animationState3.m_246184_(VisagePodSpawn3Procedure.execute(this), this.f_19797_);
			animationState4.m_246184_(VisagePodSpawn4Procedure.execute(this), this.f_19797_);
		}
	}

	/**
	 * The tick procedure runs after super on every call, with the entity's level and the entity
	 * itself.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		VisagePodTickProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * The result is always true.
	 */
	public boolean m_6040_() {
		return true;
	}

	/**
	 * The result is always false.
	 */
	public boolean m_6063_() {
		return false;
	}

	public static void init() {
	}

	/**
	 * Starts from Mob.m_21552_ and overrides six attributes, e.g. f_22276_ at 30 and f_22277_ at
	 * 128. The builder is returned unbuilt, and each m_22268_ result is reassigned to it.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 128);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}

}
