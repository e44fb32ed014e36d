// Stand-in for SoundEvents (Minecraft 1.20.1): the vanilla sounds the code names or looks up by id, registered under their ids.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	/** Its vanilla id is not identified (see host-api.md); the stand-in names it after its use, a cue. */
	public static final SoundEvent f_11744_ = register("block.note_block.bell");
	public static final SoundEvent f_12432_ = register("entity.spider.ambient");
	public static final SoundEvent f_12434_ = register("entity.spider.hurt");

	static {
		// Looked up by id only.
		register("entity.phantom.bite");
		register("entity.frog.step");
		register("entity.wither.break_block");
	}

	private static SoundEvent register(String id) {
		return Registry.register(BuiltInRegistries.SOUND_EVENT, new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
