/*
 * Returns a GreatVisageEntity to the idle action, id 0, resetting the per-action fields: action
 * clock, shot count and volley size go to zero and the action serial is bumped. Unlike the attack
 * begins, it leaves the last major action, the locked target and every cooldown unchanged, so
 * those survive into the next choice.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageBeginIdleProcedure
{
    public static void execute(LevelAccessor world, Entity entity)
    {
        if (entity != null)
        {

            visageSetAction(entity, 0);
            visageResetActionClock(entity);
            // The serial changes even when the entity was already idle, so each call yields a new
            // serial value; the int wraps past Integer.MAX_VALUE.
            visageIncrementActionSerial(entity);
            visageSetShotsFired(entity, 0);
            visageSetVolleySize(entity, 0);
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
