/*
 * Defines a large hostile boss mob whose behaviour lives in external procedure classes that read
 * and write a set of synchronized data values. The combat state (phase, current action, cooldowns,
 * counters, target ids, tuned timings) sits in synched entity data: m_8097_ registers it with
 * defaults, and m_7380_ and m_7378_ copy it to and from the save tag. Each m_6075_ call hands
 * control to VisageBossTickProcedure and then refreshes the hitbox, whose size comes from
 * SizevisagevaryProcedure. On the client, m_8119_ maps procedure results onto seven animation
 * states. Damage, death and initial spawn each call their own procedure, and a red boss bar is
 * shown to players as they are added and removed.
 */
package net.mcreator.deaceased.entity;

import javax.annotation.Nullable;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.SizevisagevaryProcedure;
import net.mcreator.deaceased.procedures.VisageAnimBurstProcedure;
import net.mcreator.deaceased.procedures.VisageAnimHarpoonLoopProcedure;
import net.mcreator.deaceased.procedures.VisageAnimIdleProcedure;
import net.mcreator.deaceased.procedures.VisageAnimMoveProcedure;
import net.mcreator.deaceased.procedures.VisageAnimPodsProcedure;
import net.mcreator.deaceased.procedures.VisageAnimRoarProcedure;
import net.mcreator.deaceased.procedures.VisageAnimSingleProcedure;
import net.mcreator.deaceased.procedures.VisageBossTickProcedure;
import net.mcreator.deaceased.procedures.VisageDeathProcedure;
import net.mcreator.deaceased.procedures.VisageInitialSpawnProcedure;
import net.mcreator.deaceased.procedures.VisageThreatProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Procedures read and change the boss's state only through the public DATA_ keys and animation
 * states below, so renaming or retyping any of them affects code in the procedure classes as well.
 */
public class GreatVisageEntity extends Monster {

    /**
     * Integer keys from here to DATA_ActiveMinions are registered on this class and get their
     * starting values in m_8097_. Each is saved under a "Data"-prefixed tag key in m_7380_ and
     * restored in m_7378_, so a new key needs an entry in all three methods.
     */
    public static final EntityDataAccessor<Integer> DATA_Phase = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_Action = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_ActionTicks = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_ActionSerial = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_HarpoonCD = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_PodCD = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_MoveCD = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_ShieldCD = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_ScanCD = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_AggroTicks = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_ShotsFired = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_VolleySize = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_LastMajorAction = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_MainTentacles = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_ShieldTentacles = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_ActivePods = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_ActiveMinions = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    /**
     * The only boolean key; it defaults to false in m_8097_ and is saved as a boolean tag.
     */
    public static final EntityDataAccessor<Boolean> DATA_Initialized = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135035_);
    /**
     * Target identifiers are kept as strings rather than UUID objects, so they are written and
     * read with the string tag calls.
     */
    public static final EntityDataAccessor<String> DATA_TargetUUID = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> DATA_LockedTargetUUID = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135030_);
    /**
     * The three tuned values start at 45, 12 and 60 in m_8097_, not at zero like most counters. A
     * save that lacks their keys keeps those defaults.
     */
    public static final EntityDataAccessor<Integer> DATA_TunedHarpoonWindup = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_TunedBurstSpacing = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Integer> DATA_TunedRoarWindup = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Saved under "Datafood" with a lowercase f; the key must match exactly in m_7380_ and
     * m_7378_.
     */
    public static final EntityDataAccessor<Integer> DATA_food = SynchedEntityData.m_135353_(GreatVisageEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Seven animation states, one per procedure in m_8119_: 0 idle, 1 single, 2 burst, 3 roar, 4
     * pods, 5 move, 6 harpoon loop. The model side depends on this numbering.
     */
    public final AnimationState animationState0 = new AnimationState();
    public final AnimationState animationState1 = new AnimationState();
    public final AnimationState animationState2 = new AnimationState();
    public final AnimationState animationState3 = new AnimationState();
    public final AnimationState animationState4 = new AnimationState();
    public final AnimationState animationState5 = new AnimationState();
    public final AnimationState animationState6 = new AnimationState();

    /**
     * The bar takes its title from m_5446_() when the entity is constructed, is red with the
     * progress overlay, and m_8024_ updates its fill.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * The spawn packet's contents are not read; the entity is rebuilt from the registered
     * GREAT_VISAGE type, which pairs with the packet returned by m_5654_.
     */
    public GreatVisageEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DeaceasedModEntities.GREAT_VISAGE.get(), world);
    }

    public GreatVisageEntity(EntityType<GreatVisageEntity> type, Level world) {
        super(type, world);
        m_274367_(32.0F);
        f_21364_ = 500;
        this.m_21557_(false);
        this.m_21530_();
    }

    /**
     * Forge's spawning packet is what makes the client-side construction go through the
     * PlayMessages.SpawnEntity constructor above.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * super must run first so the inherited keys are registered before these. Starting values:
     * Phase 1, cooldown keys 60, 100, 160, 20 and 0, tuned timings 45, 12 and 60, and zero, false
     * or an empty string for the rest.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_Phase, 1);
        this.f_19804_.m_135372_(DATA_Action, 0);
        this.f_19804_.m_135372_(DATA_ActionTicks, 0);
        this.f_19804_.m_135372_(DATA_ActionSerial, 0);
        this.f_19804_.m_135372_(DATA_HarpoonCD, 60);
        this.f_19804_.m_135372_(DATA_PodCD, 100);
        this.f_19804_.m_135372_(DATA_MoveCD, 160);
        this.f_19804_.m_135372_(DATA_ShieldCD, 20);
        this.f_19804_.m_135372_(DATA_ScanCD, 0);
        this.f_19804_.m_135372_(DATA_AggroTicks, 0);
        this.f_19804_.m_135372_(DATA_ShotsFired, 0);
        this.f_19804_.m_135372_(DATA_VolleySize, 0);
        this.f_19804_.m_135372_(DATA_LastMajorAction, 0);
        this.f_19804_.m_135372_(DATA_MainTentacles, 0);
        this.f_19804_.m_135372_(DATA_ShieldTentacles, 0);
        this.f_19804_.m_135372_(DATA_ActivePods, 0);
        this.f_19804_.m_135372_(DATA_ActiveMinions, 0);
        this.f_19804_.m_135372_(DATA_Initialized, false);
        this.f_19804_.m_135372_(DATA_TargetUUID, "");
        this.f_19804_.m_135372_(DATA_LockedTargetUUID, "");
        this.f_19804_.m_135372_(DATA_TunedHarpoonWindup, 45);
        this.f_19804_.m_135372_(DATA_TunedBurstSpacing, 12);
        this.f_19804_.m_135372_(DATA_TunedRoarWindup, 60);
        this.f_19804_.m_135372_(DATA_food, 0);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /**
     * Returns false whatever distance is passed in.
     */
    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * VisageThreatProcedure runs before any damage type is checked, so even hits that are rejected
     * below still reach it along with their source entity.
     */
    @Override
    public boolean m_6469_(DamageSource damagesource, float amount) {
        Level world = this.m_9236_();
        Entity entity = this;
        Entity sourceentity = damagesource.m_7639_();

        VisageThreatProcedure.execute(world, entity, sourceentity);

        // Three damage types are refused outright: returning false before super means no health is
        // lost from them. Every other source falls through to normal handling.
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
     * super runs first, so the death procedure sees the entity after normal death handling, and it
     * receives the position read at that moment.
     */
    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        VisageDeathProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
    }

    /**
     * The result of super is kept and returned unchanged, so the spawn procedure can adjust the
     * entity but not the spawn group data.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        VisageInitialSpawnProcedure.execute(world, this);
        return retval;
    }

    /**
     * Every synced value is written under its own key; string keys use the string writer and
     * DataInitialized the boolean writer.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("DataPhase", this.f_19804_.m_135370_(DATA_Phase));
        compound.m_128405_("DataAction", this.f_19804_.m_135370_(DATA_Action));
        compound.m_128405_("DataActionTicks", this.f_19804_.m_135370_(DATA_ActionTicks));
        compound.m_128405_("DataActionSerial", this.f_19804_.m_135370_(DATA_ActionSerial));
        compound.m_128405_("DataHarpoonCD", this.f_19804_.m_135370_(DATA_HarpoonCD));
        compound.m_128405_("DataPodCD", this.f_19804_.m_135370_(DATA_PodCD));
        compound.m_128405_("DataMoveCD", this.f_19804_.m_135370_(DATA_MoveCD));
        compound.m_128405_("DataShieldCD", this.f_19804_.m_135370_(DATA_ShieldCD));
        compound.m_128405_("DataScanCD", this.f_19804_.m_135370_(DATA_ScanCD));
        compound.m_128405_("DataAggroTicks", this.f_19804_.m_135370_(DATA_AggroTicks));
        compound.m_128405_("DataShotsFired", this.f_19804_.m_135370_(DATA_ShotsFired));
        compound.m_128405_("DataVolleySize", this.f_19804_.m_135370_(DATA_VolleySize));
        compound.m_128405_("DataLastMajorAction", this.f_19804_.m_135370_(DATA_LastMajorAction));
        compound.m_128405_("DataMainTentacles", this.f_19804_.m_135370_(DATA_MainTentacles));
        compound.m_128405_("DataShieldTentacles", this.f_19804_.m_135370_(DATA_ShieldTentacles));
        compound.m_128405_("DataActivePods", this.f_19804_.m_135370_(DATA_ActivePods));
        compound.m_128405_("DataActiveMinions", this.f_19804_.m_135370_(DATA_ActiveMinions));
        compound.m_128379_("DataInitialized", this.f_19804_.m_135370_(DATA_Initialized));
        compound.m_128359_("DataTargetUUID", this.f_19804_.m_135370_(DATA_TargetUUID));
        compound.m_128359_("DataLockedTargetUUID", this.f_19804_.m_135370_(DATA_LockedTargetUUID));
        compound.m_128405_("DataTunedHarpoonWindup", this.f_19804_.m_135370_(DATA_TunedHarpoonWindup));
        compound.m_128405_("DataTunedBurstSpacing", this.f_19804_.m_135370_(DATA_TunedBurstSpacing));
        compound.m_128405_("DataTunedRoarWindup", this.f_19804_.m_135370_(DATA_TunedRoarWindup));
        compound.m_128405_("Datafood", this.f_19804_.m_135370_(DATA_food));
    }

    /**
     * Each key is restored only if the tag contains it. Older saves missing a key keep the value
     * set in m_8097_. For example, a tag without "DataTunedRoarWindup" leaves it at 60.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("DataPhase"))
            this.f_19804_.m_135381_(DATA_Phase, compound.m_128451_("DataPhase"));
        if (compound.m_128441_("DataAction"))
            this.f_19804_.m_135381_(DATA_Action, compound.m_128451_("DataAction"));
        if (compound.m_128441_("DataActionTicks"))
            this.f_19804_.m_135381_(DATA_ActionTicks, compound.m_128451_("DataActionTicks"));
        if (compound.m_128441_("DataActionSerial"))
            this.f_19804_.m_135381_(DATA_ActionSerial, compound.m_128451_("DataActionSerial"));
        if (compound.m_128441_("DataHarpoonCD"))
            this.f_19804_.m_135381_(DATA_HarpoonCD, compound.m_128451_("DataHarpoonCD"));
        if (compound.m_128441_("DataPodCD"))
            this.f_19804_.m_135381_(DATA_PodCD, compound.m_128451_("DataPodCD"));
        if (compound.m_128441_("DataMoveCD"))
            this.f_19804_.m_135381_(DATA_MoveCD, compound.m_128451_("DataMoveCD"));
        if (compound.m_128441_("DataShieldCD"))
            this.f_19804_.m_135381_(DATA_ShieldCD, compound.m_128451_("DataShieldCD"));
        if (compound.m_128441_("DataScanCD"))
            this.f_19804_.m_135381_(DATA_ScanCD, compound.m_128451_("DataScanCD"));
        if (compound.m_128441_("DataAggroTicks"))
            this.f_19804_.m_135381_(DATA_AggroTicks, compound.m_128451_("DataAggroTicks"));
        if (compound.m_128441_("DataShotsFired"))
            this.f_19804_.m_135381_(DATA_ShotsFired, compound.m_128451_("DataShotsFired"));
        if (compound.m_128441_("DataVolleySize"))
            this.f_19804_.m_135381_(DATA_VolleySize, compound.m_128451_("DataVolleySize"));
        if (compound.m_128441_("DataLastMajorAction"))
            this.f_19804_.m_135381_(DATA_LastMajorAction, compound.m_128451_("DataLastMajorAction"));
        if (compound.m_128441_("DataMainTentacles"))
            this.f_19804_.m_135381_(DATA_MainTentacles, compound.m_128451_("DataMainTentacles"));
        if (compound.m_128441_("DataShieldTentacles"))
            this.f_19804_.m_135381_(DATA_ShieldTentacles, compound.m_128451_("DataShieldTentacles"));
        if (compound.m_128441_("DataActivePods"))
            this.f_19804_.m_135381_(DATA_ActivePods, compound.m_128451_("DataActivePods"));
        if (compound.m_128441_("DataActiveMinions"))
            this.f_19804_.m_135381_(DATA_ActiveMinions, compound.m_128451_("DataActiveMinions"));
        if (compound.m_128441_("DataInitialized"))
            this.f_19804_.m_135381_(DATA_Initialized, compound.m_128471_("DataInitialized"));
        if (compound.m_128441_("DataTargetUUID"))
            this.f_19804_.m_135381_(DATA_TargetUUID, compound.m_128461_("DataTargetUUID"));
        if (compound.m_128441_("DataLockedTargetUUID"))
            this.f_19804_.m_135381_(DATA_LockedTargetUUID, compound.m_128461_("DataLockedTargetUUID"));
        if (compound.m_128441_("DataTunedHarpoonWindup"))
            this.f_19804_.m_135381_(DATA_TunedHarpoonWindup, compound.m_128451_("DataTunedHarpoonWindup"));
        if (compound.m_128441_("DataTunedBurstSpacing"))
            this.f_19804_.m_135381_(DATA_TunedBurstSpacing, compound.m_128451_("DataTunedBurstSpacing"));
        if (compound.m_128441_("DataTunedRoarWindup"))
            this.f_19804_.m_135381_(DATA_TunedRoarWindup, compound.m_128451_("DataTunedRoarWindup"));
        if (compound.m_128441_("Datafood"))
            this.f_19804_.m_135381_(DATA_food, compound.m_128451_("Datafood"));
    }

    // Client side only: starts or stops each animation state according to its procedure
    @Override
    public void m_8119_() {
        // The seven checks are independent, so any procedures that return true together run their
        // animations at the same time. Each start or stop is passed the tick count f_19797_ as the
        // time reference.
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            this.animationState0.m_246184_(VisageAnimIdleProcedure.execute(this), this.f_19797_);
            this.animationState1.m_246184_(VisageAnimSingleProcedure.execute(this), this.f_19797_);
            this.animationState2.m_246184_(VisageAnimBurstProcedure.execute(this), this.f_19797_);
            this.animationState3.m_246184_(VisageAnimRoarProcedure.execute(this), this.f_19797_);
            this.animationState4.m_246184_(VisageAnimPodsProcedure.execute(this), this.f_19797_);
            this.animationState5.m_246184_(VisageAnimMoveProcedure.execute(this), this.f_19797_);
            this.animationState6.m_246184_(VisageAnimHarpoonLoopProcedure.execute(this), this.f_19797_);
        }
    }

    // Runs the boss logic each tick, then refreshes the entity's dimensions
    @Override
    public void m_6075_() {
        // The boss tick runs before m_6210_ so a size change it makes is picked up by m_6972_ in
        // the same call rather than one tick later.
        super.m_6075_();
        VisageBossTickProcedure.execute(this.m_9236_(), this);
        this.m_6210_();
    }

    @Override
    public boolean m_6040_() {
        // Always true.
        return true;
    }

    @Override
    public boolean m_6063_() {
        // Always false.
        return false;
    }

    /**
     * Returns false unconditionally.
     */
    @Override
    public boolean m_6072_() {
        return false;
    }

    /**
     * The player is added to bossInfo after super, so the bar appears for each player passed here.
     */
    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    /**
     * Mirrors m_6457_: the player passed here is taken off the bar after super runs.
     */
    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    /**
     * The bar fill is the quotient of the two float getters. For example, 512 over 1024 gives 0.5,
     * a half-full bar.
     */
    @Override
    public void m_8024_() {
        super.m_8024_();
        this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
    }

    // Hitbox is scaled by the value from SizevisagevaryProcedure
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // The scale factor is re-read on every call, so the hitbox follows whatever state
        // SizevisagevaryProcedure reads. A factor of 2.0 doubles both width and height of the base
        // dimensions for every pose.
        Entity entity = this;
        return super.m_6972_(pose).m_20388_((float) SizevisagevaryProcedure.execute(entity));
    }

    /**
     * The body is empty, so calling it has no effect.
     */
    public static void init() {
    }

    /**
     * Starts from the Mob base builder and overrides six attributes with 0.3, 1024, 10, 100, 128
     * and 1. Any attribute not listed keeps the base builder's value.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1024);
        builder = builder.m_22268_(Attributes.f_22284_, 10);
        builder = builder.m_22268_(Attributes.f_22281_, 100);
        builder = builder.m_22268_(Attributes.f_22277_, 128);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        return builder;
    }
}
