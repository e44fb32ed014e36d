// Stand-in for Blocks (Minecraft 1.20.1): the blocks the code names plus a few common ones for setblock, registered under their ids.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Blocks {
	private static final AABB CUBE = new AABB(0, 0, 0, 1, 1, 1), CAMPFIRE = new AABB(0, 0, 0, 1, 7 / 16D, 1);
	public static final Block AIR = register("air", 0, null, false, FluidState.EMPTY, false);
	public static final Block f_50069_ = cube("stone", 1.5F);
	public static final Block f_50083_ = register("fire", 0, null, false, FluidState.EMPTY, false, BlockTags.f_13076_);
	public static final Block f_50128_ = register("cactus", 0.4F, new AABB(1 / 16D, 0, 1 / 16D, 15 / 16D, 15 / 16D, 15 / 16D), false, FluidState.EMPTY, false);
	public static final Block f_50450_ = cube("magma_block", 0.5F);
	/** Powder snow holds up only entities in leather boots; for the rest it has no collision. */
	public static final Block f_152499_ = register("powder_snow", 0.25F, null, false, FluidState.EMPTY, false);
	public static final Block f_50683_ = register("campfire", 2, CAMPFIRE, false, FluidState.EMPTY, true);
	public static final Block f_50684_ = register("soul_campfire", 2, CAMPFIRE, false, FluidState.EMPTY, true);

	static {
		cube("dirt", 0.5F);
		cube("grass_block", 0.6F);
		cube("cobblestone", 2);
		cube("oak_planks", 2);
		cube("obsidian", 50);
		cube("bedrock", -1, BlockTags.f_13070_);
		register("glass", 0.3F, CUBE, false, FluidState.EMPTY, false);
		register("water", 100, null, false, FluidState.WATER, false);
		register("lava", 100, null, false, FluidState.LAVA, false);
	}

	@SafeVarargs
	private static Block cube(String id, float destroyTime, TagKey<Block>... tags) {
		return register(id, destroyTime, CUBE, true, FluidState.EMPTY, false, tags);
	}

	/**
	 * Each block gets only the tags passed here, so stone, dirt and the rest lack the game's many
	 * tags, such as mineable/pickaxe and dirt.
	 */
	@SafeVarargs
	private static Block register(String id, float destroyTime, AABB shape, boolean opaque, FluidState fluid, boolean blockEntity, TagKey<Block>... tags) {
		return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation(id), new Block(new BlockBehaviour.Properties(destroyTime, shape, opaque, fluid, blockEntity, Set.of(tags))));
	}
}
