/*
 * Defines a harpoon mob that keeps its state in nine synched values: a mode, a stage, a life
 * counter starting at 160, a blocked counter, owner and victim entity ids starting at -1, owner
 * and victim UUID strings, and a released flag. m_8097_ sets these defaults, m_7380_ writes each
 * one under a "Data"-prefixed key, and m_7378_ reads back only the keys that are present. Its
 * behavior runs through procedures: VisageInitialSpawnProcedure at spawn,
 * VisageHarpoonTickProcedure on each m_6075_, and VisageHarpoonReleaseProcedure after the parent's
 * m_6667_. VisageHarpoonSpinProcedure drives animationState0 in m_8119_. No goals are added, and
 * three DamageTypes are refused.
 */
package net.mcreator.deaceased.entity;

import javax.annotation.Nullable;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.VisageHarpoonReleaseProcedure;
import net.mcreator.deaceased.procedures.VisageHarpoonSpinProcedure;
import net.mcreator.deaceased.procedures.VisageHarpoonTickProcedure;
import net.mcreator.deaceased.procedures.VisageInitialSpawnProcedure;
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

/**
 * Extends Monster, but m_8099_ adds nothing beyond the parent's goals.
 */
public class VisageHarpoonEntity extends Monster {
	public static final EntityDataAccessor<Integer> DATA_Mode = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Stage = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Starts at 160 in m_8097_ and is persisted under "DataLifeTicks"; no method in this class
	 * changes it.
	 */
	public static final EntityDataAccessor<Integer> DATA_LifeTicks = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_BlockedTicks = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Owner and victim each have an int id, defaulting to -1, and a UUID string declared below,
	 * and all four are saved.
	 */
	public static final EntityDataAccessor<Integer> DATA_OwnerEntityId = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_VictimEntityId = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_OwnerUUID = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> DATA_VictimUUID = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Starts false and is saved as a boolean under "DataReleased".
	 */
	public static final EntityDataAccessor<Boolean> DATA_Released = SynchedEntityData.m_135353_(VisageHarpoonEntity.class,
			EntityDataSerializers.f_135035_);

	/**
	 * Ignores the packet and forwards the type from DeaceasedModEntities.VISAGE_HARPOON to the
	 * other constructor.
	 */
	public VisageHarpoonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.VISAGE_HARPOON.get(), world);
	}

	public VisageHarpoonEntity(EntityType<VisageHarpoonEntity> type, Level world) {
		super(type, world);
		// Passes 0.0F to m_274367_ where TougueentityEntity passes 1.5F; the other three calls
		// match that class.
		m_274367_(0.0F);
		f_21364_ = 0;
		m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		// Each of the nine accessors gets its default here, after the parent's, before any later
		// get or set on it.
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_Mode, 0);
		this.f_19804_.m_135372_(DATA_Stage, 0);
		this.f_19804_.m_135372_(DATA_LifeTicks, 160);
		this.f_19804_.m_135372_(DATA_BlockedTicks, 0);
		this.f_19804_.m_135372_(DATA_OwnerEntityId, -1);
		this.f_19804_.m_135372_(DATA_VictimEntityId, -1);
		this.f_19804_.m_135372_(DATA_OwnerUUID, "");
		this.f_19804_.m_135372_(DATA_VictimUUID, "");
		this.f_19804_.m_135372_(DATA_Released, false);
	}

	@Override
	protected void m_8099_() {
		// Only the parent's goals are registered; no melee or other goal is added.
		super.m_8099_();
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
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Three damage types are refused, one more than in TougueentityEntity, and each returns
		// false before super runs.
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

	@Override
	public void m_6667_(DamageSource source) {
		// The release procedure runs after the parent has handled the damage source, so it sees
		// the entity in that state.
		super.m_6667_(source);
		VisageHarpoonReleaseProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure runs after super, and the parent's SpawnGroupData is returned unchanged.
		VisageInitialSpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Ints go through m_128405_, strings through m_128359_ and the flag through m_128379_;
		// each key must match the one m_7378_ reads.
		compound.m_128405_("DataMode", this.f_19804_.m_135370_(DATA_Mode));
		compound.m_128405_("DataStage", this.f_19804_.m_135370_(DATA_Stage));
		compound.m_128405_("DataLifeTicks", this.f_19804_.m_135370_(DATA_LifeTicks));
		compound.m_128405_("DataBlockedTicks", this.f_19804_.m_135370_(DATA_BlockedTicks));
		compound.m_128405_("DataOwnerEntityId", this.f_19804_.m_135370_(DATA_OwnerEntityId));
		compound.m_128405_("DataVictimEntityId", this.f_19804_.m_135370_(DATA_VictimEntityId));
		compound.m_128359_("DataOwnerUUID", this.f_19804_.m_135370_(DATA_OwnerUUID));
		compound.m_128359_("DataVictimUUID", this.f_19804_.m_135370_(DATA_VictimUUID));
		compound.m_128379_("DataReleased", this.f_19804_.m_135370_(DATA_Released));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Missing keys leave the defaults in place; for example, a tag without "DataLifeTicks"
		// keeps 160, and one without "DataVictimEntityId" keeps -1.
		if (compound.m_128441_("DataMode"))
			this.f_19804_.m_135381_(DATA_Mode, compound.m_128451_("DataMode"));
		if (compound.m_128441_("DataStage"))
			this.f_19804_.m_135381_(DATA_Stage, compound.m_128451_("DataStage"));
		if (compound.m_128441_("DataLifeTicks"))
			this.f_19804_.m_135381_(DATA_LifeTicks, compound.m_128451_("DataLifeTicks"));
		if (compound.m_128441_("DataBlockedTicks"))
			this.f_19804_.m_135381_(DATA_BlockedTicks, compound.m_128451_("DataBlockedTicks"));
		if (compound.m_128441_("DataOwnerEntityId"))
			this.f_19804_.m_135381_(DATA_OwnerEntityId, compound.m_128451_("DataOwnerEntityId"));
		if (compound.m_128441_("DataVictimEntityId"))
			this.f_19804_.m_135381_(DATA_VictimEntityId, compound.m_128451_("DataVictimEntityId"));
		if (compound.m_128441_("DataOwnerUUID"))
			this.f_19804_.m_135381_(DATA_OwnerUUID, compound.m_128461_("DataOwnerUUID"));
		if (compound.m_128441_("DataVictimUUID"))
			this.f_19804_.m_135381_(DATA_VictimUUID, compound.m_128461_("DataVictimUUID"));
		if (compound.m_128441_("DataReleased"))
			this.f_19804_.m_135381_(DATA_Released, compound.m_128471_("DataReleased"));
	}

	/**
	 * Written only in m_8119_, on the branch guarded by m_5776_.
	 */
	public final AnimationState animationState0 = new AnimationState();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.m_9236_().m_5776_()) {
			// Each pass hands the procedure's boolean and the current f_19797_ to m_246184_, so
			// the condition is checked again every time m_8119_ runs.
			animationState0.m_246184_(VisageHarpoonSpinProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the parent's m_6075_, so the procedure sees the parent's updates for this
		// call.
		VisageHarpoonTickProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public boolean m_6040_() {
		// Always true.
		return true;
	}

	@Override
	public boolean m_6063_() {
		// Returns false unconditionally.
		return false;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets six attributes on top of Mob.m_21552_, one more than TougueentityEntity, with
		// f_22277_ at 128 where that class uses 32.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 128);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
