/*
 * Places one Flayedman body segment each server tick behind the link whose UUID it stores as
 * FlayedPrevious, so the chain trails the head link by link. It finds its head through
 * FlayedmanSupport.owner and discards itself once that head is dead or m_213877_. While the head
 * is in COIL, positioning goes to coilPart instead.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.FlayedmanSupport;
import net.mcreator.deaceased.entity.FlayedmanheadEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class FlayedmanheadOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(world instanceof ServerLevel level) || !entity.m_6084_())
			return;
		entity.f_19794_ = true;
		entity.m_20242_(true);
		FlayedmanheadEntity head = FlayedmanSupport.owner(entity);
		if (head == null)
			return;
		if (!head.m_6084_() || head.m_213877_()) {
			entity.m_146870_();
			return;
		}
		CompoundTag data = entity.getPersistentData();
		Entity previous = data.m_128403_("FlayedPrevious") ? level.m_8791_(data.m_128342_("FlayedPrevious")) : null;
		if (previous == null || !previous.m_6084_()) {
			// A lost link calls reconnect only once game time reaches the head's
			// FlayedNextChainScan; if the link read again is still missing, the segment skips this
			// tick.
			if (level.m_46467_() >= head.getPersistentData().m_128454_("FlayedNextChainScan"))
				FlayedmanSupport.reconnect(head, false);
			previous = data.m_128403_("FlayedPrevious") ? level.m_8791_(data.m_128342_("FlayedPrevious")) : null;
			if (previous == null || !previous.m_6084_())
				return;
		}
		if (previous.m_6060_())
			entity.m_20254_(2);
		if (level.m_8055_(entity.m_20183_()).m_60713_(Blocks.f_50083_))
			entity.m_20254_(5);
		// The ripple fires once: the flag clears, the wobble window ends 10 ticks ahead, and event
		// byte 2 goes to m_7605_.
		if (data.m_128471_("FlayedRipplePending") && level.m_46467_() >= data.m_128454_("FlayedRippleAt")) {
			data.m_128379_("FlayedRipplePending", false);
			data.m_128356_("FlayedRippleEnd", level.m_46467_() + 10);
			level.m_7605_(entity, (byte) 2);
		}
		if (FlayedmanSupport.state(head) == FlayedmanSupport.COIL) {
			FlayedmanSupport.coilPart(head, entity);
			return;
		}
		double spacing = FlayedmanSupport.value(head, "SectionSpacing", 0.7, 0.4, 1.5);
		Vec3 forward = Vec3.m_82498_(0, previous.m_146908_());
		double tx = previous.m_20185_() - forward.f_82479_ * spacing;
		double tz = previous.m_20189_() - forward.f_82481_ * spacing;
		double ty = previous.m_20186_();
		// look up to 2.5 blocks down for ground and ease towards it
		double down = 0;
		// The probe starts at the link's height and steps down by 0.25. A solid block first met at
		// -1.0 gives ty a change of clamp(-0.75, -0.4, 0.4) = -0.4, so height shifts at most 0.4
		// per tick. If there is no solid block within 2.5, ty keeps the link's height.
		while (down > -2.5 && !level.m_8055_(BlockPos.m_274561_(tx, ty + down, tz)).m_280296_())
			down -= 0.25;
		if (down > -2.5)
			ty += Mth.m_14008_(down + 0.25, -0.4, 0.4);
		Vec3 towards = previous.m_20182_().m_82546_(entity.m_20182_());
		// atan2(-x, z) in degrees turns the offset to the link into a yaw: a link along +z gives
		// 0, and one along -x gives 90.
		float yaw = (float) Math.toDegrees(Math.atan2(-towards.f_82479_, towards.f_82481_));
		yaw = Mth.m_14148_(entity.m_146908_(), yaw, 25);
		if (data.m_128454_("FlayedRippleEnd") > level.m_46467_())
			yaw += (float) (Math.sin((data.m_128454_("FlayedRippleEnd") - level.m_46467_()) * 1.2) * 8);
		entity.m_20256_(Vec3.f_82478_);
		entity.m_7678_(tx, ty, tz, yaw, 0);
		entity.m_5618_(yaw);
		entity.m_5616_(yaw);
	}
}
