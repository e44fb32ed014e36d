/*
 * Plays VISAGE_MOVE once at the entity's block position, hostile category, volume and pitch 1,
 * heard by nearby players; null entities are ignored.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.init.DeaceasedModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageSfxMoveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		world.m_5594_(null, entity.m_20183_(), DeaceasedModSounds.VISAGE_MOVE.get(), SoundSource.HOSTILE, 1, 1);
	}
}
