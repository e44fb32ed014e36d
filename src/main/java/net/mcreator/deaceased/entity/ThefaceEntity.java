/*
 * A GeckoLib-animated monster whose behaviour lives in procedures that share its synced state: two
 * flags, six counters and an ANIMATION name. After each vanilla tick, FaceDecisionTickProcedure
 * runs and then FaceThrowProcedure. setAnimation writes the name, and procedurePredicate turns it
 * into the clip that the "procedure" controller plays, or stops on "empty". Its goals, in priority
 * order, are a StrafeDashGoal, player avoidance gated by CloseproxProcedure, looking around gated
 * by CancelwalkProcedure, and a random stroll. Its target selector picks players.
 */
package net.mcreator.deaceased.entity;

import net.mcreator.deaceased.StrafeDashGoal;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.CancelwalkProcedure;
import net.mcreator.deaceased.procedures.CloseproxProcedure;
import net.mcreator.deaceased.procedures.FaceDecisionTickProcedure;
import net.mcreator.deaceased.procedures.FaceThrowProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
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

public class ThefaceEntity extends Monster implements GeoEntity {
	/**
	 * The animation name is kept in synced data so that a value set on the server reaches the
	 * predicate on the client. It is not written to the save tag, so after a reload it returns to
	 * "empty".
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * The eight state values the procedures share. Each is registered here, given a default in
	 * m_8097_, and saved under its name with a "Data" prefix.
	 */
	public static final EntityDataAccessor<Boolean> DATA_open = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_lockc2 = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_countdown = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_countdown2 = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_countdown3 = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_doable = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_stonecount = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_forcecount = SynchedEntityData.m_135353_(ThefaceEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * GeckoLib cache bound to this instance and handed back by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	/**
	 * Client-side constructor used by the custom client factory. It builds from the registered
	 * THEFACE type.
	 */
	public ThefaceEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeaceasedModEntities.THEFACE.get(), world);
	}

	public ThefaceEntity(EntityType<ThefaceEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 10;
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
		// procedurePredicate treats "empty" as stop, so a new face plays no clip until
		// setAnimation is called.
		this.f_19804_.m_135372_(ANIMATION, "empty");
		this.f_19804_.m_135372_(DATA_open, false);
		this.f_19804_.m_135372_(DATA_lockc2, false);
		this.f_19804_.m_135372_(DATA_countdown, 0);
		// -1 is an idle throw phase timer, as abortThrow leaves it.
		this.f_19804_.m_135372_(DATA_countdown2, -1);
		// countdown3 also starts at -1, while the other counters start at 0.
		this.f_19804_.m_135372_(DATA_countdown3, -1);
		this.f_19804_.m_135372_(DATA_doable, 0);
		this.f_19804_.m_135372_(DATA_stonecount, 0);
		this.f_19804_.m_135372_(DATA_forcecount, 0);
	}

	@Override
	protected void m_8099_() {
		// A lower priority number wins in the goal selector, so the dash goal at 1 outranks
		// avoidance at 2, looking around at 3 and strolling at 4.
		super.m_8099_();
		// The three numbers are ignored; the goal reads the Face* settings.
		this.f_21345_.m_25352_(1, new StrafeDashGoal(this, 32, 0.45, 20));
		// Flees players within 6 blocks at speed 1, or 1.2 when nearer. Both the start check and
		// the continue check also need CloseproxProcedure to return true, so the goal ends as soon
		// as that procedure turns false.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<Player>(this, Player.class, 6f, 1, 1.2) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && CloseproxProcedure.execute(ThefaceEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && CloseproxProcedure.execute(ThefaceEntity.this);
			}
		});
		// Gated the same way by CancelwalkProcedure, both when starting and when continuing.
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && CancelwalkProcedure.execute(ThefaceEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && CancelwalkProcedure.execute(ThefaceEntity.this);
			}
		});
		// A random stroll at speed 0.8, placed at the lowest priority.
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8));
		// Targets the nearest player, with both boolean flags false.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Writes all eight shared values under the "Data"-prefixed keys that m_7378_ reads back.
		// ANIMATION is left out.
		super.m_7380_(compound);
		compound.m_128379_("Dataopen", this.f_19804_.m_135370_(DATA_open));
		compound.m_128379_("Datalockc2", this.f_19804_.m_135370_(DATA_lockc2));
		compound.m_128405_("Datacountdown", this.f_19804_.m_135370_(DATA_countdown));
		compound.m_128405_("Datacountdown2", this.f_19804_.m_135370_(DATA_countdown2));
		compound.m_128405_("Datacountdown3", this.f_19804_.m_135370_(DATA_countdown3));
		compound.m_128405_("Datadoable", this.f_19804_.m_135370_(DATA_doable));
		compound.m_128405_("Datastonecount", this.f_19804_.m_135370_(DATA_stonecount));
		compound.m_128405_("Dataforcecount", this.f_19804_.m_135370_(DATA_forcecount));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		// Each key is restored only when present. A tag missing one leaves that value at its
		// m_8097_ default; for example, countdown2 stays -1.
		super.m_7378_(compound);
		if (compound.m_128441_("Dataopen"))
			this.f_19804_.m_135381_(DATA_open, compound.m_128471_("Dataopen"));
		if (compound.m_128441_("Datalockc2"))
			this.f_19804_.m_135381_(DATA_lockc2, compound.m_128471_("Datalockc2"));
		if (compound.m_128441_("Datacountdown"))
			this.f_19804_.m_135381_(DATA_countdown, compound.m_128451_("Datacountdown"));
		if (compound.m_128441_("Datacountdown2"))
			this.f_19804_.m_135381_(DATA_countdown2, compound.m_128451_("Datacountdown2"));
		if (compound.m_128441_("Datacountdown3"))
			this.f_19804_.m_135381_(DATA_countdown3, compound.m_128451_("Datacountdown3"));
		if (compound.m_128441_("Datadoable"))
			this.f_19804_.m_135381_(DATA_doable, compound.m_128451_("Datadoable"));
		if (compound.m_128441_("Datastonecount"))
			this.f_19804_.m_135381_(DATA_stonecount, compound.m_128451_("Datastonecount"));
		if (compound.m_128441_("Dataforcecount"))
			this.f_19804_.m_135381_(DATA_forcecount, compound.m_128451_("Dataforcecount"));
	}

	@Override
	public void m_6075_() {
		// The vanilla tick runs before both procedures, and FaceThrowProcedure also receives the
		// level.
		super.m_6075_();
		// The decision tick runs first: it aborts the throw when the target is lost.
		FaceDecisionTickProcedure.execute(this);
		FaceThrowProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * Stores the name in synced data, where procedurePredicate reads it.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Returns STOP for "empty". Any other name starts a RawAnimation that plays that clip, and
	 * setAndContinue keeps the controller running.
	 */
	private PlayState procedurePredicate(AnimationState<ThefaceEntity> event) {
		String animation = this.f_19804_.m_135370_(ANIMATION);
		return animation.equals("empty") ? PlayState.STOP : event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller named "procedure", with a 4-tick transition between clips.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * Values 0.3, 40, 0, 3 and 64. The second and last are raised from the 10 and 16 that the
	 * other mobs here use.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		// The face kites about 32 blocks out, so it must keep its target farther than that.
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}
}
