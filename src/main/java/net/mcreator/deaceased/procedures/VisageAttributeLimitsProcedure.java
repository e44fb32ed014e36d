/*
 * Raises, through reflection during common setup, the value in RangedAttribute field f_22308_ for
 * the two attributes Attributes.f_22276_ and Attributes.f_22284_. init forwards to the public
 * execute, which forwards to the private one that does the work.
 */
package net.mcreator.deaceased.procedures;

import java.lang.reflect.Field;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VisageAttributeLimitsProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		execute();
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
		// The value written is the larger of what m_147362_ returns and these constants, so an
		// existing value above 1e9 or 1e6 is kept, not lowered.
		final double maximumHealth = 1_000_000_000.0D;
		final double maximumArmor = 1_000_000.0D;
		try {
			// Raise the upper bound of the ranged max health and armor attributes
			Field maximum = ObfuscationReflectionHelper.findField(RangedAttribute.class, "f_22308_");
			RangedAttribute health = (RangedAttribute) Attributes.f_22276_;
			RangedAttribute armor = (RangedAttribute) Attributes.f_22284_;
			maximum.setDouble(health, Math.max(health.m_147362_(), maximumHealth));
			maximum.setDouble(armor, Math.max(armor.m_147362_(), maximumArmor));
		} catch (ReflectiveOperationException exception) {
			// Any reflection failure is rethrown unchecked, so it propagates out of the setup
			// handler instead of being swallowed.
			throw new IllegalStateException("Unable to extend Deceased health/armor attribute limits", exception);
		}
	}
}
