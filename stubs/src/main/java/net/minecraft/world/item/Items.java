// Stand-in for the vanilla items the mod names (Minecraft 1.20.1): each registers itself.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item f_42518_ = Registry.register(BuiltInRegistries.ITEM, new ResourceLocation("slime_ball"), new Item(new Item.Properties()));
}
