/*
 * Moves a mob sideways around its current target, holding it near a chosen distance. Each call to
 * m_8037_ reads the horizontal distance and picks retreat, approach or circle with a hysteresis
 * band. It then either hands movement to the navigator (approach, cover seeking, terrain escape,
 * or while m_20069_ or m_20077_ holds) or applies short fixed-length steps itself. Every
 * self-applied step is vetted by safeRoute, safeRouteFrom or safeStep, and any failure goes
 * through blocked, which halts the mob and schedules a retry. Fields carry the step, trick and
 * path between calls, while keys in the mob's persistent CompoundTag share state such as
 * FaceMovementMode, FaceOrbitSide and FaceNextThrow with FaceAwareness.
 */
package net.mcreator.deaceased;

import java.util.EnumSet;

import net.mcreator.deaceased.entity.ThefaceEntity;
import net.mcreator.deaceased.procedures.FaceThrowLaneProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class StrafeDashGoal extends Goal {
	private final Mob mob;
	private LivingEntity target;
	/**
	 * Per-tick horizontal offset applied while remaining is above zero; during a trick it holds
	 * the feint step, then the cut step.
	 */
	private Vec3 step = Vec3.f_82478_;
	/**
	 * Count of further ticks that step will be applied; zero lets a new step be chosen once now
	 * reaches nextStep.
	 */
	private int remaining;
	/**
	 * Either 1 or -1, selecting which way along lateral the mob circles; commitSide mirrors it
	 * into FaceOrbitSide.
	 */
	private int side = 1;
	private long nextStep;
	/**
	 * 0 when no trick runs, 1 during the feint, 2 during the cut.
	 */
	private int trickStage;
	private int trickCutTicks;
	private Vec3 trickCut = Vec3.f_82478_;
	/**
	 * -1 retreat, 0 circle, 1 approach; it only changes through the hysteresis checks in m_8037_.
	 */
	private int rangeMode;
	private long orbitUntil;
	/**
	 * Earliest time navigateStandoff or pursueCover may compute a new path.
	 */
	private long nextPath;
	/**
	 * True while the navigator, not direct steps, is meant to move the mob.
	 */
	private boolean pathing;
	private boolean seekingCover;
	private boolean terrainPath;
	/**
	 * terrainUntil is a hard deadline for a terrain escape, and the two progress fields form a
	 * checkpoint renewed every 20 ticks to detect a stalled route.
	 */
	private long terrainUntil;
	private long terrainProgressAt;
	private Vec3 terrainProgressPos = Vec3.f_82478_;

	/**
	 * Only the mob is kept. Declaring MOVE and LOOK lets the goal selector keep other goals that
	 * use those flags from running alongside this one.
	 */
	public StrafeDashGoal(Mob mob, double desiredDistance, double dashSpeed, int dashCooldownTicks) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return FaceAwareness.controlsMovement(mob);
	}

	@Override
	public boolean m_8045_() {
		// Ends the goal as soon as the mob's current target differs from the one captured in
		// m_8056_, so a target switch restarts the goal and captures the new target.
		return mob.m_5448_() == target && target != null && target.m_6084_()
				&& FaceAwareness.controlsMovement(mob);
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8056_() {
		cancelTrick();
		target = mob.m_5448_();
		remaining = 0;
		rangeMode = 0;
		pathing = false;
		seekingCover = false;
		terrainPath = false;
		mob.m_21573_().m_26573_();
		CompoundTag data = mob.getPersistentData();
		// A stored FaceOrbitSide of 0 means no side has been saved, so one is drawn at random;
		// otherwise the stored sign and the FaceOrbitUntil deadline carry over from an earlier run
		// of the goal.
		if (data.m_128451_("FaceOrbitSide") == 0)
			side = mob.m_217043_().m_188499_() ? 1 : -1;
		else
			side = data.m_128451_("FaceOrbitSide") > 0 ? 1 : -1;
		orbitUntil = data.m_128454_("FaceOrbitUntil");
	}

	@Override
	public void m_8041_() {
		cancelTrick();
		if (remaining > 0)
			mob.m_20334_(0, mob.m_20184_().f_82480_, 0);
		remaining = 0;
		step = Vec3.f_82478_;
		target = null;
		stopPath();
		// Clears the keys that report movement so that readers of the persistent data never see a
		// stale mode once the goal has stopped.
		mob.getPersistentData().m_128473_("FaceKiteMovingUntil");
		mob.getPersistentData().m_128473_("FaceMovementMode");
	}

	@Override
	public void m_8037_() {
		if (target == null || !target.m_6084_() || mob.m_5448_() != target)
			return;
		FaceAwareness.sense(mob);
		long now = mob.m_9236_().m_46467_();
		// When the lane check fails, FaceSeekingSight is set and any throw by a ThefaceEntity is
		// aborted before a movement choice is made.
		boolean clearLane = FaceThrowLaneProcedure.execute(mob);
		mob.getPersistentData().m_128379_("FaceSeekingSight", !clearLane);
		if (!clearLane && mob instanceof ThefaceEntity abortedFace)
			FaceAwareness.abortThrow(abortedFace);
		FaceAwareness.showDecision(mob);
		// While busy holds, every step, trick and path is dropped and the tick ends without moving
		// the mob.
		if (FaceAwareness.busy(mob)) {
			cancelTrick();
			stopPath();
			remaining = 0;
			return;
		}
		Vec3 toward = new Vec3(target.m_20185_() - mob.m_20185_(), 0, target.m_20189_() - mob.m_20189_());
		double dist = toward.m_82553_();
		// Below 0.01 blocks apart, +z stands in for the direction so the division never uses a
		// near-zero length.
		toward = dist < 0.01 ? new Vec3(0, 0, 1) : toward.m_82490_(1 / dist);
		// Rotates toward a quarter turn in the horizontal plane; multiplying by side picks which
		// way to circle.
		Vec3 lateral = new Vec3(-toward.f_82481_, 0, toward.f_82479_);
		double desired = FaceAwareness.setting(mob, "FaceKiteDistance", 12, 5, 40);
		// The caps keep the bands nested: with desired 12, a tolerance setting of 3 and a settle
		// setting of 1, tolerance is min(10, 3) = 3 and settle is min(2.5, 1) = 1.
		double tolerance = Math.min(desired - 2, FaceAwareness.setting(mob, "FaceRangeTolerance", 3, 1, 10));
		double settle = Math.min(tolerance - 0.5, FaceAwareness.setting(mob, "FaceRangeSettle", 1, 0, 8));
		// With none of m_20096_, m_20069_ or m_20077_ holding, steps stop and, unless a path runs,
		// horizontal motion is scaled by 0.85 on each tick.
		if (!mob.m_20096_() && !mob.m_20069_() && !mob.m_20077_()) {
			cancelTrick();
			remaining = 0;
			if (!pathing) {
				mob.m_21573_().m_26573_();
				mob.m_20256_(mob.m_20184_().m_82542_(0.85, 1, 0.85));
			}
			return;
		}
		if (!clearLane) {
			cancelTrick();
			remaining = 0;
			// Only the first tick of cover seeking resets the path and zeroes nextPath so
			// pursueCover repaths at once; later ticks keep the route and are throttled by
			// nextPath.
			if (!seekingCover) {
				stopPath();
				nextPath = 0;
			}
			seekingCover = true;
			pathing = true;
			mob.getPersistentData().m_128359_("FaceMovementMode", "cover");
			pursueCover(now);
			return;
		}
		// Regaining a clear lane drops the cover route and the step timers, so a fresh range
		// decision and step follow on this tick.
		if (seekingCover) {
			seekingCover = false;
			stopPath();
			remaining = 0;
			nextStep = 0;
			rangeMode = 0;
		}
		// Hysteresis: leave retreat/approach only once inside the settle band
		int previousMode = rangeMode;
		// With desired 12, tolerance 3 and settle 1, retreat starts below 9 and lasts until 11,
		// and approach starts above 15 and lasts until 13; this gap stops the mode flickering at a
		// band edge.
		if (rangeMode < 0 && dist >= desired - settle)
			rangeMode = 0;
		if (rangeMode > 0 && dist <= desired + settle)
			rangeMode = 0;
		if (rangeMode == 0) {
			if (dist < desired - tolerance)
				rangeMode = -1;
			else if (dist > desired + tolerance)
				rangeMode = 1;
		}
		// Any mode change drops the running step, trick and path and zeroes both timers so the new
		// mode acts at once. Entering retreat or approach also delays FaceNextThrow to at least
		// now plus FaceRangeMoveTicks, never moving an already later value earlier.
		if (rangeMode != previousMode) {
			cancelTrick();
			remaining = 0;
			nextStep = 0;
			stopPath();
			nextPath = 0;
			if (rangeMode != 0) {
				CompoundTag data = mob.getPersistentData();
				data.m_128356_("FaceNextThrow", Math.max(data.m_128454_("FaceNextThrow"), now
						+ (int) FaceAwareness.setting(mob, "FaceRangeMoveTicks", 40, 0, 100)));
			}
		}
		mob.getPersistentData().m_128359_("FaceMovementMode",
				rangeMode < 0 ? "retreat" : rangeMode > 0 ? "approach" : "circle");
		if (rangeMode > 0) {
			cancelTrick();
			remaining = 0;
			pathing = true;
			navigateStandoff(now, toward, desired);
			FaceAwareness.showDecision(mob);
			return;
		}
		// Whenever m_20069_ or m_20077_ holds, the navigator takes over in every range mode, not
		// only when approaching.
		if (mob.m_20069_() || mob.m_20077_()) {
			cancelTrick();
			remaining = 0;
			pathing = true;
			navigateStandoff(now, toward, desired);
			return;
		}
		if (terrainPath) {
			// The escape ends when the navigator reports m_26571_ or the deadline passes.
			if (mob.m_21573_().m_26571_() || now >= terrainUntil) {
				stopPath();
				nextStep = 0;
			} else {
				// Give up the escape route if the mob has not moved in the last check interval
				if (now >= terrainProgressAt) {
					// A squared distance under 0.0625 means less than 0.25 blocks moved since the
					// last checkpoint 20 ticks before, so the route is abandoned as blocked.
					if (mob.m_20182_().m_82557_(terrainProgressPos) < 0.0625) {
						blocked(now, toward.m_82490_(-1));
						return;
					}
					terrainProgressPos = mob.m_20182_();
					terrainProgressAt = now + 20;
				}
				var followedRoute = mob.m_21573_().m_26570_();
				// When f_19862_ is set and the next node lies more than 0.25 above the mob,
				// m_24901_ is called on the mob's m_21569_ control.
				if (mob.f_19862_ && followedRoute != null && !followedRoute.m_77392_()
						&& followedRoute.m_77401_().f_77272_ > mob.m_20186_() + 0.25)
					mob.m_21569_().m_24901_();
				// Renewed each tick with a 2-tick lead, so the flag lapses soon after route
				// following stops.
				mob.getPersistentData().m_128356_("FaceKiteMovingUntil", now + 2);
				FaceAwareness.showDecision(mob);
				return;
			}
		}
		// stopPath also zeroes horizontal motion, so it is only used when a route was active;
		// otherwise just the navigator is stopped.
		if (pathing)
			stopPath();
		else
			mob.m_21573_().m_26573_();
		// A running trick takes precedence over plain steps and the new-step logic.
		if (trickStage != 0 && advanceTrick(now))
			return;
		if (remaining > 0) {
			// Each tick rechecks one tick's offset, because the route was only vetted at its
			// midpoint and end when chosen.
			if (!safeStep(step)) {
				blocked(now, step);
				return;
			}
			mob.m_20334_(step.f_82479_, mob.m_20184_().f_82480_, step.f_82481_);
			remaining--;
			FaceAwareness.showDecision(mob);
			return;
		}
		if (now < nextStep) {
			mob.m_20334_(0, mob.m_20184_().f_82480_, 0);
			return;
		}
		boolean nearTarget = dist < FaceAwareness.setting(mob, "FaceCloseRange", 6, 2, 16);
		// tellingStance holds while FaceAimUntil lies in the future and aiming began at least
		// FaceAimReaction ticks ago.
		boolean tellingStance = now < mob.getPersistentData().m_128454_("FaceAimUntil")
				&& now - mob.getPersistentData().m_128454_("FaceAimSince") >= FaceAwareness.setting(mob,
						"FaceAimReaction", 6, 2, 20);
		if (rangeMode == 0 && tryTrick(now, toward, lateral, dist, tellingStance))
			return;
		// Retreat pulls hard outward at -1.5; otherwise the pull is 0.12 per block off desired,
		// capped at 0.2 either way: distance 13 with desired 12 gives 0.12, and distance 20 gives
		// 0.96, capped to 0.2.
		double radial = rangeMode < 0 ? -1.5 : Math.max(-0.2, Math.min(0.2, (dist - desired) * 0.12));
		double speed = FaceAwareness.setting(mob, nearTarget ? "FaceCloseKiteSpeed" : "FaceKiteSpeed", nearTarget ? 0.36 : 0.3, 0.08, 0.45);
		int duration = (int) FaceAwareness.setting(mob, "FaceKiteStepTicks", 12, 3, 20);
		int cooldown = (int) FaceAwareness.setting(mob, nearTarget ? "FaceCloseKiteCooldown" : "FaceKiteCooldown", 12, 3, 100);
		// tellingStance shortens the cooldown by 4 but never below the step duration.
		if (tellingStance)
			cooldown = Math.max(duration, cooldown - 4);
		// After the commit window runs out, circle mode has a one-in-four chance to flip side; the
		// side is committed again in any mode.
		if (now >= orbitUntil) {
			if (rangeMode == 0 && mob.m_217043_().m_188503_(4) == 0)
				side = -side;
			commitSide(now);
		}
		// Both candidates blend the radial pull with opposite lateral directions, normalised and
		// then scaled so each has length speed.
		Vec3 preferred = toward.m_82490_(radial).m_82549_(lateral.m_82490_(side)).m_82541_().m_82490_(speed);
		Vec3 reverse = toward.m_82490_(radial).m_82549_(lateral.m_82490_(-side)).m_82541_().m_82490_(speed);
		// Try a full-length step first, then a shorter one, over several fallback directions
		int chosenDuration = 0;
		// Each length tries, in order, the preferred blend, the reverse blend (which flips side),
		// a straight retreat (only in retreat mode), then pure lateral each way; duration 12 tries
		// 12 then 6, and duration 5 tries 5 then 3.
		for (int longest : new int[] { duration, Math.max(3, duration / 2) }) {
			if (safeRoute(preferred, longest)) {
				step = preferred;
				chosenDuration = longest;
				break;
			}
			if (safeRoute(reverse, longest)) {
				step = reverse;
				side = -side;
				commitSide(now);
				chosenDuration = longest;
				break;
			}
			if (rangeMode < 0 && safeRoute(toward.m_82490_(-speed), longest)) {
				step = toward.m_82490_(-speed);
				chosenDuration = longest;
				break;
			}
			if (safeRoute(lateral.m_82490_(side * speed), longest)) {
				step = lateral.m_82490_(side * speed);
				chosenDuration = longest;
				break;
			}
			if (safeRoute(lateral.m_82490_(-side * speed), longest)) {
				side = -side;
				commitSide(now);
				step = lateral.m_82490_(side * speed);
				chosenDuration = longest;
				break;
			}
		}
		// No candidate passed at either length, so a pathfinder escape is tried before holding
		// still.
		if (chosenDuration == 0) {
			if (tryTerrainRetreat(now, toward, lateral, dist, desired, tolerance))
				return;
			blocked(now, preferred);
			return;
		}
		duration = chosenDuration;
		// The configured step ticks, not chosenDuration, are subtracted: with 12 step ticks and
		// cooldown 20, a full step gives now + 12 + 8, and a halved step of 6 gives now + 6 + 8.
		nextStep = now + duration
				+ Math.max(0, cooldown - (int) FaceAwareness.setting(mob, "FaceKiteStepTicks", 12, 3, 20));
		// One tick less than duration, because this tick already applies the first step.
		remaining = duration - 1;
		mob.getPersistentData().m_128356_("FaceKiteMovingUntil", now + duration + 1);
		mob.m_20334_(step.f_82479_, mob.m_20184_().f_82480_, step.f_82481_);
		FaceAwareness.showDecision(mob);
	}

	private void commitSide(long now) {
		// Stores the side and its deadline in both the field and the persistent data, so the
		// commit survives a restart of the goal.
		orbitUntil = now + (int) FaceAwareness.setting(mob, "FaceOrbitCommitTicks", 80, 30, 400);
		mob.getPersistentData().m_128405_("FaceOrbitSide", side);
		mob.getPersistentData().m_128356_("FaceOrbitUntil", orbitUntil);
	}

	private void stopPath() {
		mob.m_21573_().m_26573_();
		pathing = false;
		terrainPath = false;
		// Clearing FaceTerrainEscaping here ends the escape flag whenever any path stops.
		mob.getPersistentData().m_128473_("FaceTerrainEscaping");
		mob.m_20334_(0, mob.m_20184_().f_82480_, 0);
	}

	// Looks for a pathfinder route away from the target when direct steps are blocked
	private boolean tryTerrainRetreat(long now, Vec3 toward, Vec3 lateral, double dist, double desired, double tolerance) {
		CompoundTag data = mob.getPersistentData();
		if (now < data.m_128454_("FaceNextTerrainSearch"))
			return false;
		// The next search time is set before searching, so a failed search also waits
		// FaceTerrainRetryTicks.
		data.m_128356_("FaceNextTerrainSearch", now
				+ (int) FaceAwareness.setting(mob, "FaceTerrainRetryTicks", 20, 10, 100));
		double radius = FaceAwareness.setting(mob, "FaceTerrainRetreatDistance", 4, 2, 8);
		// Retreat tries points radius behind, offset by 0.65 radius to each side, then straight
		// back, then 1 behind with a full radius to either side; other modes try only points 0.5
		// behind with a full radius sideways. The current side comes first.
		Vec3 backAnchor = toward.m_82490_(rangeMode < 0 ? -radius : -0.5);
		Vec3[] anchors = rangeMode < 0
				? new Vec3[] { backAnchor.m_82549_(lateral.m_82490_(side * radius * 0.65)),
						backAnchor.m_82549_(lateral.m_82490_(-side * radius * 0.65)), backAnchor,
						toward.m_82490_(-1).m_82549_(lateral.m_82490_(side * radius)),
						toward.m_82490_(-1).m_82549_(lateral.m_82490_(-side * radius)) }
				: new Vec3[] { backAnchor.m_82549_(lateral.m_82490_(side * radius)),
						backAnchor.m_82549_(lateral.m_82490_(-side * radius)) };
		for (Vec3 anchor : anchors) {
			BlockPos endpoint = BlockPos.m_274446_(mob.m_20182_().m_82549_(anchor));
			if (!mob.m_9236_().m_46805_(endpoint))
				continue;
			var path = mob.m_21573_().m_7864_(endpoint, 0);
			// Paths that are null, fail m_77403_ or have fewer than 2 nodes are skipped.
			if (path == null || !path.m_77403_() || path.m_77398_() < 2)
				continue;
			var last = path.m_77395_();
			double pathDistance = Math.hypot(last.f_77271_ + 0.5 - target.m_20185_(), last.f_77273_ + 0.5 - target.m_20189_());
			// A retreat must end at least 0.75 blocks farther out than now; otherwise the end must
			// lie within [desired - tolerance, desired + tolerance + 2], e.g. 9 to 17 for desired
			// 12 and tolerance 3.
			if (rangeMode < 0 ? pathDistance < dist + 0.75
					: pathDistance < desired - tolerance || pathDistance > desired + tolerance + 2)
				continue;
			// Every node must be loaded, penalty-free, not too close to the target and without a big drop
			boolean safePath = true;
			for (int i = 0; i < path.m_77398_(); i++) {
				var node = path.m_77375_(i);
				// The first node is compared with the mob's own height and each later node with
				// the one before it, so a fall of more than 2 along the route rejects it; with
				// distance 7 and a band floor of 9, nodes closer than 6.25 to the target reject
				// it.
				if (!mob.m_9236_().m_46805_(node.m_77288_()) || mob.m_21439_(node.f_77282_) > 0
						|| Math.hypot(node.f_77271_ + 0.5 - target.m_20185_(), node.f_77273_ + 0.5 - target.m_20189_())
								< Math.min(dist, desired - tolerance) - 0.75
						|| (i == 0 ? mob.m_20186_() : path.m_77375_(i - 1).f_77272_) - node.f_77272_ > 2) {
					safePath = false;
					break;
				}
			}
			if (!safePath)
				continue;
			cancelTrick();
			remaining = 0;
			mob.m_20334_(0, mob.m_20184_().f_82480_, 0);
			// When the navigator refuses the path, the next anchor is tried, though the trick and
			// motion have already been cleared.
			if (!mob.m_21573_().m_26536_(path, FaceAwareness.setting(mob, "FaceTerrainRetreatSpeed", 1.2, 0.1, 2)))
				continue;
			pathing = true;
			terrainPath = true;
			terrainUntil = now + 80;
			terrainProgressPos = mob.m_20182_();
			terrainProgressAt = now + 20;
			data.m_128379_("FaceTerrainEscaping", true);
			data.m_128473_("FaceBlockedLookUntil");
			data.m_128356_("FaceKiteMovingUntil", now + 2);
			// The throw is delayed by at least 20 ticks so the mob starts along the route first.
			data.m_128356_("FaceNextThrow", Math.max(data.m_128454_("FaceNextThrow"), now + 20));
			FaceAwareness.showDecision(mob);
			return true;
		}
		return false;
	}

	// Starts a feint in one direction followed by a cut the other way
	private boolean tryTrick(long now, Vec3 toward, Vec3 lateral, double dist, boolean tellingStance) {
		CompoundTag data = mob.getPersistentData();
		// The max keeps the range non-empty even if the maximum setting is lower than the minimum.
		double min = FaceAwareness.setting(mob, "FaceTrickMinRange", 3, 1, 20);
		double max = Math.max(min, FaceAwareness.setting(mob, "FaceTrickMaxRange", 18, 1, 48));
		if (dist < min || dist > max || now < data.m_128454_("FaceNextTrick"))
			return false;
		// Rage applies when m_21223_ is at most 0.4 of m_21233_, raising the default chance from
		// 0.3 to 0.5.
		boolean rage = mob.m_21223_() <= mob.m_21233_() * 0.4;
		double chance = FaceAwareness.setting(mob, rage ? "FaceRageTrickChance" : "FaceTrickChance", rage ? 0.5 : 0.3, 0, 1);
		if (mob.m_217043_().m_188500_() >= chance)
			return false;
		double speed = FaceAwareness.setting(mob, "FaceTrickSpeed", 0.34, 0.08, 0.45);
		int feint = (int) FaceAwareness.setting(mob, "FaceFeintTicks", 6, 4, 20);
		int cut = (int) FaceAwareness.setting(mob, "FaceCutTicks", 10, 4, 20);
		double close = FaceAwareness.setting(mob, "FaceCloseRange", 6, 2, 16);
		// The current side is tried first, then the other.
		for (int first : new int[] { side, -side }) {
			// Normally the feint runs mostly back with a slight lateral drift; with tellingStance
			// it runs mostly lateral with a slight backing, both at 0.8 of trick speed.
			Vec3 openingStep = toward.m_82490_(tellingStance ? -0.2 : -1)
					.m_82549_(lateral.m_82490_(first * (tellingStance ? 1.0 : 0.35))).m_82541_().m_82490_(speed * 0.8);
			// The cut goes the opposite lateral way and drifts inward beyond close + 2, outward
			// otherwise; its route is checked from where the feint ends.
			Vec3 cutStep = toward.m_82490_(dist > close + 2 ? 0.3 : -0.3).m_82549_(lateral.m_82490_(-first)).m_82541_().m_82490_(speed);
			if (!safeRoute(openingStep, feint) || !safeRouteFrom(openingStep.m_82490_(feint), cutStep, cut))
				continue;
			// Setting side to the cut's direction lets the orbit carry on the same way after the
			// trick.
			side = -first;
			commitSide(now);
			step = openingStep;
			remaining = feint;
			trickCut = cutStep;
			trickCutTicks = cut;
			trickStage = 1;
			data.m_128356_("FaceNextTrick", now + (int) FaceAwareness.setting(mob, "FaceTrickCooldownTicks", 100, 40, 1200));
			data.m_128356_("FaceTrickUntil", now + feint + cut + 2);
			data.m_128359_("FaceTrickStage", "feint");
			data.m_128359_("FaceTrickKind", tellingStance ? "juke" : "retreat");
			data.m_128347_("FaceTrickLookX", mob.m_20185_() + openingStep.f_82479_ * 12);
			data.m_128347_("FaceTrickLookZ", mob.m_20189_() + openingStep.f_82481_ * 12);
			data.m_128356_("FaceNextThrow", Math.max(data.m_128454_("FaceNextThrow"), now + feint + cut + 4));
			data.m_128356_("FaceKiteMovingUntil", now + feint + cut + 1);
			// With feint 6 and cut 10, FaceTrickUntil is now + 18, while the next throw and the
			// next plain step both wait until now + 20.
			nextStep = now + feint + cut + 4;
			// Applies the first feint tick right away, so the feint spans exactly feint ticks.
			return advanceTrick(now);
		}
		return false;
	}

	private boolean advanceTrick(long now) {
		// Stage 1 switches to the cut only after its whole route is rechecked from the current
		// position; finishing stage 2 returns false so m_8037_ goes on to its own step logic.
		if (remaining <= 0) {
			if (trickStage == 2) {
				cancelTrick();
				return false;
			}
			if (!safeRoute(trickCut, trickCutTicks)) {
				blocked(now, trickCut);
				return true;
			}
			trickStage = 2;
			step = trickCut;
			remaining = trickCutTicks;
			mob.getPersistentData().m_128359_("FaceTrickStage", "cut");
		}
		if (!safeStep(step)) {
			blocked(now, step);
			return true;
		}
		mob.m_20334_(step.f_82479_, mob.m_20184_().f_82480_, step.f_82481_);
		remaining--;
		FaceAwareness.showDecision(mob);
		return true;
	}

	private void cancelTrick() {
		trickStage = 0;
		trickCut = Vec3.f_82478_;
		trickCutTicks = 0;
		mob.getPersistentData().m_128473_("FaceTrickUntil");
		mob.getPersistentData().m_128473_("FaceTrickStage");
		mob.getPersistentData().m_128473_("FaceTrickKind");
	}

	private boolean safeRouteFrom(Vec3 start, Vec3 perTick, int ticks) {
		// Motion spans one tick more than the step count as a margin. The box check runs first,
		// then safeStep at the start, the midpoint and the end.
		Vec3 motion = perTick.m_82490_(ticks + 1);
		if (!mob.m_9236_().m_45756_(mob, mob.m_20191_().m_82383_(start).m_82369_(motion).m_82406_(0.03)))
			return false;
		return safeStep(start) && safeStep(start.m_82549_(motion.m_82490_(0.5))) && safeStep(start.m_82549_(motion));
	}

	private void navigateStandoff(long now, Vec3 toward, double desired) {
		if (now < nextPath)
			return;
		// Path attempts are throttled to one per FaceRepathTicks, even when no path is found.
		nextPath = now + (int) FaceAwareness.setting(mob, "FaceRepathTicks", 10, 5, 60);
		mob.getPersistentData().m_128356_("FaceLastRepath", now);
		Vec3 outward = toward.m_82490_(-desired);
		double speed = FaceAwareness.setting(mob, "FacePursuitSpeed", 1.2, 0.1, 2);
		// Standoff points lie desired blocks out from the target, tried straight and then rotated
		// 0.5 either way with the current side first; if none loads and yields a path, the
		// navigator is stopped.
		for (double angle : new double[] { 0, side * 0.5, -side * 0.5 }) {
			Vec3 destination = target.m_20182_().m_82549_(outward.m_82524_((float) angle));
			if (!mob.m_9236_().m_46805_(BlockPos.m_274446_(destination)))
				continue;
			var path = mob.m_21573_().m_26524_(destination.f_82479_, destination.f_82480_, destination.f_82481_, 0);
			if (path == null || !path.m_77403_())
				continue;
			mob.m_21573_().m_26536_(path, speed);
			return;
		}
		mob.m_21573_().m_26573_();
	}

	private void pursueCover(long now) {
		if (now < nextPath)
			return;
		nextPath = now + (int) FaceAwareness.setting(mob, "FaceRepathTicks", 10, 5, 60);
		double speed = FaceAwareness.setting(mob, "FacePursuitSpeed", 1.2, 0.1, 2);
		mob.getPersistentData().m_128356_("FaceLastRepath", now);
		// A direct path to the target is used when it passes m_77403_; otherwise sidestep points 4
		// and then 8 blocks to each side and 2 forward are tried, keeping only paths whose
		// m_77407_ is below 2.
		var direct = mob.m_21573_().m_6570_(target, 1);
		if (direct != null && direct.m_77403_()) {
			mob.m_21573_().m_26536_(direct, speed);
			return;
		}
		Vec3 forward = new Vec3(target.m_20185_() - mob.m_20185_(), 0, target.m_20189_() - mob.m_20189_()).m_82541_();
		Vec3 sideways = new Vec3(-forward.f_82481_, 0, forward.f_82479_);
		for (double offset : new double[] { side * 4, -side * 4, side * 8, -side * 8 }) {
			Vec3 destination = mob.m_20182_().m_82549_(sideways.m_82490_(offset)).m_82549_(forward.m_82490_(2));
			if (!mob.m_9236_().m_46805_(BlockPos.m_274446_(destination)))
				continue;
			var path = mob.m_21573_().m_26524_(destination.f_82479_, destination.f_82480_, destination.f_82481_, 1);
			if (path == null || !path.m_77403_() || path.m_77407_() >= 2)
				continue;
			mob.m_21573_().m_26536_(path, speed);
			return;
		}
		// As a last resort, the direct path is followed even though it failed m_77403_.
		if (direct != null)
			mob.m_21573_().m_26536_(direct, speed);
	}

	private void blocked(long now, Vec3 direction) {
		cancelTrick();
		remaining = 0;
		stopPath();
		// nextStep and FaceHoldingUntil hold the same retry time, so the mob and readers of the
		// data wait together.
		nextStep = now + (int) FaceAwareness.setting(mob, "FaceBlockedMoveRetryTicks", 12, 4, 60);
		mob.getPersistentData().m_128473_("FaceKiteMovingUntil");
		mob.getPersistentData().m_128473_("FacePathUntil");
		mob.getPersistentData().m_128473_("FaceBlockedLookUntil");
		mob.getPersistentData().m_128356_("FaceHoldingUntil", nextStep);
		FaceAwareness.showDecision(mob);
	}

	private boolean safeRoute(Vec3 perTick, int ticks) {
		// Only the midpoint and the end are checked with safeStep: a 0.3 step over 12 ticks gives
		// motion 3.9, checked at 1.95 and 3.9.
		Vec3 motion = perTick.m_82490_(ticks + 1);
		if (!mob.m_9236_().m_45756_(mob, mob.m_20191_().m_82369_(motion).m_82406_(0.03)))
			return false;
		return safeStep(motion.m_82490_(0.5)) && safeStep(motion);
	}

	// Rejects offsets that collide, leave loaded chunks, touch hazards or have no ground below
	private boolean safeStep(Vec3 movement) {
		// Checks the centre and four corners inset from half the width by 0.1 (at least 0.1, e.g.
		// 0.2 for width 0.6). Each point needs its block and the block below loaded and free of
		// the listed tag, fluid tag and blocks, and a ray from 0.15 above to 0.8 below the feet
		// must hit a block collider, so a deeper drop fails.
		if (!mob.m_9236_().m_45756_(mob, mob.m_20191_().m_82383_(movement).m_82406_(0.03)))
			return false;
		double corner = Math.max(0.1, mob.m_20205_() / 2 - 0.1);
		for (double[] delta : new double[][] { { 0, 0 }, { -corner, -corner }, { -corner, corner }, { corner, -corner }, { corner, corner } }) {
			Vec3 feet = mob.m_20182_().m_82549_(movement).m_82520_(delta[0], 0, delta[1]);
			BlockPos pos = BlockPos.m_274446_(feet);
			if (!mob.m_9236_().m_46805_(pos) || !mob.m_9236_().m_46805_(pos.m_7495_()))
				return false;
			for (BlockPos check : new BlockPos[] { pos, pos.m_7495_() }) {
				BlockState state = mob.m_9236_().m_8055_(check);
				if (state.m_60819_().m_205070_(FluidTags.f_13132_) || state.m_204336_(BlockTags.f_13076_)
						|| state.m_60713_(Blocks.f_50450_) || state.m_60713_(Blocks.f_50128_)
						|| state.m_60713_(Blocks.f_152499_) || state.m_60713_(Blocks.f_50683_)
						|| state.m_60713_(Blocks.f_50684_))
					return false;
			}
			var ground = mob.m_9236_().m_45547_(new ClipContext(feet.m_82520_(0, 0.15, 0), feet.m_82520_(0, -0.8, 0),
					ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mob));
			if (ground.m_6662_() != HitResult.Type.BLOCK)
				return false;
		}
		return true;
	}
}
