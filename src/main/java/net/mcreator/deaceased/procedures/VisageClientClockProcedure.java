/*
 * Keeps the Great Visage's client-side animation states in step with the synchronized action and
 * tick counter. Each action maps elapsed ticks to a position in its animation. startIfStopped is
 * then given a start tick that many ticks in the past, so a stopped animation resumes mid-way
 * instead of from its start.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisageClientClockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		//Client-side animation states are positioned from the synchronized action ticks.
		if (world.isClientSide() && entity instanceof GreatVisageEntity boss) {
			int elapsed = Math.max(0, (entity instanceof GreatVisageEntity _e ? _e.getEntityData().get(GreatVisageEntity.DATA_ActionTicks) : 0));
			int action = boss.getEntityData().get(GreatVisageEntity.DATA_Action);
			int phase = boss.getEntityData().get(GreatVisageEntity.DATA_Phase);
			if (action == 9) {
				// The windup is squeezed into poses 0 to 35, and the following volley-size span
				// loops poses 37 to 42 once per burst interval; windup 20 at elapsed 10 gives pose
				// 18. The max(1, …) guards keep every division defined.
				int windup = Math.max(1, (entity instanceof GreatVisageEntity _e ? _e.getEntityData().get(GreatVisageEntity.DATA_TunedHarpoonWindup) : 0));
				int duration = Math.max(1, (entity instanceof GreatVisageEntity _e ? _e.getEntityData().get(GreatVisageEntity.DATA_VolleySize) : 0));
				int interval = Math.max(1, (entity instanceof GreatVisageEntity _e ? _e.getEntityData().get(GreatVisageEntity.DATA_TunedBurstSpacing) : 0));
				if (elapsed < windup + duration) {
					int pose = elapsed < windup ? (int) (elapsed * 36.0 / windup) : 37 + (int) ((elapsed - windup) % interval * 6.0 / interval);
					boss.animationState1.startIfStopped(boss.tickCount - pose);
				}
			} else if (action == 1) {
				int windup = Math.max(1, (entity instanceof GreatVisageEntity _e ? _e.getEntityData().get(GreatVisageEntity.DATA_TunedHarpoonWindup) : 0));
				int spacing = Math.max(1, (entity instanceof GreatVisageEntity _e ? _e.getEntityData().get(GreatVisageEntity.DATA_TunedBurstSpacing) : 0));
				// The windup is rescaled to 45 animation ticks, and each burst spacing then
				// advances 12; windup 30, elapsed 40 and spacing 5 give 45 + 24 = 69.
				elapsed = elapsed < windup ? (int) (elapsed * 45.0 / windup) : 45 + (int) ((elapsed - windup) * 12.0 / spacing);
				if (phase == 1)
					boss.animationState1.startIfStopped(boss.tickCount - elapsed);
				else
					boss.animationState2.startIfStopped(boss.tickCount - elapsed);
			} else if (action == 4 || action == 5) {
				int windup = Math.max(1, (entity instanceof GreatVisageEntity _e ? _e.getEntityData().get(GreatVisageEntity.DATA_TunedRoarWindup) : 0));
				// Action 4 stretches a windup shorter than 40 ticks to 40 and holds a longer one
				// at 40 until it ends, then runs tick for tick. Windup 20 at elapsed 10 gives 20,
				// and windup 60 at elapsed 50 gives 40. Action 5 uses the raw elapsed ticks.
				int roarElapsed = action != 4 ? elapsed : (elapsed < windup ? (windup < 40 ? (int) (elapsed * 40.0 / windup) : Math.min(40, elapsed)) : 40 + elapsed - windup);
				boss.animationState3.startIfStopped(boss.tickCount - roarElapsed);
			} else if (action == 2) {
				boss.animationState4.startIfStopped(boss.tickCount - elapsed);
			} else if (action == 3) {
				boss.animationState5.startIfStopped(boss.tickCount - elapsed);
			}
		}
	}
}
