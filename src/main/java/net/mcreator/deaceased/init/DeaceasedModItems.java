/*
 * Holds the mod's item register with one entry, icon_1; the register calls its supplier, building
 * an Icon1Item, when it runs rather than when this class loads.
 */
package net.mcreator.deaceased.init;

import net.mcreator.deaceased.DeaceasedMod;
import net.mcreator.deaceased.item.Icon1Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeaceasedModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, DeaceasedMod.MODID);
	public static final RegistryObject<Item> ICON_1 = REGISTRY.register("icon_1", () -> new Icon1Item());
}
