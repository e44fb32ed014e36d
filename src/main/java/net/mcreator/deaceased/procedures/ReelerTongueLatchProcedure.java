/*
 * Handles a tongue touching an entity, run on the server. It latches only when every check passes.
 * The tongue must be live and not yet capturing, its reeler alive, and the link mutual. The victim
 * must be the tongue's own target, and not the reeler, a tongue, or a creative or spectator
 * player. On a latch it marks the capture, inherits health, snaps to the victim and pins it. The
 * reeler switches from reeling to pulling. Finally the register and tug procedures are run.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ReelerTongueLatchProcedure {

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof TougueentityEntity head && head.level() instanceof ServerLevel level && entity instanceof LivingEntity victim && (head.isAlive() && victim.isAlive())) {
			if (head.getEntityData().get(TougueentityEntity.DATA_capture)) return;
			CompoundTag data = head.getPersistentData();
			if (!(data.hasUUID("owner") && level.getEntity(data.getUUID("owner")) instanceof ReelerEntity owner && owner.isAlive())) return;
			if (victim == owner || victim instanceof TougueentityEntity || victim instanceof Player player && (player.isCreative() || player.isSpectator())) return;
			// Both links must match: the tongue targets this victim, and the reeler's "owner"
			// points back to this tongue.
			if (head.getTarget() != victim || !(owner.getPersistentData().hasUUID("owner") && owner.getPersistentData().getUUID("owner").equals(head.getUUID()))) return;
			data.putUUID("target_wrapped", victim.getUUID());
			ReelerTongueInheritHealthProcedure.execute(head, victim);
			head.getEntityData().set(TougueentityEntity.DATA_capture, true);
			head.getEntityData().set(TougueentityEntity.DATA_numid, owner.getId() + ":" + victim.getId());
			// Refreshing the dimensions first means getBbHeight below reflects them, so the tongue
			// is centred vertically on the victim's box.
			head.refreshDimensions();
			Vec3 point = victim.getBoundingBox().getCenter();
			head.setPos(point.x, point.y - head.getBbHeight() * 0.5, point.z);
			head.setDeltaMovement(Vec3.ZERO);
			// Pinned lasts 10 ticks at amplifier 0 and is hidden, so something else must renew it
			// to keep the victim pinned.
			victim.addEffect(new MobEffectInstance(DeaceasedModMobEffects.PINNED.get(), 10, 0, false, false));
			owner.getEntityData().set(ReelerEntity.DATA_reeling, false);
			owner.getEntityData().set(ReelerEntity.DATA_pulling, true);
			owner.getEntityData().set(ReelerEntity.DATA_animcool2, 20);
			ReelerTongueRegisterProcedure.execute(victim, head);
			ReelerTongueTugProcedure.execute(level, victim);
		}
	}
}
