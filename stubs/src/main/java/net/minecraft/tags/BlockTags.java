// Stand-in for BlockTags (Minecraft 1.20.1): the block tags the code checks; Blocks gives each block its tags.
package net.minecraft.tags;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13070_ = new TagKey<>(BuiltInRegistries.BLOCK.key(), new ResourceLocation("wither_immune"));
	public static final TagKey<Block> f_13076_ = new TagKey<>(BuiltInRegistries.BLOCK.key(), new ResourceLocation("fire"));
}
