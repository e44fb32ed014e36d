/*
 * Starts the roar action on a GreatVisageEntity: action id 4, a cleared action clock and shot
 * count, a bumped serial, 4 as the last major action and a locked target. The volley size then
 * becomes a random tentacle count drawn from the RoarMinTentacles and RoarMaxTentacles tuning
 * keys, the roar cooldown is written into the harpoon cooldown slot, VisageSfxScreamProcedure
 * runs, and the tuned roar windup is stored last.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageBeginRoarProcedure
{
    public static void execute(LevelAccessor world, Entity entity)
    {
        if (entity != null)
        {

            visageSetAction(entity, 4);
            visageResetActionClock(entity);
            visageIncrementActionSerial(entity);
            visageSetShotsFired(entity, 0);
            // This zero is overwritten three lines later by the random tentacle count, which is
            // the volley size the roar keeps.
            visageSetVolleySize(entity, 0);
            visageSetLastMajorAction(entity, 4);
            visageLockTarget(entity);
            // VisageTuningValues.randomInt gets the entity and both key names, so the bounds come
            // from that entity's tuning values rather than constants here.
            visageSetVolleySize(entity, VisageTuningValues.randomInt(entity, "RoarMinTentacles", "RoarMaxTentacles"));
            // RoarCooldownTicks goes into DATA_HarpoonCD, the same slot
            // VisageBeginHarpoonProcedure fills, so a roar and a harpoon share one cooldown; the
            // cast truncates any fraction.
            visageSetHarpoonCooldown(entity, (int) (VisageTuningValues.get(entity, "RoarCooldownTicks")));
            VisageSfxScreamProcedure.execute(world, entity);
            visageSetTunedRoarWindup(entity, (int) VisageTuningValues.get(entity, "RoarWindupTicks"));
        }
    }

    private static void visageSetAction(Entity entity, int action)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_Action, action);
        }
    }

    private static void visageResetActionClock(Entity entity)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_ActionTicks, 0);
        }
    }

    private static void visageIncrementActionSerial(Entity entity)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_ActionSerial, visage.m_20088_().m_135370_(GreatVisageEntity.DATA_ActionSerial) + 1);
        }
    }

    private static void visageSetShotsFired(Entity entity, int shots)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_ShotsFired, shots);
        }
    }

    private static void visageSetVolleySize(Entity entity, int size)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_VolleySize, size);
        }
    }

    private static void visageSetLastMajorAction(Entity entity, int action)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_LastMajorAction, action);
        }
    }

    // Copies the current target UUID into the locked target slot
    private static void visageLockTarget(Entity entity)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_LockedTargetUUID, visage.m_20088_().m_135370_(GreatVisageEntity.DATA_TargetUUID));
        }
    }

    /**
     * Writes DATA_HarpoonCD only on a GreatVisageEntity; other entity types are left untouched.
     */
    private static void visageSetHarpoonCooldown(Entity entity, int ticks)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_HarpoonCD, ticks);
        }
    }

    /**
     * Stored the same way as the harpoon windup in VisageBeginHarpoonProcedure, under its own
     * DATA_TunedRoarWindup slot.
     */
    private static void visageSetTunedRoarWindup(Entity entity, int ticks)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_TunedRoarWindup, ticks);
        }
    }
}
