/*
 * Restarts the pod's variant animation so it appears already advanced by its emergence progress.
 * It acts only when the level's m_5776_ check is true and only for stages 1 and 2. Variants
 * outside 1 to 4 leave every animation untouched.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VisagePodClockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		if (!world.m_5776_() || !(entity instanceof VisagePodEntity pod)) return;
		int stage = pod.m_20088_().m_135370_(VisagePodEntity.DATA_Stage);
		if (stage < 1 || stage >= 3) return;
		int hidden = pod.m_20088_().m_135370_(VisagePodEntity.DATA_TunedHiddenTicks);
		// The emergence length has a floor of 1, so the division below never divides by zero.
		int emergence = Math.max(1, pod.m_20088_().m_135370_(VisagePodEntity.DATA_TunedEmergeTicks));
		// Example: hidden 20, emergence 80 and age 60 give (60-20)*40/80, which is 20 ticks into
		// the clip; an age still inside the hidden span gives 0.
		int elapsed = (int) (Math.max(0, pod.m_20088_().m_135370_(VisagePodEntity.DATA_AgeTicks) - hidden) * 40.0D / emergence);
		int variant = pod.m_20088_().m_135370_(VisagePodEntity.DATA_SpawnVariant);
		// Start the variant's animation offset by the emergence progress scaled to a 40-tick clip.
		switch (variant) {
			case 1 -> pod.animationState1.m_216977_(pod.f_19797_ - elapsed);
			case 2 -> pod.animationState2.m_216977_(pod.f_19797_ - elapsed);
			case 3 -> pod.animationState3.m_216977_(pod.f_19797_ - elapsed);
			case 4 -> pod.animationState4.m_216977_(pod.f_19797_ - elapsed);
		}
	}
}
