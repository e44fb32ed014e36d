/*
 * Drives the boss forward along its facing, at walk speed or at charge speed in phase 3, as long
 * as it can still attack its target; otherwise it hands off to recovery. In phase 3, when mob
 * griefing allows, it breaks blocks in two slabs just ahead of the body. One slab runs along X and
 * one along Z, and both are counted as a single index range. The cells are scanned round-robin
 * from a stored cursor, with a limit on work per call. A move sound plays on a tick interval.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class VisageMoveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		if (!(entity instanceof GreatVisageEntity boss) || !(world instanceof ServerLevel level)) return;
		LivingEntity target = boss.m_5448_();
		if (!VisageCanAttackProcedure.execute(world, boss, target)) {
			VisageBeginRecoveryProcedure.execute(world, entity);
			return;
		}
		boolean rage = boss.m_20088_().m_135370_(GreatVisageEntity.DATA_Phase) == 3;
		// Converts the yaw from degrees to radians.
		float yaw = boss.m_146908_() * 0.017453292F;
		double speed = rage ? VisageTuningValues.get(boss, "ChargeSpeed") : VisageTuningValues.get(boss, "WalkSpeed");
		// Horizontal motion is replaced and vertical motion is kept; a yaw of 0 gives (0, vy,
		// speed), which moves along +Z.
		Vec3 motion = new Vec3(-Math.sin(yaw) * speed, boss.m_20184_().f_82480_, Math.cos(yaw) * speed);
		boss.m_20256_(motion);
		boss.f_19812_ = true;
		if (rage && ForgeEventFactory.getMobGriefingEvent(level, boss)) {
			AABB body = boss.m_20191_();
			// Break only blocks in the leading volume the body sweeps through, extended by twice the horizontal motion.
			AABB future = body.m_82363_(motion.f_82479_ * 2.0D, 0.0D, motion.f_82481_ * 2.0D);
			// The small margin keeps a block whose face only touches the box from being counted.
			double edge = 1.0E-4D;
			// The vertical span is clamped to the level's build limits.
			int bottom = Math.max(level.m_141937_(), Mth.m_14107_(body.f_82289_ + edge));
			int top = Math.min(level.m_151558_() - 1, Mth.m_14107_(body.f_82292_ - edge));
			int height = Math.max(0, top - bottom + 1);
			// The X slab covers cells from the leading X face out to the swept box. Example: maxX
			// 13.8, motion x 0.5, future maxX 14.8 gives xMin 13 and xMax 14, a width of 2.
			int xMin = motion.f_82479_ > edge ? Mth.m_14107_(body.f_82291_ + edge) : Mth.m_14107_(future.f_82288_ + edge);
			int xMax = motion.f_82479_ > edge ? Mth.m_14107_(future.f_82291_ - edge) : Mth.m_14107_(body.f_82288_ - edge);
			int xZMin = Mth.m_14107_(future.f_82290_ + edge);
			int xZMax = Mth.m_14107_(future.f_82293_ - edge);
			// Near-zero X motion empties the X slab.
			int xWidth = Math.abs(motion.f_82479_) > edge ? Math.max(0, xMax - xMin + 1) : 0;
			int xDepth = Math.max(0, xZMax - xZMin + 1);
			int xColumns = xWidth * xDepth;
			int xCells = xColumns * height;
			int zMin = motion.f_82481_ > edge ? Mth.m_14107_(body.f_82293_ + edge) : Mth.m_14107_(future.f_82290_ + edge);
			int zMax = motion.f_82481_ > edge ? Mth.m_14107_(future.f_82293_ - edge) : Mth.m_14107_(body.f_82290_ - edge);
			int zXMin = Mth.m_14107_(body.f_82288_ + edge);
			int zXMax = Mth.m_14107_(body.f_82291_ - edge);
			// The X and Z slabs share a corner; trim the Z slab so no cell is counted twice.
			if (motion.f_82479_ > edge && xWidth > 0) zXMax = Math.min(zXMax, xMin - 1);
			if (motion.f_82479_ < -edge && xWidth > 0) zXMin = Math.max(zXMin, xMax + 1);
			int zWidth = Math.max(0, zXMax - zXMin + 1);
			int zDepth = Math.abs(motion.f_82481_) > edge ? Math.max(0, zMax - zMin + 1) : 0;
			int zColumns = zWidth * zDepth;
			// Cells are ordered X slab first, layer by layer from the bottom up, then the Z slab
			// the same way.
			int totalCells = xCells + zColumns * height;
			// Work per tick is bounded; a persisted round-robin cursor lets every cell be reached over time.
			int cursor = totalCells == 0 ? 0 : Math.floorMod(boss.getPersistentData().m_128451_("VisageBreachCursor"), totalCells);
			int inspected = 0;
			int destroyed = 0;
			// Each call inspects at most 160 cells and breaks at most the tuned count; when
			// totalCells is 0 the loop never runs, so the modulo below never divides by zero.
			while (inspected < Math.min(160, totalCells) && destroyed < (int) VisageTuningValues.get(boss, "ChargeBreakBlocksPerTick")) {
				int index = cursor;
				cursor = (cursor + 1) % totalCells;
				inspected++;
				int blockX, blockY, blockZ;
				if (index < xCells) {
					// Example: xWidth 2 and xDepth 4 give 8 columns; index 13 maps to column 5,
					// giving x = xMin+1, y = bottom+1 and z = xZMin+2.
					int column = index % xColumns;
					blockX = xMin + column % xWidth;
					blockY = bottom + index / xColumns;
					blockZ = xZMin + column / xWidth;
				} else {
					int local = index - xCells;
					int column = local % zColumns;
					blockX = zXMin + column % zWidth;
					blockY = bottom + local / zColumns;
					blockZ = zMin + column / zWidth;
				}
				BlockPos pos = new BlockPos(blockX, blockY, blockZ);
				// Unloaded cells and cells outside the world border are skipped but still count as
				// inspected.
				if (!level.m_46805_(pos) || !level.m_6857_().m_61937_(pos)) continue;
				BlockState state = level.m_8055_(pos);
				float hardness = state.m_60800_(level, pos);
				// Cells are skipped for air, a non-empty fluid state, negative hardness, hardness
				// above ChargeMaxBlockHardness, the block-tag and state checks, or a veto from the
				// entity-destroy checks.
				if (state.m_60795_() || !state.m_60819_().m_76178_() || hardness < 0 || hardness > VisageTuningValues.get(boss, "ChargeMaxBlockHardness") || (state.m_155947_() || state.m_204336_(BlockTags.f_13070_) || !state.canEntityDestroy(level, pos, boss) || !ForgeEventFactory.onEntityDestroyBlock(boss, pos, state)))
					continue;
				// Only successful destroys count toward the limit; the false argument is passed
				// through for each destroyed block.
				if (level.m_46953_(pos, false, boss)) destroyed++;
			}
			// The cursor is saved so the next call picks up where this one stopped.
			boss.getPersistentData().m_128405_("VisageBreachCursor", cursor);
		}
		// With an interval of 20, the sound plays on ticks 0, 20, 40 and so on.
		if (boss.f_19797_ % (int) VisageTuningValues.get(boss, "MoveSoundIntervalTicks") == 0) VisageSfxMoveProcedure.execute(world, entity);
	}
}
