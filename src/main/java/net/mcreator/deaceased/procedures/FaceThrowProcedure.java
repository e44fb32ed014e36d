package net.mcreator.deaceased.procedures;

import java.util.List;

import net.mcreator.deaceased.FaceAwareness;
import net.mcreator.deaceased.entity.BoulderEntity;
import net.mcreator.deaceased.entity.ThefaceEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * The face's attack tick. The mouth opens (countdown2 winds up), the face wraps its target or a
 * boulder raised from the ground (countdown3 holds it), then flings the victim or throws the
 * boulder at the target. doable is the payload kind: 1 boulder, 2 the target itself.
 */
public class FaceThrowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (!(entity instanceof ThefaceEntity face) || !(world instanceof ServerLevel _level) || !FaceAwareness.beforeAttackTick(face))
			return;
		LivingEntity target = face.m_5448_();
		SynchedEntityData data = face.m_20088_();
		if (!data.m_135370_(ThefaceEntity.DATA_open)) {
			for (EntityDataAccessor<Integer> key : List.of(ThefaceEntity.DATA_countdown, ThefaceEntity.DATA_stonecount, ThefaceEntity.DATA_forcecount))
				if (data.m_135370_(key) > 0)
					data.m_135381_(key, data.m_135370_(key) - 1);
			// A wrap reaches 16 blocks, as far as abortThrow looks for what this face has wrapped.
			boolean wrap = data.m_135370_(ThefaceEntity.DATA_forcecount) == 0 && face.m_20280_(target) < 256 && FaceCanThrowProcedure.execute(target);
			if (data.m_135370_(ThefaceEntity.DATA_countdown) > 0 || !wrap && data.m_135370_(ThefaceEntity.DATA_stonecount) > 0)
				return;
			data.m_135381_(ThefaceEntity.DATA_doable, wrap ? 2 : 1);
			data.m_135381_(ThefaceEntity.DATA_open, true);
			data.m_135381_(ThefaceEntity.DATA_countdown2, 10);
			// The face counts as busy from the moment its mouth opens.
			face.getPersistentData().m_128379_("FaceThrowReleased", false);
			face.setAnimation("open");
			return;
		}
		if (data.m_135370_(ThefaceEntity.DATA_countdown2) > 0) {
			data.m_135381_(ThefaceEntity.DATA_countdown2, data.m_135370_(ThefaceEntity.DATA_countdown2) - 1);
			if (data.m_135370_(ThefaceEntity.DATA_countdown2) > 0)
				return;
			LivingEntity payload = target;
			if (data.m_135370_(ThefaceEntity.DATA_doable) == 1) {
				// The boulder rises from the ground 2 blocks in front of the face.
				Vec3 ahead = new Vec3(target.m_20185_() - face.m_20185_(), 0, target.m_20189_() - face.m_20189_()).m_82541_().m_82490_(2);
				BoulderEntity boulder = DeaceasedModEntities.BOULDER.get().m_20615_(_level);
				boulder.m_7678_(face.m_20185_() + ahead.f_82479_, face.m_20186_(), face.m_20189_() + ahead.f_82481_, face.m_146908_(), 0);
				boulder.m_6518_(_level, _level.m_6436_(boulder.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				boulder.m_6710_(target);
				_level.m_7967_(boulder);
				payload = boulder;
			} else if (!FaceCanThrowProcedure.execute(target)) {
				FaceAwareness.abortThrow(face);
				return;
			}
			payload.getPersistentData().m_128362_("wrapped_by", face.m_20148_());
			payload.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.WARPPEDDELAY.get(), 30, 0, false, false));
			for (LivingEntity wrapped : List.of(payload, face)) {
				wrapped.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 30, 0, false, false));
				wrapped.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 30, false, false));
			}
			FaceAwareness.noteGrab(face, payload);
			data.m_135381_(ThefaceEntity.DATA_countdown2, -1);
			data.m_135381_(ThefaceEntity.DATA_countdown3, 20);
			return;
		}
		if (data.m_135370_(ThefaceEntity.DATA_countdown3) > 1) {
			data.m_135381_(ThefaceEntity.DATA_countdown3, data.m_135370_(ThefaceEntity.DATA_countdown3) - 1);
			return;
		}
		List<LivingEntity> held = _level.m_6443_(LivingEntity.class, face.m_20191_().m_82400_(16.0D),
				e -> e.getPersistentData().m_128403_("wrapped_by") && e.getPersistentData().m_128342_("wrapped_by").equals(face.m_20148_()));
		if (held.isEmpty() || !FaceAwareness.payloadLaneClear(held.get(0), target)) {
			FaceAwareness.abortThrow(face);
			return;
		}
		LivingEntity payload = held.get(0);
		// Released: the wrap lingers for the 10 ticks WARPPEDDELAY last gave it.
		payload.getPersistentData().m_128473_("wrapped_by");
		payload.m_21195_(DeaceasedModMobEffects.WARPPEDDELAY.get());
		payload.m_21195_(MobEffects.f_19620_);
		payload.m_21195_(MobEffects.f_19597_);
		if (payload instanceof BoulderEntity) {
			// Aimed at the target's feet. Drag takes 9% of the speed a tick, so the boulder leaves
			// fast enough to arrive above the 1.05 blocks a tick at which it crashes, and a little
			// high against its fall.
			Vec3 lane = target.m_20182_().m_82546_(payload.m_20191_().m_82399_());
			payload.m_20256_(lane.m_82541_().m_82490_(1.2 + lane.m_82553_() * 0.09).m_82520_(0, lane.m_82553_() * 0.02, 0));
			payload.f_19864_ = true;
			data.m_135381_(ThefaceEntity.DATA_stonecount, 40);
		} else {
			FaceAwareness.flingHeldVictim(face, payload);
			data.m_135381_(ThefaceEntity.DATA_forcecount, 100);
		}
		FaceAwareness.noteRelease(face);
		data.m_135381_(ThefaceEntity.DATA_countdown, 20);
		data.m_135381_(ThefaceEntity.DATA_open, false);
		data.m_135381_(ThefaceEntity.DATA_countdown3, -1);
		data.m_135381_(ThefaceEntity.DATA_doable, 0);
		face.setAnimation("throw");
	}
}
