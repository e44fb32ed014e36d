/*
 * Starts the move action on a GreatVisageEntity: it writes action id 3, clears the action clock,
 * shot count and volley size, bumps the action serial, records 3 as the last major action and
 * locks onto the current target. The move cooldown is then taken from one of two tuning keys
 * depending on phase, and VisageAnimMoveProcedure reports true from this point until the action id
 * is overwritten, as the other begin procedures do.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageBeginMoveProcedure
{
    public static void execute(LevelAccessor world, Entity entity)
    {
        if (entity != null)
        {

            visageSetAction(entity, 3);
            visageResetActionClock(entity);
            // The serial rises by one on each begin, even when the previous action was also a
            // move, so repeated moves get distinct serials.
            visageIncrementActionSerial(entity);
            visageSetShotsFired(entity, 0);
            visageSetVolleySize(entity, 0);
            visageSetLastMajorAction(entity, 3);
            visageLockTarget(entity);

            // Only phase 2 uses WalkCooldownTicks; phase 1, phase 3 or higher, and the 0 returned
            // for other entity types all use ChargeCooldownTicks.
            if (getPhase(entity) == 2)
            {
                // The tuned value is cast to int, so a value such as 59.8 is stored as 59 ticks.
                visageSetMoveCooldown(entity, (int) VisageTuningValues.get(entity, "WalkCooldownTicks"));
            }
            else
            {
                visageSetMoveCooldown(entity, (int) VisageTuningValues.get(entity, "ChargeCooldownTicks"));
            }
        }
    }

    /**
     * Yields 0 for anything that is not a GreatVisageEntity, which the caller treats like a charge
     * phase.
     */
    private static int getPhase(Entity entity)
    {
        return entity instanceof GreatVisageEntity visage ? visage.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0;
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
     * Writes DATA_MoveCD only on a GreatVisageEntity; on any other entity the call does nothing.
     */
    private static void visageSetMoveCooldown(Entity entity, int ticks)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_MoveCD, ticks);
        }
    }
}
