/*
 * A monster whose fight is run by procedures through six synced values: action, action ticks,
 * lock, spitting, sections and countdown2, all saved to and restored from the entity tag.
 * Per-update behaviour goes to HeadnEntityTickUpdateProcedure and spawn setup to
 * FlayedmanheadOnInitialEntitySpawnProcedure. The only link from that state into the vanilla AI is
 * DATA_lock, which pauses the melee goal.
 */
package net.mcreator.deaceased.entity;

import javax.annotation.Nullable;

import net.mcreator.deaceased.FlayedmanSupport;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.FlayedmanheadOnInitialEntitySpawnProcedure;
import net.mcreator.deaceased.procedures.HeadnEntityTickUpdateProcedure;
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
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FlayedmanheadEntity extends Monster {
	/**
	 * Holds an action code from FlayedmanSupport, starting at CHASE; it is saved as a plain int,
	 * so the codes must keep their meaning across saves.
	 */
	public static final EntityDataAccessor<Integer> DATA_flayedAction = SynchedEntityData.m_135353_(FlayedmanheadEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_flayedActionTicks = SynchedEntityData.m_135353_(FlayedmanheadEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_lock = SynchedEntityData.m_135353_(FlayedmanheadEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_spitting = SynchedEntityData.m_135353_(FlayedmanheadEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_sections = SynchedEntityData.m_135353_(FlayedmanheadEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_countdown2 = SynchedEntityData.m_135353_(FlayedmanheadEntity.class, EntityDataSerializers.f_135028_);

	public FlayedmanheadEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.FLAYEDMANHEAD.get(), world);
	}

	public FlayedmanheadEntity(EntityType<FlayedmanheadEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 5;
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
		// A fresh head starts unlocked with every counter at 0, so the melee goal can run at once.
		this.f_19804_.m_135372_(DATA_flayedAction, FlayedmanSupport.CHASE);
		this.f_19804_.m_135372_(DATA_flayedActionTicks, 0);
		this.f_19804_.m_135372_(DATA_lock, false);
		this.f_19804_.m_135372_(DATA_spitting, false);
		this.f_19804_.m_135372_(DATA_sections, 0);
		this.f_19804_.m_135372_(DATA_countdown2, 0);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// The head only walks and bites while no action holds it (DATA_lock is false in CHASE).
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				// The lock is checked both at start and on every continue check, so setting it
				// mid-chase ends a running attack as well as blocking new ones.
				return super.m_8036_() && !FlayedmanheadEntity.this.f_19804_.m_135370_(DATA_lock);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && !FlayedmanheadEntity.this.f_19804_.m_135370_(DATA_lock);
			}
		});
		// Priority 2 is ahead of 3, so whoever hurt it takes precedence over the nearest player;
		// the empty class array exempts no attacker type.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this, new Class[0]));
		// The two falses let a player be chosen without needing sight of it or a reachable path.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		FlayedmanheadOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Unlike BuggerEntity, all six synced values are saved here, so an action in progress
		// resumes after a reload.
		compound.m_128405_("DataflayedAction", this.f_19804_.m_135370_(DATA_flayedAction));
		compound.m_128405_("DataflayedActionTicks", this.f_19804_.m_135370_(DATA_flayedActionTicks));
		compound.m_128379_("Datalock", this.f_19804_.m_135370_(DATA_lock));
		compound.m_128379_("Dataspitting", this.f_19804_.m_135370_(DATA_spitting));
		compound.m_128405_("Datasections", this.f_19804_.m_135370_(DATA_sections));
		compound.m_128405_("Datacountdown2", this.f_19804_.m_135370_(DATA_countdown2));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is restored only if present; a missing one keeps the default from m_8097_.
		if (compound.m_128441_("DataflayedAction"))
			this.f_19804_.m_135381_(DATA_flayedAction, compound.m_128451_("DataflayedAction"));
		if (compound.m_128441_("DataflayedActionTicks"))
			this.f_19804_.m_135381_(DATA_flayedActionTicks, compound.m_128451_("DataflayedActionTicks"));
		if (compound.m_128441_("Datalock"))
			this.f_19804_.m_135381_(DATA_lock, compound.m_128471_("Datalock"));
		if (compound.m_128441_("Dataspitting"))
			this.f_19804_.m_135381_(DATA_spitting, compound.m_128471_("Dataspitting"));
		if (compound.m_128441_("Datasections"))
			this.f_19804_.m_135381_(DATA_sections, compound.m_128451_("Datasections"));
		if (compound.m_128441_("Datacountdown2"))
			this.f_19804_.m_135381_(DATA_countdown2, compound.m_128451_("Datacountdown2"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Unlike the boulder and bugger, the procedure gets only the level and the entity, not
		// coordinates.
		HeadnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
