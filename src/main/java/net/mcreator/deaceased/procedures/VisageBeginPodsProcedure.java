/*
 * Tries to start the pod action on a GreatVisageEntity, but only after running the minion service
 * and checking caps. It first calls m_128473_ on the persistent data with VisageNextMinionCheck
 * and runs VisageMinionServiceProcedure, then compares minions plus the most minions the live pods
 * could still add against MaxMinions, and the pod count against MaxPods. If either cap is hit it
 * returns with no action fields changed; otherwise it writes action id 2, resets the per-action
 * fields, locks the target and sets a phase-dependent pod cooldown.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageBeginPodsProcedure
{
    public static void execute(LevelAccessor world, Entity entity)
    {
        if (entity != null)
        {

            entity.getPersistentData().m_128473_("VisageNextMinionCheck");
            // The service runs before the cap check, so the minion and pod counts read below are
            // the ones it leaves behind.
            VisageMinionServiceProcedure.execute(world, entity);

            // Skip the pod action when the minion or pod caps would be reached
            if ((visageGetActiveMinions(entity) + visageGetActivePods(entity) * Math.max(VisageTuningValues.get(entity, "PodBuggerMin"), VisageTuningValues.get(entity, "PodBuggerMax")) >= VisageTuningValues.get(entity, "MaxMinions")) || (visageGetActivePods(entity) >= VisageTuningValues.get(entity, "MaxPods")))
            {
                // Example: 3 minions and 2 pods with PodBuggerMin 2 and PodBuggerMax 4 project 3 +
                // 2 * 4 = 11, which meets a MaxMinions of 10 and returns here; Math.max uses the
                // larger bound even if the two keys are swapped. No cooldown is set on this path.
                return;
            }

            visageSetAction(entity, 2);
            visageResetActionClock(entity);
            visageIncrementActionSerial(entity);
            visageSetShotsFired(entity, 0);
            visageSetVolleySize(entity, 0);
            visageSetLastMajorAction(entity, 2);
            visageLockTarget(entity);

            // Only phase 2 uses PodCooldownPhaseTwoTicks; phase 1, phase 3 and the 0 returned for
            // other entity types all use PodCooldownPhaseThreeTicks.
            if (getPhase(entity) == 2)
            {
                visageSetPodCooldown(entity, (int) VisageTuningValues.get(entity, "PodCooldownPhaseTwoTicks"));
            }
            else
            {
                visageSetPodCooldown(entity, (int) VisageTuningValues.get(entity, "PodCooldownPhaseThreeTicks"));
            }
        }
    }

    private static int getPhase(Entity entity)
    {
        return entity instanceof GreatVisageEntity visage ? visage.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) : 0;
    }

    private static int visageGetActiveMinions(Entity entity)
    {
        return entity instanceof GreatVisageEntity visage ? visage.m_20088_().m_135370_(GreatVisageEntity.DATA_ActiveMinions) : 0;
    }

    private static int visageGetActivePods(Entity entity)
    {
        return entity instanceof GreatVisageEntity visage ? visage.m_20088_().m_135370_(GreatVisageEntity.DATA_ActivePods) : 0;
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
     * Writes DATA_PodCD only on a GreatVisageEntity; the tuned tick count is truncated to int by
     * the caller's cast.
     */
    private static void visageSetPodCooldown(Entity entity, int ticks)
    {
        if (entity instanceof GreatVisageEntity visage)
        {
            visage.m_20088_().m_135381_(GreatVisageEntity.DATA_PodCD, ticks);
        }
    }
}
