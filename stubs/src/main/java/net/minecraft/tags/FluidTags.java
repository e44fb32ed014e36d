// Stand-in for FluidTags (Minecraft 1.20.1): the fluid tag the code checks; the stand-in tags FluidStates, having no Fluid class.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.FluidState;

public class FluidTags {
	public static final TagKey<FluidState> f_13132_ = new TagKey<>(ResourceKey.createRegistryKey(new ResourceLocation("fluid")), new ResourceLocation("lava"));
}
