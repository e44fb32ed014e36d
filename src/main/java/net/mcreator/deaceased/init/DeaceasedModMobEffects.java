/*
 * Declares the seven status effects the mod adds, each queued under a lowercase id in one deferred
 * register tied to the mod's id. The suppliers build the effect objects only when the register
 * runs. Other code must therefore reach an effect through its RegistryObject field and get(), not
 * by constructing it.
 */
package net.mcreator.deaceased.init;

import net.mcreator.deaceased.DeaceasedMod;
import net.mcreator.deaceased.potion.EnemystunMobEffect;
import net.mcreator.deaceased.potion.OrderMobEffect;
import net.mcreator.deaceased.potion.PinnedMobEffect;
import net.mcreator.deaceased.potion.ThreatenedMobEffect;
import net.mcreator.deaceased.potion.VisageDoomMobEffect;
import net.mcreator.deaceased.potion.WarppeddelayMobEffect;
import net.mcreator.deaceased.potion.WrappedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeaceasedModMobEffects {
	/**
	 * Entries are only queued here. Until this register has been attached and has run, get() on
	 * any field below throws instead of returning an effect. The register also throws if the same
	 * id is queued twice.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, DeaceasedMod.MODID);
	public static final RegistryObject<MobEffect> VISAGE_DOOM = REGISTRY.register("visage_doom", () -> new VisageDoomMobEffect());
	public static final RegistryObject<MobEffect> PINNED = REGISTRY.register("pinned", () -> new PinnedMobEffect());
	public static final RegistryObject<MobEffect> WARPPEDDELAY = REGISTRY.register("warppeddelay", () -> new WarppeddelayMobEffect());
	public static final RegistryObject<MobEffect> WRAPPED = REGISTRY.register("wrapped", () -> new WrappedMobEffect());
	public static final RegistryObject<MobEffect> ENEMYSTUN = REGISTRY.register("enemystun", () -> new EnemystunMobEffect());
	public static final RegistryObject<MobEffect> ORDER = REGISTRY.register("order", () -> new OrderMobEffect());
	public static final RegistryObject<MobEffect> THREATENED = REGISTRY.register("threatened", () -> new ThreatenedMobEffect());
}
