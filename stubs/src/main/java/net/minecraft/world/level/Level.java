// Stand-in for Level (Minecraft 1.20.1): a flat world (stone below y=64 unless set otherwise) with its entities; what happens is printed through standin.Out.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import standin.Out;

public abstract class Level implements LevelAccessor {
	/** The level's seeded random. */
	public final RandomSource f_46441_;
	private final boolean clientSide;
	protected long gameTime;
	private Difficulty difficulty = Difficulty.NORMAL;
	private final GameRules gameRules = new GameRules();
	private final WorldBorder worldBorder = new WorldBorder();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();

	protected Level(boolean clientSide, long seed) {
		this.clientSide = clientSide;
		f_46441_ = RandomSource.create(seed);
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	public long getGameTime() {
		return gameTime;
	}

	public long m_46467_() {
		return getGameTime();
	}

	@Override
	public Difficulty getDifficulty() {
		return difficulty;
	}

	/** Stand-in: the server's difficulty command sets it here. */
	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	@Override
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	@Override
	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	@Override
	public WorldBorder getWorldBorder() {
		return worldBorder;
	}

	@Override
	public int getMinBuildHeight() {
		return -64;
	}

	@Override
	public int getMaxBuildHeight() {
		return 320;
	}

	/** The flat world is loaded everywhere. */
	@Override
	public boolean hasChunk(int chunkX, int chunkZ) {
		return true;
	}

	public boolean isLoaded(BlockPos pos) {
		return pos.getY() >= getMinBuildHeight() && pos.getY() < getMaxBuildHeight() && hasChunkAt(pos);
	}

	// Blocks

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return (pos.getY() < 64 && pos.getY() >= getMinBuildHeight() ? Blocks.f_50069_ : Blocks.AIR).m_49966_();
	}

	@Override
	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).m_60819_();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (!isLoaded(pos) || getBlockState(pos) == state)
			return false;
		blocks.put(pos, state);
		return true;
	}

	/** Breaks the block (printed); a fluid stays where it was. Nothing drops, as the stand-in has no item entities. */
	@Override
	public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
		BlockState state = getBlockState(pos);
		if (state.m_60795_())
			return false;
		Out.line(this, "block " + BuiltInRegistries.BLOCK.getKey(state.m_60734_()) + " broken at " + pos);
		return setBlock(pos, state.m_60819_().isEmpty() ? Blocks.AIR.m_49966_() : state, 3);
	}

	@Override
	public int getHeight(Heightmap.Types type, int x, int z) {
		int top = 63;
		for (BlockPos pos : blocks.keySet())
			if (pos.getX() == x && pos.getZ() == z)
				top = Math.max(top, pos.getY());
		for (int y = top; y >= getMinBuildHeight(); y--) {
			BlockState state = getBlockState(new BlockPos(x, y, z));
			if (state.m_280296_() || !state.m_60819_().isEmpty())
				return y + 1;
		}
		return getMinBuildHeight();
	}

	/** Stand-in: the collision boxes of the blocks, in world coordinates, that intersect the area. */
	public List<AABB> blockBoxes(AABB area) {
		List<AABB> boxes = new ArrayList<>();
		for (BlockPos pos : BlockPos.m_121940_(BlockPos.containing(area.minX, area.minY, area.minZ), BlockPos.containing(area.maxX, area.maxY, area.maxZ)))
			for (AABB box : getBlockState(pos).m_60812_(this, pos).m_83299_())
				if (box.m_82386_(pos.getX(), pos.getY(), pos.getZ()).intersects(area))
					boxes.add(box.m_82386_(pos.getX(), pos.getY(), pos.getZ()));
		return boxes;
	}

	@Override
	public boolean noCollision(Entity entity, AABB area) {
		return blockBoxes(area).isEmpty() && getEntityCollisions(entity, area).isEmpty();
	}

	/** Only boats and shulkers are solid to other entities, and the stand-in has none. */
	@Override
	public List<VoxelShape> getEntityCollisions(Entity entity, AABB area) {
		return List.of();
	}

	/** Walks the blocks along the ray in order and returns the first collision box it enters, or a miss at the end. */
	@Override
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.from, to = context.to, d = to.subtract(from);
		int x = Mth.floor(from.x), y = Mth.floor(from.y), z = Mth.floor(from.z);
		// Fraction of the ray at the next block boundary on each axis, and between two boundaries.
		double tx = boundary(from.x, x, d.x), ty = boundary(from.y, y, d.y), tz = boundary(from.z, z, d.z);
		double stepX = Math.abs(1 / d.x), stepY = Math.abs(1 / d.y), stepZ = Math.abs(1 / d.z);
		while (true) {
			BlockHitResult hit = clipBlock(new BlockPos(x, y, z), from, to, d);
			if (hit != null)
				return hit;
			double t = Math.min(tx, Math.min(ty, tz));
			if (t > 1)
				return BlockHitResult.miss(to, Direction.getNearest(-d.x, -d.y, -d.z), BlockPos.containing(to.x, to.y, to.z));
			if (t == tx) {
				x += d.x > 0 ? 1 : -1;
				tx += stepX;
			} else if (t == ty) {
				y += d.y > 0 ? 1 : -1;
				ty += stepY;
			} else {
				z += d.z > 0 ? 1 : -1;
				tz += stepZ;
			}
		}
	}

	private static double boundary(double start, int cell, double delta) {
		return delta == 0 ? Double.POSITIVE_INFINITY : ((delta > 0 ? cell + 1 : cell) - start) / delta;
	}

	/** A ray starting inside the block's box hits at once, on the face it points away from. */
	private BlockHitResult clipBlock(BlockPos pos, Vec3 from, Vec3 to, Vec3 d) {
		if (d.lengthSqr() < 1.0E-7)
			return null;
		List<AABB> boxes = getBlockState(pos).m_60812_(this, pos).m_83299_();
		Vec3 start = from.add(d.scale(0.001));
		for (AABB box : boxes)
			if (box.m_82386_(pos.getX(), pos.getY(), pos.getZ()).m_82390_(start))
				return new BlockHitResult(start, Direction.getNearest(-d.x, -d.y, -d.z), pos);
		return AABB.clip(boxes, from, to, pos);
	}

	// Entities

	@Override
	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		Out.line(this, "added " + Out.name(entity) + " at " + entity.getX() + " " + entity.getY() + " " + entity.getZ());
		entity.onAddedToWorld();
		return true;
	}

	/** Stand-in: every entity the level holds, removed ones included until the end of the tick. */
	public List<Entity> getAllEntities() {
		return new ArrayList<>(entities);
	}

	public Entity getEntity(int id) {
		for (Entity entity : entities)
			if (entity.getId() == id && !entity.isRemoved())
				return entity;
		return null;
	}

	public Entity m_6815_(int id) {
		return getEntity(id);
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	/** Entity events only change what clients show, and the stand-in's client takes none. */
	public void m_7605_(Entity entity, byte event) {
	}

	// Sounds, particles, level events

	@Override
	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Out.line(this, "sound " + sound.getLocation() + " at " + x + " " + y + " " + z);
	}

	/** A sound only the local client hears: nothing on a server. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/** Only a client level shows particles; the server sends them with ServerLevel.sendParticles. */
	public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		Out.line(this, "level event " + type + " at " + pos + " data " + data);
	}
}
