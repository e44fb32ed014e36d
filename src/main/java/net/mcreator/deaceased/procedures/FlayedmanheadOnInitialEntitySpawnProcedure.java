/*
 * Builds the Flayedman chain the first time a head spawns on the server. It sets
 * FlayedChainSpawned so repeat calls return early, stores the head's UUID as id, writes the
 * default tuning, then spawns body sections and one tail in a line behind the head. Each part
 * stores the head as id and the part before it as FlayedPrevious, and reconnect then runs once.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.FlayedmanSupport;
import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.entity.FlayedmanheadEntity;
import net.mcreator.deaceased.entity.FlayedmansectionsEntity;
import net.mcreator.deaceased.entity.FlayedmantailEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class FlayedmanheadOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(world instanceof ServerLevel level) || !(entity instanceof FlayedmanheadEntity head))
			return;
		CompoundTag data = head.getPersistentData();
		if (data.m_128471_("FlayedChainSpawned"))
			return;
		data.m_128379_("FlayedChainSpawned", true);
		data.m_128362_("id", head.m_20148_());
		FlayedmanTuningProcedure.execute(world, head);
		double configured = DeceasedmobsConfiguration.CSN.get();
		// A non-finite CSN falls back to 15; any other value is truncated and clamped to 1..32,
		// e.g. 40.7 gives 32 and 0 gives 1.
		int count = Double.isFinite(configured) ? Mth.m_14045_((int) configured, 1, 32) : 15;
		Entity previous = head;
		Vec3 forward = Vec3.m_82498_(0, head.m_146908_());
		double spacing = FlayedmanSupport.value(head, "SectionSpacing", 0.7, 0.4, 1.5);
		// spawn the body sections behind the head, then the tail as the last link
		for (int i = 1; i <= count + 1; i++) {
			Mob part = i <= count ? DeaceasedModEntities.FLAYEDMANSECTIONS.get().m_20615_(level) : DeaceasedModEntities.FLAYEDMANTAIL.get().m_20615_(level);
			// A part that fails to create leaves a gap in the line and is skipped without updating
			// previous, so the next part links to the last one spawned.
			if (part == null)
				continue;
			part.m_7678_(head.m_20185_() - forward.f_82479_ * i * spacing, head.m_20186_(), head.m_20189_() - forward.f_82481_ * i * spacing, head.m_146908_(), 0);
			part.f_19794_ = true;
			part.m_20242_(true);
			part.getPersistentData().m_128362_("id", head.m_20148_());
			part.getPersistentData().m_128362_("FlayedPrevious", previous.m_20148_());
			if (part instanceof FlayedmansectionsEntity section)
				section.m_20088_().m_135381_(FlayedmansectionsEntity.DATA_sectionnum, i);
			if (part instanceof FlayedmantailEntity tail)
				tail.m_20088_().m_135381_(FlayedmantailEntity.DATA_endnum, i);
			level.m_7967_(part);
			previous = part;
		}
		FlayedmanSupport.reconnect(head, false);
		head.m_20088_().m_135381_(FlayedmanheadEntity.DATA_countdown2, 40);
		head.getPersistentData().m_128405_("FlayedLungeCooldown", 60);
	}
}
