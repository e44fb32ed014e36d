/*
 * A monster shaped like the body section but carrying DATA_endnum, which is saved and loaded under
 * "Dataendnum". FlayedmantailOnInitialEntitySpawnProcedure runs once after vanilla spawn setup.
 * The head's FlayedmanheadOnEntityTickUpdateProcedure runs after every vanilla tick, just as it
 * does for the sections. There is no m_6667_ override, so FlayedmanSupport.sectionBroken is never
 * called from this class.
 */
package net.mcreator.deaceased.entity;

import javax.annotation.Nullable;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.FlayedmanheadOnEntityTickUpdateProcedure;
import net.mcreator.deaceased.procedures.FlayedmantailOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FlayedmantailEntity extends Monster {
	/**
	 * A synced integer registered against this class. m_8097_ defines it as 0 before any read.
	 */
	public static final EntityDataAccessor<Integer> DATA_endnum = SynchedEntityData.m_135353_(FlayedmantailEntity.class, EntityDataSerializers.f_135028_);

	/**
	 * Client-side constructor picked by the custom client factory. It ignores the packet and uses
	 * the registered FLAYEDMANTAIL type.
	 */
	public FlayedmantailEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.FLAYEDMANTAIL.get(), world);
	}

	public FlayedmantailEntity(EntityType<FlayedmantailEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_endnum, 0);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// super runs first so its spawn setup is done before the tail procedure, and its group
		// data is passed back untouched.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		FlayedmantailOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Stores the synced value under the key that m_7378_ looks for.
		compound.m_128405_("Dataendnum", this.f_19804_.m_135370_(DATA_endnum));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag lacking "Dataendnum" keeps the default of 0.
		if (compound.m_128441_("Dataendnum"))
			this.f_19804_.m_135381_(DATA_endnum, compound.m_128451_("Dataendnum"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Shares the head's tick procedure, called after the vanilla tick.
		FlayedmanheadOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * Uses the same five values as the body section: 0.3, 10, 0, 0 and 16.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
