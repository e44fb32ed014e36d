/*
 * A GeckoLib-animated monster whose look and motion are driven by synced strings. TEXTURE names
 * the texture file BoulderModel loads, and ANIMATION names the clip the "procedure" controller
 * plays, or "empty" for none. DATA_picked and DATA_groundBlock carry state for the procedures, and
 * both are saved to and loaded from the entity tag along with the texture. Spawn setup and
 * per-update behaviour are handed to BoulderOnInitialEntitySpawnProcedure and
 * BoulderOnEntityTickUpdateProcedure.
 */
package net.mcreator.deaceased.entity;

import javax.annotation.Nullable;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.BoulderOnEntityTickUpdateProcedure;
import net.mcreator.deaceased.procedures.BoulderOnInitialEntitySpawnProcedure;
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
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BoulderEntity extends Monster implements GeoEntity {
	/**
	 * ANIMATION is never written to the tag, so after a reload it is back to "empty" until
	 * something sets it again.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BoulderEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BoulderEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_picked = SynchedEntityData.m_135353_(BoulderEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> DATA_groundBlock = SynchedEntityData.m_135353_(BoulderEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * GeckoLib's per-instance animation state, made once with the entity;
	 * getAnimatableInstanceCache hands back this same object each time.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Used on the client when the Forge spawn message from m_5654_ arrives. The packet's contents
	 * are not read; the entity is simply built from the registered BOULDER type.
	 */
	public BoulderEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.BOULDER.get(), world);
	}

	public BoulderEntity(EntityType<BoulderEntity> type, Level world) {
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
		// "empty" is the value procedurePredicate treats as no clip, and "boulder" is the texture
		// BoulderModel loads until it is changed.
		this.f_19804_.m_135372_(ANIMATION, "empty");
		this.f_19804_.m_135372_(TEXTURE, "boulder");
		this.f_19804_.m_135372_(DATA_picked, false);
		// Empty means no copied ground block; the boulder is then drawn as its own model.
		this.f_19804_.m_135372_(DATA_groundBlock, "");
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The inherited setup runs first, so the procedure sees the finished mob and can override
		// it; the inherited result is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		BoulderOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saved through getTexture, so a texture switched at runtime survives a reload.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("Datapicked", this.f_19804_.m_135370_(DATA_picked));
		compound.m_128359_("DatagroundBlock", this.f_19804_.m_135370_(DATA_groundBlock));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each value is restored only if its key is in the tag, so a tag missing a key leaves the
		// default from m_8097_ in place.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("Datapicked"))
			this.f_19804_.m_135381_(DATA_picked, compound.m_128471_("Datapicked"));
		if (compound.m_128441_("DatagroundBlock"))
			this.f_19804_.m_135381_(DATA_groundBlock, compound.m_128461_("DatagroundBlock"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the inherited update, with the level and the entity's current coordinates.
		BoulderOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	/**
	 * Any name but "empty" is later handed by procedurePredicate to GeckoLib as a clip from
	 * boulder.animation.json.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	private PlayState procedurePredicate(AnimationState<BoulderEntity> event) {
		String animation = this.f_19804_.m_135370_(ANIMATION);
		return animation.equals("empty") ? PlayState.STOP : event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The 4 is the transition time in ticks that GeckoLib blends over when the clip changes.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		// What a crash or a strike deals.
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
