/*
 * Initialises a newly spawned boulder. On a server level, it scans the terrain beneath the boulder
 * for a suitable solid block and stores that block state, serialised as a string, in
 * DATA_groundBlock. It then queues the entity's removal and, rarely, swaps its texture.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.DeaceasedMod;
import net.mcreator.deaceased.entity.BoulderEntity;
import net.minecraft.commands.arguments.blocks.BlockStateParser;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;

public class BoulderOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BoulderEntity _boulderEntity && _boulderEntity.m_9236_() instanceof ServerLevel _level) {
			int rayrange = 8;
			int radius = 1;
			BlockPos basePos = _boulderEntity.m_20183_();
			BlockState terrainState = null;
			label_block: {
				// Up to 8 layers below are scanned. In each layer, ring 0 (the boulder's own
				// column) is tried before ring 1 (the 8 surrounding columns), so at most 81
				// positions are checked and the first match wins.
				for (int y = 0; y <= rayrange; y++) {
					for (int o = 0; o <= radius; o++) {
						for (int x = -o; x <= o; x++) {
							for (int z = -o; z <= o; z++) {
								if (Math.max(Math.abs(x), Math.abs(z)) == o) {
									BlockPos samplePos = basePos.m_7918_(x, -y, z);
									// Unloaded positions are skipped rather than read.
									if (_level.m_46805_(samplePos)) {
										BlockState sampleState = _level.m_8055_(samplePos);
										// A candidate must be non-air, free of fluid, without a
										// block entity, rendered as a normal model, and must pass
										// the m_60838_ check.
										if (!sampleState.m_60795_() && sampleState.m_60819_().m_76178_() && !sampleState.m_155947_()
												&& sampleState.m_60799_() == RenderShape.MODEL && sampleState.m_60838_(_level, samplePos)) {
											terrainState = sampleState;
											break label_block;
										}
									}
								}
							}
						}
					}
				}
			}
			// When no candidate qualifies, DATA_groundBlock keeps whatever value it already had.
			if (terrainState != null && entity instanceof BoulderEntity _datEntSetS)
				_datEntSetS.m_20088_().m_135381_(BoulderEntity.DATA_groundBlock, BlockStateParser.m_116769_(terrainState));
		}
		// This runs for any non-null entity, not only boulders on a server level; the removal is
		// queued with a delay of 2000 and checks the side again when it fires.
		DeaceasedMod.queueServerWork(2000, () -> {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		});
		// There is roughly a 1 in 100 chance per spawn of switching to the lolsa texture.
		if (Math.random() < 0.01) {
			if (entity instanceof BoulderEntity animatable)
				animatable.setTexture("lolsa");
		}
	}
}
