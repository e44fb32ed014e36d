/*
 * Gives a tongue new maximum health taken from its victim, once per tongue and only on the server.
 * Depending on a setting, it uses the victim's maximum or current health. The tongue keeps the
 * same fraction of health it had before.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ReelerTongueInheritHealthProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!(entity instanceof TougueentityEntity head) || !(sourceentity instanceof LivingEntity victim) || head.level().isClientSide()) return;
		CompoundTag data = head.getPersistentData();
		if (data.getBoolean("ReelerInheritedHealth")) return;
		// The settings are loaded only when the inherit key is missing. A stored value of 0.5 or
		// more selects maximum health.
		if (!data.contains("ReelerTongue_inheritMaximumHealth")) ReelerTongueSettingsProcedure.execute(head);
		AttributeInstance health = head.getAttribute(Attributes.MAX_HEALTH);
		if (health == null) return;
		double inherited = data.getDouble("ReelerTongue_inheritMaximumHealth") >= 0.5D ? victim.getMaxHealth() : victim.getHealth();
		if (!Double.isFinite(inherited)) return;
		float oldMax = head.getMaxHealth();
		float oldHealth = head.getHealth();
		// The base is floored at 1, but the stored value is the raw inherited number.
		health.setBaseValue(Math.max(1.0D, inherited));
		data.putDouble("ReelerInheritedHealthValue", inherited);
		data.putBoolean("ReelerInheritedHealth", true);
		// A tongue at 10 of 20 health whose new maximum is 40 ends at 20.
		if (oldMax > 0.0F && oldHealth > 0.0F) head.setHealth(Math.min(head.getMaxHealth(), oldHealth / oldMax * head.getMaxHealth()));
	}
}
