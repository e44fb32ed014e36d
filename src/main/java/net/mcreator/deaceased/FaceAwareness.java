/*
 * Holds the face mob's combat state as "Face…" keys in each mob's persistent data tag, and
 * provides the checks its AI uses to throw, kite, hold or cancel. sense refreshes settings at most
 * every 40 ticks and samples the targeted player's aim every 4 ticks. beforeAttackTick and tick
 * call sense first, then gate throws on the FaceNextThrow tick or cancel them through abortThrow.
 * noteGrab and noteRelease bracket a throw by setting FaceOwnThrow and FaceThrowReleased and
 * bumping FaceThrowSerial. showDecision reduces the stored state to a FaceDecision label and turns
 * the head to match, and most state-changing calls return early on the client side.
 */
package net.mcreator.deaceased;

import java.util.List;
import java.util.Optional;

import net.mcreator.deaceased.entity.ThefaceEntity;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.mcreator.deaceased.procedures.FaceAwarenessSettingsProcedure;
import net.mcreator.deaceased.procedures.FaceThrowLaneProcedure;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side awareness and throw bookkeeping for the face mob.
 */
public final class FaceAwareness {
	private FaceAwareness() {}

	/**
	 * Reads a tuning value stored under key, using fallback when the key is absent and clamping
	 * stored values into [min, max]; a stored 100 with range 8..48 yields 48.
	 */
	public static double setting(Mob mob, String key, double fallback, double min, double max) {
		double value = mob.getPersistentData().m_128441_(key) ? mob.getPersistentData().m_128459_(key) : fallback;
		// A NaN or infinite stored value returns fallback directly, so fallback itself is never
		// clamped.
		if (!Double.isFinite(value)) return fallback;
		return Mth.m_14008_(value, min, max);
	}

	/**
	 * Filters grab candidates: besides the entity-state checks, it rejects flying mobs and
	 * animals, water animals, and anything wider than 3.5 or taller than 5.0.
	 */
	public static boolean canThrow(Entity target, String configuredExclusions) {
		if (!(target instanceof LivingEntity living) || !living.m_6084_() || living.m_20147_() || target.m_20068_() || target.f_19794_
				|| living.m_21255_() || target.m_20159_() || target.m_20160_() || target instanceof FlyingMob || target instanceof FlyingAnimal
				|| target instanceof WaterAnimal
				|| target.m_20205_() > 3.5F || target.m_20206_() > 5.0F)
			return false;
		if (target instanceof Player player && (player.m_7500_() || player.m_5833_() || player.m_150110_().f_35935_))
			return false;
		// Mobs that use flying navigation or flying movement control are rejected even when they
		// are not FlyingMob subclasses.
		if (target instanceof Mob mob && (mob.m_21573_() instanceof FlyingPathNavigation || mob.m_21566_() instanceof FlyingMoveControl))
			return false;

		String id = BuiltInRegistries.f_256780_.m_7981_(target.m_6095_()).toString();
		// Strips spaces and newlines and wraps the list in commas so an id only matches a whole
		// entry: "a:b, c:d" becomes ",a:b,c:d,", which contains ",c:d," but not ",c:d2,".
		String normalized = "," + configuredExclusions.replace(" ", "").replace("\n", "") + ",";
		return !normalized.contains("," + id + ",");
	}

	/**
	 * By Java precedence this is (face with mouth open and throw not yet released) OR (any mob
	 * with effect f_19597_ at amplifier 10 or higher), so the effect branch also applies to
	 * non-face mobs.
	 */
	public static boolean busy(Mob mob) {
		return mob instanceof ThefaceEntity face
				&& (face.m_20088_().m_135370_(ThefaceEntity.DATA_open) && !face.getPersistentData().m_128471_("FaceThrowReleased"))
				|| mob.m_21023_(MobEffects.f_19597_) && mob.m_21124_(MobEffects.f_19597_).m_19564_() >= 10;
	}

	public static boolean isAimingAt(Player player, Mob mob, double range) {
		// Distance is compared squared against range squared, avoiding a square root.
		if (!player.m_6084_() || player.m_7500_() || player.m_5833_() || player.m_9236_() != mob.m_9236_()
				|| player.m_20280_(mob) > range * range)
			return false;

		Vec3 start = player.m_146892_();
		// Builds a ray of length range from the player's eyes along the player's look direction.
		Vec3 end = start.m_82549_(Vec3.m_82498_(player.m_146909_(), player.m_146908_()).m_82490_(range));
		// The mob's box is grown by 0.15 so near misses still count; an empty result means the
		// look ray passes the mob entirely.
		Optional<Vec3> view = mob.m_20191_().m_82400_(0.15D).m_82371_(start, end);
		if (view.isEmpty()) return false;

		BlockHitResult block = mob.m_9236_().m_45547_(new ClipContext(start, view.get(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
		// Aim counts if no block is struck before the box entry point, or if the block hit is no
		// nearer than that point; the 0.01 margin keeps a hit on the same surface from counting as
		// cover.
		return block.m_6662_() == HitResult.Type.MISS || start.m_82557_(block.m_82450_()) + 0.01D >= start.m_82557_(view.get());
	}

	/** Refreshes the settings and samples every few ticks whether the targeted player is aiming at the mob. */
	public static void sense(Mob mob) {
		if (mob.m_9236_().m_5776_()) return;
		long now = mob.m_9236_().m_46467_();
		CompoundTag data = mob.getPersistentData();
		// Re-runs the settings procedure when the schedule key is missing, due, or set more than
		// 40 ticks ahead, so a schedule left far in the future cannot stall refreshes.
		if (!data.m_128441_("FaceSettingsNext") || now >= data.m_128454_("FaceSettingsNext") || data.m_128454_("FaceSettingsNext") > now + 40L) {
			FaceAwarenessSettingsProcedure.execute(mob);
			data.m_128356_("FaceSettingsNext", now + 40L);
		}
		// Without a living, non-creative, non-spectator player target, all aim tracking is cleared
		// so a later target starts fresh.
		if (!(mob.m_5448_() instanceof Player player) || !player.m_6084_() || player.m_7500_() || player.m_5833_()) {
			data.m_128379_("FaceAimActive", false);
			data.m_128473_("FaceAimPlayer");
			data.m_128473_("FaceAimSince");
			data.m_128473_("FaceAimUntil");
			return;
		}

		// Switching to a different player resets the aim state and sets FaceAimCheck to now,
		// forcing a sample this tick.
		if (!data.m_128403_("FaceAimPlayer") || !data.m_128342_("FaceAimPlayer").equals(player.m_20148_())) {
			data.m_128362_("FaceAimPlayer", player.m_20148_());
			data.m_128379_("FaceAimActive", false);
			data.m_128473_("FaceAimSince");
			data.m_128473_("FaceAimUntil");
			data.m_128356_("FaceAimCheck", now);
		}
		// Skips sampling only while the next check lies within the coming 4 ticks; a check time
		// further ahead is treated as stale and sampled at once.
		if (now < data.m_128454_("FaceAimCheck") && data.m_128454_("FaceAimCheck") <= now + 4L) return;
		data.m_128356_("FaceAimCheck", now + 4L);

		boolean aiming = isAimingAt(player, mob, setting(mob, "FaceAimRange", 32.0D, 8.0D, 48.0D));
		if (aiming) {
			// FaceAimSince is stamped only on the transition into aiming, so it records when the
			// current aim streak began.
			if (!data.m_128471_("FaceAimActive")) data.m_128356_("FaceAimSince", now);
			data.m_128379_("FaceAimActive", true);
			// The memory setting (default 12, clamped 4..30) is truncated to whole ticks, so a
			// stored 12.9 gives now + 12.
			data.m_128356_("FaceAimUntil", now + (int) setting(mob, "FaceAimMemory", 12.0D, 4.0D, 30.0D));
		} else {
			data.m_128379_("FaceAimActive", false);
		}
	}

	/**
	 * Kiting needs a grounded, non-busy mob out of water and lava, FacePathUntil reached (an
	 * absent key reads as 0), the player within aim range, and a clear throw lane.
	 */
	public static boolean canKite(Mob mob) {
		sense(mob);
		if (!mob.m_6084_() || busy(mob) || !(mob.m_5448_() instanceof Player player) || !player.m_6084_() || player.m_7500_() || player.m_5833_()
				|| !mob.m_20096_() || mob.m_20069_() || mob.m_20077_())
			return false;

		CompoundTag data = mob.getPersistentData();
		long now = mob.m_9236_().m_46467_();
		double range = setting(mob, "FaceAimRange", 32.0D, 8.0D, 48.0D);
		return now >= data.m_128454_("FacePathUntil") && mob.m_20280_(player) <= range * range && FaceAwareness.clearThrowLane(mob, player);
	}

	public static boolean controlsMovement(Mob mob) {
		return validTarget(mob, mob.m_5448_());
	}

	/**
	 * A target is valid only if both are alive in the same level and the target is not a creative
	 * or spectator player.
	 */
	public static boolean validTarget(Mob mob, LivingEntity target) {
		return mob.m_6084_() && target != null && target.m_6084_() && target.m_9236_() == mob.m_9236_() && (!(target instanceof Player player) || (!player.m_7500_() && !player.m_5833_()));
	}

	/** Launches the held victim away from the owner, harder once the owner is at or below 40% health. */
	public static void flingHeldVictim(Mob owner, Entity victim) {
		if (owner.m_9236_().m_5776_() || victim == null || !victim.m_6084_()) return;
		// Pushes along the line from the owner's box center to the victim's center; a squared
		// length under 1e-8 becomes the zero vector instead of being normalized.
		Vec3 direction = victim.m_20191_().m_82399_().m_82546_(owner.m_20191_().m_82399_());
		direction = direction.m_82556_() < 0.00000001D ? Vec3.f_82478_ : direction.m_82541_();
		// Rage threshold: with max health 100, the owner enters it at 40 or less.
		boolean nearDeath = owner.m_21223_() <= owner.m_21233_() * 0.4D;
		double horizontal = nearDeath ? 2.8D : 1.9D;
		double vertical = nearDeath ? 1.1D : 0.6D;
		boolean gentlePlayerLaunch = nearDeath && victim instanceof Player;
		if (gentlePlayerLaunch) {
			horizontal = setting(owner, "FaceRagePlayerThrowPower", 1.8D, 0.0D, 3.0D);
			vertical = setting(owner, "FaceRagePlayerThrowLift", 0.5D, 0.0D, 1.5D);
		}

		// Lift adds 0.3 of the direction's vertical part; a level throw outside rage gives 0.3 × 0
		// + 0.6 = 0.6.
		double motionY = direction.f_82480_ * 0.3D + vertical;
		if (gentlePlayerLaunch)
			motionY = Math.min(motionY, setting(owner, "FaceRagePlayerThrowMaxUp", 0.65D, 0.0D, 1.5D));
		victim.m_20334_(direction.f_82479_ * horizontal, motionY, direction.f_82481_ * horizontal);
		victim.f_19864_ = true;
	}

	/** Checks for a clear line from the mouth to the target's center and from eye to eye. */
	public static boolean clearThrowLane(Mob mob, LivingEntity target) {
		if (!validTarget(mob, target)) return false;
		// Mouth height is 0.67 of the mob's height capped at 2.0; a height of 2.4 gives 1.608.
		Vec3 mouth = mob.m_20182_().m_82520_(0.0D, Math.min(2.0D, mob.m_20206_() * 0.67D), 0.0D);
		// Both the mouth-to-body ray and the eye-to-eye ray must reach the target without striking
		// a block collider.
		return clearRay(mob, mouth, target.m_20191_().m_82399_()) && clearRay(mob, mob.m_146892_(), target.m_146892_());
	}

	private static boolean clearRay(Entity source, Vec3 start, Vec3 end) {
		return source.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, source)).m_6662_() == HitResult.Type.MISS;
	}

	public static boolean payloadLaneClear(Entity payload, Entity target) {
		if (payload == null || target == null || !target.m_6084_()) return false;
		if (payload == target) return true;
		Vec3 start = payload.m_20191_().m_82399_();
		Vec3 end = target.m_20191_().m_82399_();
		Vec3 along = end.m_82546_(start);
		// Horizontal unit vector perpendicular to the travel line; when the target is straight
		// above or below, it becomes zero and the side rays fall back onto the center ray.
		Vec3 side = new Vec3(-along.f_82481_, 0.0D, along.f_82479_).m_82541_();
		// Side rays are offset by 0.45 of the payload width, at most 0.6; a width of 1.0 gives
		// 0.45.
		double offset = Math.min(0.6D, payload.m_20205_() * 0.45D);
		return clearRay(payload, start, end) && clearRay(payload, start.m_82549_(side.m_82490_(offset)), end.m_82549_(side.m_82490_(offset)))
				&& clearRay(payload, start.m_82549_(side.m_82490_(-offset)), end.m_82549_(side.m_82490_(-offset)));
	}

	/** Decides whether the attack tick may go on; false while the throw lane is blocked or the throw is cooling down. */
	public static boolean beforeAttackTick(Entity entity) {
		if (!(entity instanceof ThefaceEntity face) || entity.m_9236_().m_5776_()) return false;
		sense(face);
		boolean clear = FaceThrowLaneProcedure.execute(face);
		// Stores the blocked state so showDecision can report moving around cover.
		face.getPersistentData().m_128379_("FaceSeekingSight", !clear);
		if (!clear) {
			// A blocked lane cancels any pending throw and lets cooldowns keep running while the
			// mob repositions.
			abortThrow(face);
			coolWhileMoving(face);
			return false;
		}

		long now = face.m_9236_().m_46467_();
		double close = setting(face, "FaceCloseRange", 6.0D, 2.0D, 16.0D);
		boolean currentlyClose = face.m_20280_(face.m_5448_()) < close * close;
		// On first entering close range while idle, the next throw is pushed back by
		// FaceCloseMoveTicks (default 40), giving time to move before throwing.
		if (currentlyClose && !face.getPersistentData().m_128471_("FaceWasClose") && !busy(face)) {
			face.getPersistentData().m_128356_("FaceNextThrow", now + (int) setting(face, "FaceCloseMoveTicks", 40.0D, 0.0D, 200.0D));
		}
		face.getPersistentData().m_128379_("FaceWasClose", currentlyClose);

		// A throw already in progress continues regardless of FaceNextThrow; only an idle face
		// waits for it.
		if (!busy(face) && now < face.getPersistentData().m_128454_("FaceNextThrow")) {
			coolWhileMoving(face);
			return false;
		}
		return true;
	}

	/** Counts the positive attack cooldowns down by one. */
	private static void coolWhileMoving(ThefaceEntity face) {
		// Decrements each of the three attack counters that is above zero, so they stop at 0 while
		// attacks are held back.
		for (EntityDataAccessor<Integer> key : List.of(ThefaceEntity.DATA_countdown, ThefaceEntity.DATA_stonecount, ThefaceEntity.DATA_forcecount))
			if (face.m_20088_().m_135370_(key) > 0) face.m_20088_().m_135381_(key, face.m_20088_().m_135370_(key) - 1);
	}

	/**
	 * Marks the throw released, which ends the busy state, then schedules the next throw 40 ticks
	 * ahead (default) when near the target or 24 ticks otherwise.
	 */
	public static void noteRelease(Entity entity) {
		if (!(entity instanceof ThefaceEntity face)) return;
		face.getPersistentData().m_128379_("FaceThrowReleased", true);
		double close = setting(face, "FaceCloseRange", 6.0D, 2.0D, 16.0D);
		boolean nearTarget = validTarget(face, face.m_5448_()) && face.m_20280_(face.m_5448_()) < close * close;
		face.getPersistentData().m_128356_("FaceNextThrow", face.m_9236_().m_46467_()
				+ (int) setting(face, nearTarget ? "FaceCloseMoveTicks" : "FacePostThrowMoveTicks", nearTarget ? 40.0D : 24.0D, 0.0D, 200.0D));
		clearOwnThrowEffects(face);
	}

	private static void clearOwnThrowEffects(ThefaceEntity face) {
		// Acts only after this face's own throw, and removes only effect instances at the exact
		// amplifiers 0 and 30, leaving other levels in place.
		if (!face.getPersistentData().m_128471_("FaceOwnThrow")) return;
		if (face.m_21023_(MobEffects.f_19620_) && face.m_21124_(MobEffects.f_19620_).m_19564_() == 0)
			face.m_21195_(MobEffects.f_19620_);
		if (face.m_21023_(MobEffects.f_19597_) && face.m_21124_(MobEffects.f_19597_).m_19564_() == 30)
			face.m_21195_(MobEffects.f_19597_);
		face.getPersistentData().m_128473_("FaceOwnThrow");
	}

	/** Cancels a pending throw and releases every entity wrapped by this face. */
	public static void abortThrow(ThefaceEntity face) {
		if (face.m_9236_().m_5776_()) return;
		// Does nothing unless the mouth is open or a throw of this face's own is recorded.
		if (face.m_20088_().m_135370_(ThefaceEntity.DATA_open) || face.getPersistentData().m_128471_("FaceOwnThrow")) {
			// Searches a box grown by 16 blocks for living entities whose wrapped_by UUID equals
			// this face's UUID.
			for (LivingEntity trapped : face.m_9236_().m_6443_(LivingEntity.class, face.m_20191_().m_82400_(16.0D),
					entity -> entity.getPersistentData().m_128403_("wrapped_by") && entity.getPersistentData().m_128342_("wrapped_by").equals(face.m_20148_()))) {
				trapped.m_21195_(DeaceasedModMobEffects.WRAPPED.get());
				trapped.m_21195_(DeaceasedModMobEffects.WARPPEDDELAY.get());
				trapped.m_21195_(MobEffects.f_19620_);
				if (trapped.m_21023_(MobEffects.f_19597_) && trapped.m_21124_(MobEffects.f_19597_).m_19564_() == 30)
					trapped.m_21195_(MobEffects.f_19597_);
				trapped.getPersistentData().m_128473_("wrapped_by");
				// Clears horizontal motion and keeps only downward vertical speed, so released
				// entities drop instead of flying off.
				trapped.m_20334_(0, Math.min(0, trapped.m_20184_().f_82480_), 0);
				trapped.f_19864_ = true;
			}
			// Sets FaceOwnThrow so the following cleanup runs; clearOwnThrowEffects removes the
			// key afterwards.
			face.getPersistentData().m_128379_("FaceOwnThrow", true);
			clearOwnThrowEffects(face);
			face.m_20088_().m_135381_(ThefaceEntity.DATA_open, false);
			face.m_20088_().m_135381_(ThefaceEntity.DATA_countdown2, -1);
			face.m_20088_().m_135381_(ThefaceEntity.DATA_countdown3, -1);
			face.m_20088_().m_135381_(ThefaceEntity.DATA_doable, 0);
			face.setAnimation("empty");
			// Bumping the serial marks the throw as superseded.
			face.getPersistentData().m_128405_("FaceThrowSerial", face.getPersistentData().m_128451_("FaceThrowSerial") + 1);
			// Retry delay after an abort defaults to 10 ticks, clamped 1..100.
			face.getPersistentData().m_128356_("FaceNextThrow", face.m_9236_().m_46467_()
					+ (int) setting(face, "FaceBlockedRetryTicks", 10.0D, 1.0D, 100.0D));
		}
	}

	public static void noteGrab(Entity owner, Entity trappedPlayer) {
		if (!(owner instanceof Mob) || trappedPlayer == null || owner.m_9236_().m_5776_()) return;
		owner.getPersistentData().m_128379_("FaceOwnThrow", true);
		// Clearing the released flag makes busy report true for as long as the mouth stays open.
		owner.getPersistentData().m_128379_("FaceThrowReleased", false);
		owner.getPersistentData().m_128405_("FaceThrowSerial", owner.getPersistentData().m_128451_("FaceThrowSerial") + 1);
	}

	public static void tick(Entity entity) {
		if (!(entity instanceof ThefaceEntity face) || entity.m_9236_().m_5776_() || !face.m_6084_()) return;
		sense(face);
		// Losing a valid target cancels any throw and clears the cover-seeking and close-range
		// flags.
		if (!validTarget(face, face.m_5448_())) {
			abortThrow(face);
			face.getPersistentData().m_128379_("FaceSeekingSight", false);
			face.getPersistentData().m_128379_("FaceWasClose", false);
		}
		showDecision(face);
	}

	/** Stores the current behaviour as FaceDecision and turns the face to match it. */
	public static void showDecision(Mob mob) {
		if (mob.m_9236_().m_5776_()) return;
		CompoundTag data = mob.getPersistentData();
		long now = mob.m_9236_().m_46467_();
		LivingEntity target = mob.m_5448_();
		if (target == null || !target.m_6084_()) {
			data.m_128359_("FaceDecision", "idle");
			return;
		}

		// Checked in priority order: cover seeking, then an active trick, then the throw and
		// movement states, with the first match winning.
		if (data.m_128471_("FaceSeekingSight")) {
			data.m_128359_("FaceDecision", "moving_around_cover");
			look(mob, target.m_20185_(), target.m_20188_(), target.m_20189_());
			return;
		}
		// Trick states apply only before FaceTrickUntil and while not busy, so a throw in progress
		// overrides them.
		if (now < data.m_128454_("FaceTrickUntil") && !busy(mob)) {
			String stage = data.m_128461_("FaceTrickStage");
			if (stage.equals("feint") && data.m_128461_("FaceTrickKind").equals("retreat")) {
				data.m_128359_("FaceDecision", "feigning_retreat");
				// During a feigned retreat the face looks at the stored trick point, 0.4 below its
				// own eye height, instead of at the target.
				look(mob, data.m_128459_("FaceTrickLookX"), mob.m_20188_() - 0.4D, data.m_128459_("FaceTrickLookZ"));
				return;
			}
			if (stage.equals("feint") || stage.equals("cut")) {
				data.m_128359_("FaceDecision", stage.equals("feint") ? "baiting_your_aim" : "cutting_across");
				look(mob, target.m_20185_(), target.m_20188_(), target.m_20189_());
				return;
			}
		}

		if (busy(mob)) data.m_128359_("FaceDecision", "lining_up_throw");
		else if (data.m_128471_("FaceTerrainEscaping"))
			data.m_128359_("FaceDecision", "backing_around_terrain");
		else if (now < data.m_128454_("FaceHoldingUntil"))
			data.m_128359_("FaceDecision", "holding_position");
		else if (data.m_128461_("FaceMovementMode").equals("approach"))
			data.m_128359_("FaceDecision", "getting_into_throwing_range");
		else if (data.m_128461_("FaceMovementMode").equals("retreat") && now < data.m_128454_("FaceKiteMovingUntil"))
			data.m_128359_("FaceDecision", "making_space");
		else if (now < data.m_128454_("FaceKiteMovingUntil"))
			data.m_128359_("FaceDecision", "combat_strafe");
		else if (data.m_128471_("FaceAimActive"))
			data.m_128359_("FaceDecision", "watching_your_aim");
		else {
			// Plain tracking returns without calling look, leaving head turning to the look
			// control's normal behaviour.
			data.m_128359_("FaceDecision", "tracking_target");
			return;
		}
		look(mob, target.m_20185_(), target.m_20188_(), target.m_20189_());
	}

	private static void look(Mob mob, double x, double y, double z) {
		mob.m_21563_().m_24950_(x, y, z, 25F, 20F);
		double dx = x - mob.m_20185_();
		double dz = z - mob.m_20189_();
		double dy = y - mob.m_20188_();
		// Yaw comes from the horizontal offset, converted from radians to degrees and shifted by
		// 90 to match the entity yaw convention.
		float yaw = (float) (Mth.m_14136_(dz, dx) * (180F / (float) Math.PI)) - 90F;
		// Pitch is negated so a target above the eyes gives a negative pitch.
		float pitch = (float) -(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180F / (float) Math.PI));
		// Head yaw moves at most 25 degrees and pitch at most 20 degrees per call, so turns are
		// spread over several ticks.
		mob.f_20885_ = Mth.m_14148_(mob.f_20885_, yaw, 25F);
		mob.m_146926_(Mth.m_14148_(mob.m_146909_(), pitch, 20F));
	}
}
