/*
 * A flying GeckoLib monster with no animation controllers, so it shows its geometry without any
 * clip. Movement comes from FlyToTargetGoal added in m_8099_, and further behaviour from
 * BuggerOnEntityTickUpdateProcedure on each update. DATA_rage and TEXTURE are synced values, but
 * neither is saved to the entity tag here, so both return to their defaults, false and "bugger",
 * when the entity is loaded.
 */
package net.mcreator.deaceased.entity;

import net.mcreator.deaceased.ai.FlyToTargetGoal;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.BuggerOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BuggerEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> DATA_rage = SynchedEntityData.m_135353_(BuggerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BuggerEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public BuggerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.BUGGER.get(), world);
	}

	public BuggerEntity(EntityType<BuggerEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 1;
		// A flyer: FlyToTargetGoal steers it through the air.
		this.m_20242_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_rage, false);
		this.f_19804_.m_135372_(TEXTURE, "bugger");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 1, added after the inherited goals; the 0 is passed to FlyToTargetGoal as is.
		this.f_21345_.m_25352_(1, new FlyToTargetGoal(this, 0));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Each update, after the inherited work, the procedure gets the level, the current
		// coordinates and this entity.
		BuggerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Speed is the goal's push per tick; rage raises it to 0.08.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Against this base of 0.05, the rage value of 0.08 is 1.6 times faster.
		builder = builder.m_22268_(Attributes.f_22279_, 0.05);
		builder = builder.m_22268_(Attributes.f_22276_, 6);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
