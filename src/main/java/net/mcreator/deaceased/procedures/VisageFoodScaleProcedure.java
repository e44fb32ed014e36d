package net.mcreator.deaceased.procedures;

import java.util.List;
import java.util.UUID;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.init.DeaceasedModAttributes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

// The food stack attribute is passive data on the Visage. This procedure converts that counter into percentage
// bonuses on max health and armor by rebuilding the attribute modifiers.
public class VisageFoodScaleProcedure {
	/**
	 * Only acts on the server for a live GreatVisageEntity, and any other entity is left
	 * unchanged. It can be called every tick, because unchanged stack counts skip the attribute
	 * update.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel level && entity instanceof GreatVisageEntity boss && boss.m_6084_()) {
			CompoundTag data = boss.getPersistentData();
			// Reload the tuning values when missing and at most once every 20 ticks.
			if (!data.m_128441_("VisageFood_healthPercentPerFood") || level.m_46467_() >= data.m_128454_("VisageFoodNextTuning")) {
				// Rewrites the tuning keys from the constants in VisageFoodTuningProcedure, so
				// edited NBT values last at most 20 ticks.
				VisageFoodTuningProcedure.execute(boss);
				data.m_128356_("VisageFoodNextTuning", level.m_46467_() + 20L);
			}
			AttributeInstance food = boss.m_21051_(DeaceasedModAttributes.VISAGEFOODSTACK.get());
			// A missing stack attribute counts as zero stacks, which removes both modifiers.
			double stacks = food == null ? 0.0 : food.m_22135_();
			if (!Double.isFinite(stacks))
				stacks = 0.0;
			// Mirror the stack count into the synced entity data as a clamped integer.
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_food, (int) Math.max(0, Math.min(Integer.MAX_VALUE, stacks)));
			// Health and armor each get their own modifier.
			UUID HEALTH_ID = UUID.fromString("3c1d466a-68d2-4ed4-8c32-c86db452e4e1");
			UUID ARMOR_ID = UUID.fromString("2e563911-1b03-4464-881a-dc8524d3f416");
			// Saving the previous max allows the procedure to scale the current HP ratio into the new max HP
			// instead of healing or hurting the boss every time a meal changes the modifier.
			float oldMax = boss.m_21233_();
			float oldHealth = boss.m_21223_();
			boolean healthChanged = false;
			// Health and armor share one loop, but only a health change sets healthChanged.
			for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22284_)) {
				AttributeInstance instance = boss.m_21051_(attribute);
				if (instance == null)
					continue;
				boolean health = attribute == Attributes.f_22276_;
				UUID id = health ? HEALTH_ID : ARMOR_ID;
				double percent = data.m_128459_(health ? "VisageFood_healthPercentPerFood" : "VisageFood_armorPercentPerFood");
				// Defend against corrupted persistent data producing non-finite modifier values.
				double amount = Mth.m_14008_(Double.isFinite(percent) ? stacks * percent / 100.0 : 0.0, 0.0, 1000000.0);
				AttributeModifier previous = instance.m_22111_(id);
				// Avoid touching the attribute instance when nothing changed.
				if ((previous == null && amount == 0.0) || (previous != null && Math.abs(previous.m_22218_() - amount) < 1.0E-10))
					continue;
				// Adding a modifier whose UUID is already present throws, so remove the previous one first.
				if (previous != null)
					instance.m_22120_(id);
				// With MULTIPLY_TOTAL the final value is multiplied by (1 + amount). For example,
				// 30 stacks at 1% gives 0.30, so 200 max HP becomes 260. A zero amount leaves the
				// modifier removed.
				if (amount > 0.0) {
					instance.m_22125_(new AttributeModifier(id, health ? "Visage food health" : "Visage food armor", amount, AttributeModifier.Operation.MULTIPLY_TOTAL));
				}
				if (health)
					healthChanged = true;
			}
			// This keeps the health fraction, so 100/200 HP becomes 130/260. It is skipped when
			// oldMax or oldHealth is zero, which avoids dividing by zero and reviving a dead boss.
			if (healthChanged && oldMax > 0.0F && oldHealth > 0.0F)
				boss.m_21153_(Math.min(boss.m_21233_(), oldHealth / oldMax * boss.m_21233_()));
		}
	}
}
