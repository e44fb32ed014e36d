// Stand-in for the base of every entity (Minecraft 1.20.1 with Forge 47): position, motion, rotation, box, synced and persistent data, block collision, fire.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Fields the mod uses under both names (tickCount, fallDistance, hasImpulse, hurtMarked) are two fields: the
 * stand-in writes both together, and as the mod only ever resets fallDistance, it reads the smaller of the two.
 */
public abstract class Entity {
	private static int nextId = 1;
	private int id;
	private final EntityType<?> type;
	private final Level level;
	private UUID uuid;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private CompoundTag persistentData;
	private EntityDimensions dimensions;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private AABB bb;
	private float yRot, xRot;
	public double f_19790_, f_19791_, f_19792_;
	public boolean f_19794_;
	public int f_19797_, tickCount;
	public int f_19802_;
	public float f_19789_, fallDistance;
	public boolean f_19812_, hasImpulse;
	public boolean f_19864_, hurtMarked;
	public boolean f_19862_;
	private boolean onGround, noGravity, invisible, invulnerable, silent;
	private float maxUpStep;
	private int remainingFireTicks;
	private float walkDist;
	private int nextStep = 1;
	private RemovalReason removalReason;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		// Client copies take the server entity's id (setId), so they use up no ids.
		id = level.isClientSide() ? 0 : nextId++;
		RandomSource random = level.f_46441_;
		uuid = new UUID(random.nextLong() & -61441L | 16384L, random.nextLong() & 4611686018427387903L | Long.MIN_VALUE);
		dimensions = type.getDimensions();
		setPos(0, 0, 0);
		m_8097_();
	}

	protected void m_8097_() {
	}

	/** Forge: called once the level has added the entity. */
	public void onAddedToWorld() {
	}

	/** Stand-in: the level's tick of a live entity. */
	public void levelTick() {
		f_19790_ = getX();
		f_19791_ = getY();
		f_19792_ = getZ();
		m_8119_();
	}

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * tickCount rises here, in the base tick, while the game raises it in the server level's
	 * entity tick, so a subclass that skips this method stops counting; the game's base tick also
	 * lets water put fire out and handles lava and the void.
	 */
	public void m_6075_() {
		tickCount = ++f_19797_;
		if (remainingFireTicks > 0) {
			if (m_5825_())
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			else {
				if (remainingFireTicks % 20 == 0)
					m_6469_(damageSources().onFire(), 1);
				remainingFireTicks--;
			}
		}
	}

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int m_19879_() {
		return getId();
	}

	public EntityType<?> getType() {
		return type;
	}

	public EntityType<?> m_6095_() {
		return getType();
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public UUID m_20148_() {
		return getUUID();
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public String m_20149_() {
		return getStringUUID();
	}

	/**
	 * Always the type's translated name; the game's returns the custom name instead when one is
	 * set.
	 */
	public Component getName() {
		return Component.translatable("entity." + BuiltInRegistries.ENTITY_TYPE.getKey(type).toString().replace(':', '.'));
	}

	public Component m_5446_() {
		return getName();
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public SynchedEntityData getEntityData() {
		return f_19804_;
	}

	public SynchedEntityData m_20088_() {
		return getEntityData();
	}

	/**
	 * The level's shared random; in the game each entity has its own RandomSource, so draws here
	 * also advance the level's sequence.
	 */
	public RandomSource getRandom() {
		return level.f_46441_;
	}

	public RandomSource m_217043_() {
		return getRandom();
	}

	/**
	 * A new DamageSources each call, unlike the game, which hands out the level's single instance.
	 */
	public DamageSources damageSources() {
		return new DamageSources(level);
	}

	public DamageSources m_269291_() {
		return damageSources();
	}

	// Position, box and rotation

	public double getX() {
		return position.x;
	}

	public double m_20185_() {
		return getX();
	}

	public double getY() {
		return position.y;
	}

	public double m_20186_() {
		return getY();
	}

	public double getZ() {
		return position.z;
	}

	public double m_20189_() {
		return getZ();
	}

	public Vec3 position() {
		return position;
	}

	public Vec3 m_20182_() {
		return position();
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(getX(), getY(), getZ());
	}

	public BlockPos m_20183_() {
		return blockPosition();
	}

	public Vec3 getPosition(float partialTick) {
		return new Vec3(f_19790_ + (getX() - f_19790_) * partialTick, f_19791_ + (getY() - f_19791_) * partialTick, f_19792_ + (getZ() - f_19792_) * partialTick);
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
		float w = dimensions.width / 2;
		bb = new AABB(x - w, y, z - w, x + w, y + dimensions.height, z + w);
	}

	public void m_6034_(double x, double y, double z) {
		setPos(x, y, z);
	}

	public void m_146884_(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		m_146926_(xRot);
		f_19790_ = x;
		f_19791_ = y;
		f_19792_ = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		moveTo(x, y, z, yRot, xRot);
	}

	public AABB getBoundingBox() {
		return bb;
	}

	public AABB m_20191_() {
		return getBoundingBox();
	}

	public float m_20205_() {
		return dimensions.width;
	}

	public float getBbHeight() {
		return dimensions.height;
	}

	public float m_20206_() {
		return getBbHeight();
	}

	protected float eyeHeight() {
		return dimensions.height * 0.85F;
	}

	public double m_20188_() {
		return getY() + eyeHeight();
	}

	public Vec3 m_146892_() {
		return new Vec3(getX(), m_20188_(), getZ());
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.getDimensions();
	}

	public void refreshDimensions() {
		dimensions = m_6972_(Pose.STANDING);
		setPos(getX(), getY(), getZ());
	}

	public void m_6210_() {
		refreshDimensions();
	}

	public float getYRot() {
		return yRot;
	}

	public float m_146908_() {
		return getYRot();
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void m_146922_(float yRot) {
		setYRot(yRot);
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 m_20154_() {
		return Vec3.m_82498_(xRot, yRot);
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public void m_5616_(float yHeadRot) {
		setYHeadRot(yHeadRot);
	}

	public void m_5618_(float yBodyRot) {
	}

	public double distanceToSqr(Entity other) {
		return m_20238_(other.position());
	}

	public double m_20280_(Entity other) {
		return distanceToSqr(other);
	}

	public double m_20238_(Vec3 pos) {
		return position.distanceToSqr(pos);
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	// Motion and collision

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public Vec3 m_20184_() {
		return getDeltaMovement();
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void m_20256_(Vec3 motion) {
		setDeltaMovement(motion);
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public void m_20334_(double x, double y, double z) {
		setDeltaMovement(x, y, z);
	}

	public void push(double x, double y, double z) {
		setDeltaMovement(deltaMovement.add(x, y, z));
		f_19812_ = hasImpulse = true;
	}

	/** Pushes this entity and the other apart when their boxes overlap. */
	public void push(Entity other) {
		double dx = other.getX() - getX(), dz = other.getZ() - getZ(), d = Math.max(Math.abs(dx), Math.abs(dz));
		if (f_19794_ || other.f_19794_ || d < 0.01)
			return;
		d = Math.sqrt(d);
		double f = Math.min(1, 1 / d) * 0.05 / d;
		if (m_6094_())
			push(-dx * f, 0, -dz * f);
		if (other.m_6094_())
			other.push(dx * f, 0, dz * f);
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean m_20096_() {
		return onGround();
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public float maxUpStep() {
		return maxUpStep;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void m_20242_(boolean noGravity) {
		setNoGravity(noGravity);
	}

	/** Moves by the given amount, stopped by block boxes (stepping up to maxUpStep); lands, falls and walks. */
	public void m_6478_(MoverType type, Vec3 m) {
		if (f_19794_) {
			setPos(getX() + m.x, getY() + m.y, getZ() + m.z);
			return;
		}
		List<AABB> boxes = level.blockBoxes(bb.expandTowards(m).m_82363_(0, maxUpStep, 0));
		Vec3 v = collide(bb, m, boxes);
		if (maxUpStep > 0 && (onGround || v.y != m.y && m.y < 0) && (v.x != m.x || v.z != m.z)) {
			Vec3 up = collide(bb, new Vec3(m.x, maxUpStep, m.z), boxes);
			Vec3 stepped = up.add(collide(bb.m_82383_(up), new Vec3(0, m.y - up.y, 0), boxes));
			if (stepped.m_165925_() > v.m_165925_())
				v = stepped;
		}
		setPos(getX() + v.x, getY() + v.y, getZ() + v.z);
		f_19862_ = v.x != m.x || v.z != m.z;
		onGround = v.y != m.y && m.y < 0;
		setDeltaMovement(v.x != m.x ? 0 : deltaMovement.x, v.y != m.y ? 0 : deltaMovement.y, v.z != m.z ? 0 : deltaMovement.z);
		float fall = Math.min(f_19789_, fallDistance);
		if (onGround) {
			if (fall > 0)
				m_142535_(fall, 1, damageSources().fall());
			f_19789_ = fallDistance = 0;
			walkDist += (float) v.horizontalDistance() * 0.6F;
			if (walkDist > nextStep) {
				nextStep = (int) walkDist + 1;
				BlockPos below = BlockPos.containing(getX(), getY() - 0.2, getZ());
				m_7355_(below, level.getBlockState(below));
			}
		} else if (v.y < 0)
			f_19789_ = fallDistance = fall - (float) v.y;
	}

	/** causeFallDamage: whether the landing hurt; a plain entity takes none. */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	/** Blocks have no step sounds in the stand-in; entities may play their own. */
	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	/**
	 * The game's also adds the world border's shape for a given entity.
	 */
	public static Vec3 collideBoundingBox(Entity entity, Vec3 movement, AABB box, Level level, List<VoxelShape> shapes) {
		List<AABB> boxes = new ArrayList<>(level.blockBoxes(box.expandTowards(movement)));
		for (VoxelShape shape : shapes)
			boxes.addAll(shape.m_83299_());
		return collide(box, movement, boxes);
	}

	public static Vec3 m_198894_(Entity entity, Vec3 movement, AABB box, Level level, List<VoxelShape> shapes) {
		return collideBoundingBox(entity, movement, box, level, shapes);
	}

	/** Moves the box along y, then the longer of x and z last, each axis as far as the boxes allow. */
	private static Vec3 collide(AABB box, Vec3 m, List<AABB> boxes) {
		double dy = clip(box, boxes, 1, m.y);
		box = box.m_82386_(0, dy, 0);
		boolean zFirst = Math.abs(m.x) < Math.abs(m.z);
		double dz = zFirst ? clip(box, boxes, 2, m.z) : 0;
		box = box.m_82386_(0, 0, dz);
		double dx = clip(box, boxes, 0, m.x);
		if (!zFirst)
			dz = clip(box.m_82386_(dx, 0, 0), boxes, 2, m.z);
		return new Vec3(dx, dy, dz);
	}

	private static double clip(AABB box, List<AABB> boxes, int axis, double d) {
		for (AABB b : boxes)
			if (overlaps(box, b, (axis + 1) % 3) && overlaps(box, b, (axis + 2) % 3)) {
				if (d > 0 && min(b, axis) >= max(box, axis) - 1.0E-7)
					d = Math.min(d, min(b, axis) - max(box, axis));
				else if (d < 0 && max(b, axis) <= min(box, axis) + 1.0E-7)
					d = Math.max(d, max(b, axis) - min(box, axis));
			}
		return Math.abs(d) < 1.0E-7 ? 0 : d;
	}

	private static boolean overlaps(AABB a, AABB b, int axis) {
		return max(a, axis) > min(b, axis) + 1.0E-7 && min(a, axis) < max(b, axis) - 1.0E-7;
	}

	private static double min(AABB box, int axis) {
		return axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ;
	}

	private static double max(AABB box, int axis) {
		return axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ;
	}

	/** True if the box is in a fluid: lava, or any other fluid (water). */
	private boolean inFluid(boolean lava) {
		AABB box = bb.m_82406_(0.001);
		for (BlockPos pos : BlockPos.m_121940_(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
			FluidState fluid = level.getBlockState(pos).m_60819_();
			if (!fluid.isEmpty() && fluid.m_205070_(FluidTags.f_13132_) == lava)
				return true;
		}
		return false;
	}

	public boolean m_20069_() {
		return inFluid(false);
	}

	/**
	 * Water only; the game's also counts bubble columns.
	 */
	public boolean isInWaterOrBubble() {
		return m_20069_();
	}

	public boolean m_20072_() {
		return isInWaterOrBubble();
	}

	public boolean m_20077_() {
		return inFluid(true);
	}

	public boolean m_6063_() {
		return true;
	}

	public boolean m_6094_() {
		return false;
	}

	// Riding: nothing in the stand-in rides or is ridden.

	public boolean m_20159_() {
		return false;
	}

	public boolean m_20160_() {
		return false;
	}

	public Entity getRootVehicle() {
		return this;
	}

	public Entity m_20201_() {
		return getRootVehicle();
	}

	public LivingEntity getControllingPassenger() {
		return null;
	}

	public void m_8127_() {
	}

	public double m_6049_() {
		return 0;
	}

	// Flags, fire, damage and removal

	public boolean m_20145_() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public void m_6842_(boolean invisible) {
		setInvisible(invisible);
	}

	public boolean m_20147_() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void m_20331_(boolean invulnerable) {
		setInvulnerable(invulnerable);
	}

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean m_5833_() {
		return isSpectator();
	}

	public boolean isAlliedTo(Entity other) {
		return false;
	}

	public boolean m_7307_(Entity other) {
		return isAlliedTo(other);
	}

	public boolean m_5825_() {
		return type.fireImmune();
	}

	/**
	 * Ignores fire protection; the game shortens a living entity's burn time by its fire
	 * protection enchantment.
	 */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public boolean m_6060_() {
		return !m_5825_() && remainingFireTicks > 0;
	}

	/**
	 * Only generic_kill gets past invulnerability here; the game also lets through its other
	 * bypasses_invulnerability type, falling out of the world, and damage from a creative player.
	 */
	public boolean isInvulnerableTo(DamageSource source) {
		return isRemoved() || invulnerable && !source.m_276093_(DamageTypes.GENERIC_KILL) || source.isFire() && m_5825_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		if (!isInvulnerableTo(source))
			f_19864_ = hurtMarked = true;
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	protected SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		playSound(sound, volume, pitch);
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public boolean m_6072_() {
		return true;
	}

	public abstract Packet<ClientGamePacketListener> m_5654_();

	/** The stand-in keeps no saves; subclasses add their own values. */
	public void m_7380_(CompoundTag tag) {
	}

	public void m_7378_(CompoundTag tag) {
	}

	public void m_6074_() {
		remove(RemovalReason.KILLED);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void m_146870_() {
		discard();
	}

	/**
	 * Only records the first reason; the game's remove also drops riders and tells the level's
	 * entity callback.
	 */
	public void remove(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
	}

	public RemovalReason getRemovalReason() {
		return removalReason;
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public boolean m_213877_() {
		return isRemoved();
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public boolean m_6084_() {
		return isAlive();
	}

	/**
	 * Two of the game's five reasons; those for unloading and changing dimension are not here.
	 */
	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
