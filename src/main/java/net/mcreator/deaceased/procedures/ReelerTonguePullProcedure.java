/*
 * Computes one tick of horizontal reel-in for a tongue head toward its reeler and stores the
 * result in the head's persistent data without moving anything. It first runs the path check and
 * publishes the owner id, victim id and any bend point in the head's synced tag. Then, if a route
 * exists, it sizes a pull and trims it against the collisions of the victim's root vehicle.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ReelerTonguePullProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (world instanceof ServerLevel _level && entity instanceof TougueentityEntity head && sourceentity instanceof LivingEntity victim) {
			CompoundTag tongueData = head.getPersistentData();
			// Outputs are reset first, so every early return leaves a zero pull that is not clear.
			tongueData.m_128379_("ReelerPullClear", false);
			tongueData.m_128347_("ReelerPullX", 0.0D);
			tongueData.m_128347_("ReelerPullY", 0.0D);
			tongueData.m_128347_("ReelerPullZ", 0.0D);
			if (tongueData.m_128403_("owner") && _level.m_8791_(tongueData.m_128342_("owner")) instanceof ReelerEntity owner && owner.m_6084_() && owner.getPersistentData().m_128403_("owner")
					&& owner.getPersistentData().m_128342_("owner").equals(head.m_20148_())) {
				// Range is twice the TSR value with an 8-block floor, compared against the squared
				// distance.
				double range = Math.max(8.0D, DeceasedmobsConfiguration.TSR.get().doubleValue() * 2.0D);
				if (owner.m_20280_(victim) > range * range)
					return;
				ReelerTonguePathProcedure.execute(_level, head, victim);
				String tag = owner.m_19879_() + ":" + victim.m_19879_();
				if (tongueData.m_128471_("ReelerGuideAvailable") && tongueData.m_128471_("ReelerGuideBend"))
					tag += ":" + tongueData.m_128459_("ReelerGuideX") + ":" + tongueData.m_128459_("ReelerGuideY") + ":" + tongueData.m_128459_("ReelerGuideZ");
				head.m_20088_().m_135381_(TougueentityEntity.DATA_numid, tag);
				// The tag is written before this check, so it is updated even when no route is
				// found.
				if (!tongueData.m_128471_("ReelerGuideAvailable"))
					return;

				Vec3 desired = new Vec3(owner.m_20185_() - victim.m_20185_(), 0.0D, owner.m_20189_() - victim.m_20189_());
				double distance = desired.m_82553_();
				double maxSpeed = DeceasedmobsConfiguration.TUP.get().doubleValue() / 100.0D;
				if (!Double.isFinite(maxSpeed))
					maxSpeed = 0.25D;
				// Example: TUP 25 gives 0.25, which stays inside 0.01 to the default cap of 4. A
				// multiplier of 2 then makes the force 0.5. Two 0.6-wide mobs stop 0.95 apart, so
				// at distance 10 the pull is 0.5 blocks, and it shrinks to the remaining gap as
				// they close.
				maxSpeed = Mth.m_14008_(maxSpeed, 0.01D, Math.max(0.01D, tongueData.m_128459_("ReelerTongue_maxSpeed")));
				double force = maxSpeed * Math.max(0.0D, tongueData.m_128459_("ReelerTongue_pullMultiplier"));
				double stopDistance = (owner.m_20205_() + victim.m_20205_()) * 0.5D + 0.35D;
				double requested = Math.min(force, Math.max(0.0D, distance - stopDistance));
				Vec3 desiredMovement = distance < 1.0E-6D ? Vec3.f_82478_ : desired.m_82490_(requested / distance);
				// Resolve the pull against collisions of whatever the victim is riding
				Entity moving = victim.m_20201_();
				Vec3 safeMovement = Entity.m_198894_(moving, desiredMovement, moving.m_20191_(), _level, _level.m_183134_(moving, moving.m_20191_().m_82369_(desiredMovement)));
				tongueData.m_128347_("ReelerPullForce", force);
				tongueData.m_128347_("ReelerPullX", safeMovement.f_82479_);
				tongueData.m_128347_("ReelerPullZ", safeMovement.f_82481_);
				// Clear is false only when a real pull is wanted but collisions cancel all
				// horizontal motion. The Y component is always left at zero.
				tongueData.m_128379_("ReelerPullClear", safeMovement.m_165925_() > 1.0E-8D || distance <= stopDistance + 0.01D || force < 1.0E-6D);
			}
		}
	}
}
