/*
 * Asks FaceAwareness.canThrow whether the entity may throw, passing a fixed comma-separated list
 * of entity ids; null gives false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.FaceAwareness;
import net.minecraft.world.entity.Entity;

public class FaceCanThrowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;

		return FaceAwareness.canThrow(entity,
				("minecraft:bat,minecraft:blaze,minecraft:vex,minecraft:phantom,minecraft:ghast,minecraft:bee,minecraft:parrot,minecraft:allay,minecraft:ender_dragon,minecraft:wither,deaceased:bugger,deaceased:theface,deaceased:thedigger,undead_revamp2:thehunter"));
	}
}
