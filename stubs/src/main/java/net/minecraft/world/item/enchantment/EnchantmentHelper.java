// Stand-in for enchantment effects (Minecraft 1.20.1): nothing in the stand-in is enchanted, so hits have no after-effects.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EnchantmentHelper {
	public static void m_44823_(LivingEntity target, Entity attacker) {
	}
}
