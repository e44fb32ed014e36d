/*
 * Reports whether a GreatVisageEntity's action id is 4 or 5, so it is true both after
 * VisageBeginRoarProcedure and after VisageBeginTransitionProcedure; other entities give false.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;

public class VisageAnimRoarProcedure
{
    public static boolean execute(Entity entity)
    {
        if (entity != null)
        {

            return (getActionId(entity) == 4) || (getActionId(entity) == 5);
        }

        return false;
    }

    private static int getActionId(Entity entity)
    {
        return entity instanceof GreatVisageEntity visage ? visage.m_20088_().m_135370_(GreatVisageEntity.DATA_Action) : 0;
    }
}
