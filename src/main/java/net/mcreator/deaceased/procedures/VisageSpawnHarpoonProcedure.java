/*
 * Launches one harpoon from the boss at a living victim. It is a main-tentacle shot, or a
 * shield-tentacle shot when VisageDefensiveShot is set, and it is allowed only by
 * VisageCanAttackProcedure and the tentacle cap. It builds a side/up frame around the aim, picks a
 * lane from VisageLaunchSerial, and places the spawn point inside the boss box. Aerial shots
 * scatter in a cone around the boss's facing, unguided roar shots aim at a random point near the
 * target, and other shots are tilted by their lane. The serial advances and the tentacle count
 * rises only when the spawn succeeds.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VisageSpawnHarpoonProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof GreatVisageEntity boss && sourceentity instanceof LivingEntity victim
				&& world instanceof ServerLevel level && boss.m_6084_() && victim.m_6084_()) {
			if (!VisageCanAttackProcedure.execute(world, boss, victim))
				return;

			boolean defensive = boss.getPersistentData().m_128471_("VisageDefensiveShot");
			// Defensive shots are never aerial or roar shots, whatever DATA_Action holds.
			boolean aerialShot = !defensive && boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) == 9;
			boolean roarShot = !defensive && boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) == 4;
			boolean unguidedRoar = roarShot && boss.getPersistentData().m_128471_("VisageRoarUnguidedShot");
			// Defensive and main shots use separate counters and caps; at or above the cap nothing
			// spawns and the serial does not advance.
			int count = boss.m_20088_().m_135370_(defensive ? GreatVisageEntity.DATA_ShieldTentacles
					: GreatVisageEntity.DATA_MainTentacles);
			if (count >= (defensive ? (int) VisageTuningValues.get(boss, "MaxShieldTentacles")
					: (int) VisageTuningValues.get(boss, "MaxMainTentacles")))
				return;

			VisageHarpoonEntity shot = DeaceasedModEntities.VISAGE_HARPOON.get().m_20615_(level);
			if (shot == null)
				return;
			Vec3 targetPoint = victim.m_20191_().m_82399_();
			AABB body = boss.m_20191_();
			Vec3 center = body.m_82399_();
			// A near-zero aim, with the victim centred on the boss, falls back to the facing too.
			Vec3 direction = aerialShot ? boss.m_20154_() : targetPoint.m_82546_(center);
			if (direction.m_82556_() < 1.0E-8)
				direction = boss.m_20154_();
			direction = direction.m_82541_();
			// side is the horizontal perpendicular (z, 0, -x); for example, direction (1,0,0)
			// gives (0,0,-1). It vanishes for a vertical aim, so the body yaw supplies it, and up
			// completes the frame as direction × side.
			Vec3 side = new Vec3(direction.f_82481_, 0, -direction.f_82479_);
			if (side.m_82556_() < 1.0E-8) {
				double bodyYaw = Math.toRadians(boss.f_20883_);
				side = new Vec3(Math.cos(bodyYaw), 0, Math.sin(bodyYaw));
			}
			side = side.m_82541_();
			Vec3 up = direction.m_82537_(side).m_82541_();

			int serial = boss.getPersistentData().m_128451_("VisageLaunchSerial");
			// The serial cycles lanes modulo MaxMainTentacles, which is at least 1; for example,
			// serial 7 with a cap of 5 gives slot 2, and floorMod keeps it non-negative.
			int slot = Math.floorMod(serial, Math.max(1, (int) VisageTuningValues.get(boss, "MaxMainTentacles")));
			// Lanes are spread around the launch axis by the golden angle.
			double laneAngle = slot * (Math.PI * (3.0 - Math.sqrt(5.0))) + 0.39269908169872414;
			// laneSide and laneUp place the lane on a unit circle in the side/up plane and are
			// reused for the origin shift and both aimed directions.
			double laneSide = Math.cos(laneAngle);
			double laneUp = Math.sin(laneAngle);
			// The lane shifts the origin by up to 20% of the boss width along side and 10% of its
			// height along world Y.
			Vec3 origin = center.m_82549_(side.m_82490_(boss.m_20205_() * 0.2 * laneSide))
					.m_82520_(0, boss.m_20206_() * 0.1 * laneUp, 0);
			// Margins of half the harpoon's size plus 0.02 keep its whole box inside the boss box
			// after clamping; a half-extent floors at 0 when the harpoon is larger than the boss.
			double marginX = shot.m_20205_() * 0.5 + 0.02;
			double marginY = shot.m_20206_() * 0.5 + 0.02;
			double halfX = Math.max(0, body.m_82362_() * 0.5 - marginX);
			double halfY = Math.max(0, body.m_82376_() * 0.5 - marginY);
			double halfZ = Math.max(0, body.m_82385_() * 0.5 - marginX);
			// Keep the spawn point inside the boss's bounding box.
			origin = new Vec3(Mth.m_14008_(origin.f_82479_, center.f_82479_ - halfX, center.f_82479_ + halfX),
					Mth.m_14008_(origin.f_82480_, center.f_82480_ - halfY, center.f_82480_ + halfY),
					Mth.m_14008_(origin.f_82481_, center.f_82481_ - halfZ, center.f_82481_ + halfZ));
			double barrageMinRadius = VisageTuningValues.get(boss, "BarrageGrazeMinRadius");
			// The max radius is raised to the min if set lower, so the random range is never
			// inverted.
			double barrageMaxRadius = Math.max(barrageMinRadius, VisageTuningValues.get(boss, "BarrageGrazeMaxRadius"));
			Vec3 launchDirection;
			if (aerialShot) {
				Vec3 forward = direction;
				Vec3 right = new Vec3(forward.f_82481_, 0, -forward.f_82479_);
				if (right.m_82556_() < 1.0E-8)
					right = side;
				right = right.m_82541_();
				Vec3 vertical = forward.m_82537_(right).m_82541_();
				// The square root of a uniform value spreads directions evenly over the cone's
				// disc instead of bunching at the axis; for example, 10 degrees gives a maximum
				// offset of about 0.176.
				double angle = boss.m_217043_().m_188500_() * Math.PI * 2.0;
				double spread = Math.tan(Math.toRadians(VisageTuningValues.get(boss, "AerialSpreadDegrees")))
						* Math.sqrt(boss.m_217043_().m_188500_());
				launchDirection = forward.m_82549_(right.m_82490_(Math.cos(angle) * spread))
						.m_82549_(vertical.m_82490_(Math.sin(angle) * spread)).m_82541_();
			} else if (unguidedRoar) {
				// The aim point lies a random barrage radius from the target, in the lane's
				// direction on the side/up plane, and is aimed at from the clamped origin.
				double radius = barrageMinRadius + boss.m_217043_().m_188500_() * (barrageMaxRadius - barrageMinRadius);
				Vec3 grazePoint = targetPoint.m_82549_(side.m_82490_(laneSide * radius))
						.m_82549_(up.m_82490_(laneUp * radius));
				launchDirection = grazePoint.m_82546_(origin).m_82541_();
			} else
				launchDirection = direction.m_82549_(side.m_82490_(laneSide * 0.58))
						.m_82549_(up.m_82490_(laneUp * 0.42)).m_82541_();
			// For example, direction (0,0,1) gives yaw 0 and pitch 0, and upward directions give
			// negative pitch.
			float launchYaw = (float) Math.toDegrees(Math.atan2(launchDirection.f_82481_, launchDirection.f_82479_)) - 90;
			float launchPitch = (float) -Math.toDegrees(Math.atan2(
					launchDirection.f_82480_, Math.sqrt(launchDirection.f_82479_ * launchDirection.f_82479_
							+ launchDirection.f_82481_ * launchDirection.f_82481_)));
			// origin is the intended harpoon centre, so Y is lowered by half its height.
			shot.m_7678_(origin.f_82479_, origin.f_82480_ - shot.m_20206_() * 0.5, origin.f_82481_,
					launchYaw, launchPitch);
			shot.m_5618_(launchYaw);
			shot.m_5616_(launchYaw);
			shot.getPersistentData().m_128405_("VisageLane", slot);
			shot.getPersistentData().m_128347_("VisageLaneAngle", laneAngle);
			shot.getPersistentData().m_128405_("VisageFlightAge", 0);
			shot.getPersistentData().m_128379_("VisageRoarShot", roarShot);
			shot.getPersistentData().m_128379_("VisageAerialShot", aerialShot);
			if (aerialShot)
				shot.getPersistentData().m_128379_("VisageGuidanceWeakened", true);
			shot.getPersistentData().m_128379_("VisageRoarUnguided", unguidedRoar);
			shot.getPersistentData().m_128379_("VisageRoarCommitted", unguidedRoar);
			shot.getPersistentData().m_128405_("VisageRoarBlocksBroken", 0);
			shot.getPersistentData().m_128347_("VisageFlightX", launchDirection.f_82479_);
			shot.getPersistentData().m_128347_("VisageFlightY", launchDirection.f_82480_);
			shot.getPersistentData().m_128347_("VisageFlightZ", launchDirection.f_82481_);
			shot.getPersistentData().m_128347_("VisageRouteSideX", side.f_82479_);
			shot.getPersistentData().m_128347_("VisageRouteSideY", side.f_82480_);
			shot.getPersistentData().m_128347_("VisageRouteSideZ", side.f_82481_);
			shot.getPersistentData().m_128347_("VisageRouteUpX", up.f_82479_);
			shot.getPersistentData().m_128347_("VisageRouteUpY", up.f_82480_);
			shot.getPersistentData().m_128347_("VisageRouteUpZ", up.f_82481_);
			shot.m_20242_(true);
			shot.m_21557_(true);
			shot.m_21530_();
			shot.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Mode, defensive ? 1 : 0);
			shot.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Stage, 0);
			// Roar shots take RoarHarpoonLifetimeTicks, non-defensive shots in DATA_Phase 3 take
			// HarpoonRageLifetimeTicks, and others take HarpoonLifetimeTicks; an aerial shot then
			// overwrites this.
			shot.m_20088_().m_135381_(VisageHarpoonEntity.DATA_LifeTicks,
					roarShot ? (int) VisageTuningValues.get(boss, "RoarHarpoonLifetimeTicks")
							: !defensive && boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) == 3
							? (int) VisageTuningValues.get(boss, "HarpoonRageLifetimeTicks")
							: (int) VisageTuningValues.get(boss, "HarpoonLifetimeTicks"));
			if (aerialShot)
				shot.m_20088_().m_135381_(VisageHarpoonEntity.DATA_LifeTicks,
						(int) VisageTuningValues.get(boss, "AerialHarpoonLifetimeTicks"));
			shot.m_20088_().m_135381_(VisageHarpoonEntity.DATA_OwnerUUID, boss.m_20149_());
			shot.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimUUID, victim.m_20149_());
			shot.m_20088_().m_135381_(VisageHarpoonEntity.DATA_OwnerEntityId, boss.m_19879_());
			// Aerial shots store -1 as the victim entity id but keep the victim's UUID and target.
			shot.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimEntityId, aerialShot ? -1 : victim.m_19879_());
			shot.m_6710_(victim);
			if (level.m_7967_(shot)) {
				// The serial wraps from Integer.MAX_VALUE to 0 instead of overflowing.
				boss.getPersistentData().m_128405_("VisageLaunchSerial", serial == Integer.MAX_VALUE ? 0 : serial + 1);
				boss.m_20088_().m_135381_(defensive ? GreatVisageEntity.DATA_ShieldTentacles
						: GreatVisageEntity.DATA_MainTentacles, count + 1);
				// With VisageSuppressShootSfx set, the shot is silent.
				if (!boss.getPersistentData().m_128471_("VisageSuppressShootSfx"))
					VisageSfxShootProcedure.execute(world, entity);
			}
		}
	}
}
