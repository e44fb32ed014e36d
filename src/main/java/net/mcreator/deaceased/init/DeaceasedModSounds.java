/*
 * Registers seventeen sound events through the register helper. Each helper call binds a field to
 * an event whose id is the same string in the mod's namespace. Every id used here needs a matching
 * sounds.json entry to play anything. The Visage SFX procedures read these fields through get().
 */
package net.mcreator.deaceased.init;

import net.mcreator.deaceased.DeaceasedMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeaceasedModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, DeaceasedMod.MODID);
	/**
	 * Fields run in declaration order, so REGISTRY above must stay first or register would find it
	 * null.
	 */
	public static final RegistryObject<SoundEvent> REELERAMBT = register("reelerambt");
	public static final RegistryObject<SoundEvent> REELERHURT = register("reelerhurt");
	public static final RegistryObject<SoundEvent> REELERDIE = register("reelerdie");
	public static final RegistryObject<SoundEvent> REELERSOOT = register("reelersoot");
	public static final RegistryObject<SoundEvent> SPIN = register("spin");
	public static final RegistryObject<SoundEvent> FACEDAMAGED = register("facedamaged");
	public static final RegistryObject<SoundEvent> SPEW = register("spew");
	public static final RegistryObject<SoundEvent> VISAGE_AMBIENT = register("visage_ambient");
	public static final RegistryObject<SoundEvent> VISAGE_CONSUME = register("visage_consume");
	public static final RegistryObject<SoundEvent> VISAGE_HARPOON_LOOP = register("visage_harpoon_loop");
	public static final RegistryObject<SoundEvent> VISAGE_HURT = register("visage_hurt");
	public static final RegistryObject<SoundEvent> VISAGE_LATCH = register("visage_latch");
	public static final RegistryObject<SoundEvent> VISAGE_MOVE = register("visage_move");
	public static final RegistryObject<SoundEvent> VISAGE_POD_BURST = register("visage_pod_burst");
	public static final RegistryObject<SoundEvent> VISAGE_POD_EMERGE = register("visage_pod_emerge");
	public static final RegistryObject<SoundEvent> VISAGE_SCREAM = register("visage_scream");
	public static final RegistryObject<SoundEvent> VISAGE_SHOOT = register("visage_shoot");

	/**
	 * Reusing an id already queued makes DeferredRegister throw, so each field needs its own
	 * string.
	 */
	private static RegistryObject<SoundEvent> register(String id) {
		// The lambda captures id, so the ResourceLocation is only built when the register runs;
		// register("spin") yields an event named spin in the mod's namespace.
		return REGISTRY.register(id, () -> SoundEvent.m_262824_(new ResourceLocation(DeaceasedMod.MODID, id)));
	}
}
