/*
 * Applies a bite from a GreatVisageEntity to a living victim on the server, but only after several
 * gates pass: VisageCanAttackProcedure, a warning window while one of this visage's freshly
 * latched roar harpoons holds the victim, and a per-victim grace tick kept in persistent data.
 * Damage is the visage's attack damage attribute, and the consume sound plays only when the hit
 * lands.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class VisageConsumeProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof GreatVisageEntity visage && sourceentity instanceof LivingEntity victim && world instanceof ServerLevel && visage.isAlive() && victim.isAlive() && victim != visage) {
			if (!(VisageCanAttackProcedure.execute(world, visage, victim)))
				return;
			// If the stored grabber UUID resolves to no entity in this level, grabber is null and
			// the bite goes ahead.
			if (victim.getPersistentData().hasUUID("VisageGrabber")) {
				Entity grabber = ((ServerLevel) world).getEntity(victim.getPersistentData().getUUID("VisageGrabber"));
				// No bite while a freshly latched roar harpoon of this boss still holds the victim
				if (grabber instanceof VisageHarpoonEntity harpoon && harpoon.isAlive() && !harpoon.isRemoved() && harpoon.getPersistentData().getBoolean("VisageRoarShot")
						&& harpoon.getPersistentData().getInt("VisageLatchAge") < (int) VisageTuningValues.get(visage, "RoarLatchWarningTicks")
						&& harpoon.getEntityData().get(VisageHarpoonEntity.DATA_Stage) == 1 && !harpoon.getEntityData().get(VisageHarpoonEntity.DATA_Released)
						&& visage.getStringUUID().equals(harpoon.getEntityData().get(VisageHarpoonEntity.DATA_OwnerUUID))
						&& victim.getStringUUID().equals(harpoon.getEntityData().get(VisageHarpoonEntity.DATA_VictimUUID)))
					return;
			}
			// The grace value is the first tick a new bite is allowed; bitten at tick 1000 with
			// BiteIntervalTicks 20, the next bite may land at tick 1020.
			if (victim.getPersistentData().getLong("VisageConsumptionGrace") > visage.level().getGameTime())
				return;
			double biteForce = visage.getAttributeValue(Attributes.ATTACK_DAMAGE);
			// NaN or infinite attack damage becomes 0 and negative values clamp to 0, so zero
			// damage exits without setting grace.
			float biteDamage = Double.isFinite(biteForce) ? (float) Math.max(0.0, biteForce) : 0.0F;
			if (biteDamage <= 0.0F)
				return;
			// Grace is stored before hurt, so a hit that hurt rejects still spends the interval.
			victim.getPersistentData().putLong("VisageConsumptionGrace", visage.level().getGameTime() + (int) VisageTuningValues.get(visage, "BiteIntervalTicks"));
			if (victim.hurt(visage.damageSources().mobAttack(visage), biteDamage))
				VisageSfxConsumeProcedure.execute(world, entity);
		}
	}
}
