/*
 * Starts the harpoon action on a GreatVisageEntity by writing a fresh set of action fields into
 * its entity data. It sets action id 1, zeroes the action clock and shot count, bumps the action
 * serial, records 1 as the last major action and copies the current target into the locked slot.
 * It then picks the volley size and harpoon cooldown by phase and stores the tuned windup and
 * burst spacing, so later code can read these per-attack values from the entity rather than from
 * VisageTuningValues.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageBeginHarpoonProcedure
{
    public static void execute(LevelAccessor world, Entity entity)
    {
        if (entity != null)
        {

            visageSetAction(entity, 1);
            visageResetActionClock(entity);
            // Adding one gives each begin a new serial even when the same action id is set again;
            // past Integer.MAX_VALUE the int wraps to a negative value.
            visageIncrementActionSerial(entity);
            visageSetShotsFired(entity, 0);
            // The zero here is replaced below by the phase-dependent round count, so on a
            // GreatVisageEntity the final volley size comes from tuning.
            visageSetVolleySize(entity, 0);
            visageSetLastMajorAction(entity, 1);
            visageLockTarget(entity);

            // Only phase 1 uses the phase-one values; phase 2, any higher phase, and the 0 that
            // getPhase returns for other entity types all take the phase-two branch.
            if (getPhase(entity) == 1)
            {
                // Tuned values are cast to int, which drops any fraction toward zero, e.g. 3.9
                // rounds become 3.
                visageSetVolleySize(entity, (int) VisageTuningValues.get(entity, "HarpoonRoundsPhaseOne"));
                visageSetHarpoonCooldown(entity, (int) VisageTuningValues.get(entity, "HarpoonCooldownPhaseOneTicks"));
            }
            else
            {
                visageSetVolleySize(entity, (int) VisageTuningValues.get(entity, "HarpoonRoundsPhaseTwo"));
                visageSetHarpoonCooldown(entity, (int) VisageTuningValues.get(entity, "HarpoonCooldownPhaseTwoTicks"));
            }

            visageSetTunedHarpoonWindup(entity, (int) VisageTuningValues.get(entity, "HarpoonWindupTicks"));
            visageSetTunedBurstSpacing(entity, (int) VisageTuningValues.get(entity, "HarpoonBurstSpacingTicks"));
        }
    }

    /**
     * Returns 0 rather than failing when the entity is not a GreatVisageEntity.
     */
    private static int getPhase(Entity entity)
    {
        return entity instanceof GreatVisageEntity visage ? visage.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0;
    }

    /**
     * Setters below write only when the entity is a GreatVisageEntity; for any other type they do
     * nothing.
     */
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

    private static void visageSetHarpoonCooldown(Entity entity, int ticks)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_HarpoonCD, ticks);
        }
    }

    private static void visageSetTunedHarpoonWindup(Entity entity, int ticks)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_TunedHarpoonWindup, ticks);
        }
    }

    private static void visageSetTunedBurstSpacing(Entity entity, int ticks)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_TunedBurstSpacing, ticks);
        }
    }
}
