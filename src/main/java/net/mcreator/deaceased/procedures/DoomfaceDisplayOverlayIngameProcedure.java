/*
 * Returns true only for a LivingEntity carrying VISAGE_DOOM whose m_19557_ value lies strictly
 * between 195 and 200, e.g. 197 passes; 195 fails both here and in Doomface2displayProcedure's 190
 * to 195 window.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DoomfaceDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get())
				? _livEnt.m_21124_(DeaceasedModMobEffects.VISAGE_DOOM.get()).m_19557_()
				: 0) < 200
				&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(DeaceasedModMobEffects.VISAGE_DOOM.get())
						? _livEnt1.m_21124_(DeaceasedModMobEffects.VISAGE_DOOM.get()).m_19557_()
						: 0) > 195;
	}
}
