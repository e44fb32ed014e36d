// Stand-in for BlockStateParser (Minecraft 1.20.1): block state text to and from a BlockState; the stand-in's blocks have no properties, so the text is the block id.
package net.minecraft.commands.arguments.blocks;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockStateParser {
	public static String m_116769_(BlockState state) {
		return BuiltInRegistries.BLOCK.getKey(state.m_60734_()).toString();
	}

	public static BlockResult m_245437_(HolderLookup<Block> blocks, String text, boolean allowNbt) throws CommandSyntaxException {
		if (!text.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+"))
			throw new CommandSyntaxException("Invalid block state: " + text);
		ResourceLocation id = new ResourceLocation(text);
		return new BlockResult(blocks.get(ResourceKey.create(BuiltInRegistries.BLOCK.key(), id)).orElseThrow(() -> new CommandSyntaxException("Unknown block type '" + id + "'")).value().m_49966_());
	}

	public record BlockResult(BlockState f_234748_) {
	}
}
