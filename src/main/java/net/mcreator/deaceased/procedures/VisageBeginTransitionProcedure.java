/*
 * Puts a GreatVisageEntity into the transition action, id 5, resetting the action clock, shot
 * count and volley size, bumping the serial and running VisageSfxScreamProcedure. It sets no last
 * major action, target lock or cooldown, and VisageAnimRoarProcedure treats id 5 like the roar id
 * 4, so the roar check also returns true during a transition.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageBeginTransitionProcedure
{
    public static void execute(LevelAccessor world, Entity entity)
    {
        if (entity != null)
        {

            visageSetAction(entity, 5);
            visageResetActionClock(entity);
            // Each call raises the serial by one, so a transition gets a serial distinct from the
            // action before it; the int wraps past Integer.MAX_VALUE.
            visageIncrementActionSerial(entity);
            visageSetShotsFired(entity, 0);
            visageSetVolleySize(entity, 0);
            VisageSfxScreamProcedure.execute(world, entity);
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
}
