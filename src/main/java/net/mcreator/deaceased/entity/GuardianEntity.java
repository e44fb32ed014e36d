/*
 * A monster holding a synced integer, DATA_head_count, that starts at 0, is saved under
 * "Datahead_count", and is restored only when that key is present.
 * GuardianOnInitialEntitySpawnProcedure runs once after vanilla spawn setup. The class adds no
 * tick hook or goals of its own, and its attribute set is the one the registry attaches to the
 * GUARDIAN type.
 */
package net.mcreator.deaceased.entity;

import javax.annotation.Nullable;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.GuardianOnInitialEntitySpawnProcedure;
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

public class GuardianEntity extends Monster {
	/**
	 * Synced integer registered against this class. m_8097_ defines it with a starting value of 0.
	 */
	public static final EntityDataAccessor<Integer> DATA_head_count = SynchedEntityData.m_135353_(GuardianEntity.class, EntityDataSerializers.f_135028_);

	/**
	 * Client-side constructor used by the custom client factory. The packet itself is not read.
	 */
	public GuardianEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.GUARDIAN.get(), world);
	}

	public GuardianEntity(EntityType<GuardianEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_head_count, 0);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Vanilla spawn setup runs before the procedure, and the returned group data is exactly
		// what super produced.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GuardianOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Writes the count under the key that m_7378_ reads.
		compound.m_128405_("Datahead_count", this.f_19804_.m_135370_(DATA_head_count));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Without the key, the count stays at the 0 set in m_8097_.
		if (compound.m_128441_("Datahead_count"))
			this.f_19804_.m_135381_(DATA_head_count, compound.m_128451_("Datahead_count"));
	}

	/**
	 * Values 0.3, 10, 0, 3 and 16, the same set used by the Stunner and the Digger.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
