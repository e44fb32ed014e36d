/*
 * Reports whether the block at the given position comes from a protected mod namespace.
 */
package net.mcreator.deaceased.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.LevelAccessor;

public class VisageHarpoonBlockProtectedProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		String protectedMods = "";
		// Comma-separated list of mod namespaces whose blocks the harpoon must not break.
		protectedMods = "securitycraft";
		// Commas around both the list and the namespace force whole-entry matches, so a namespace
		// "craft" would not match "securitycraft".
		return ("," + protectedMods.replace(" ", "").replace("\n", "").replace("\r", "").toLowerCase(Locale.ROOT) + ",")
				.contains("," + (BuiltInRegistries.f_256975_.m_7981_(world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_())).m_135827_() + ",");
	}
}
