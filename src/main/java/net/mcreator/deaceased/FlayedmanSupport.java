/*
 * Static helpers for a multi-part mob made of one head entity and its section and tail entities,
 * each part naming its head by a UUID stored under "id" in its persistent data. Tunable numbers
 * come from value, which reads FlayedCfg-prefixed keys on the head with a default and a clamp.
 * chain finds the parts, reconnect renumbers and links them and scales the head's armor and speed
 * by section count, and sectionBroken runs reconnect and may stagger the head. state drives the
 * head's action codes, and beginCoil, coilPart and finishLunge carry the coil-then-lunge attack.
 * hasLungeBody checks the roster that reconnect saved.
 */
package net.mcreator.deaceased;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.deaceased.entity.FlayedmanheadEntity;
import net.mcreator.deaceased.entity.FlayedmansectionsEntity;
import net.mcreator.deaceased.entity.FlayedmantailEntity;
import net.mcreator.deaceased.entity.GooEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public final class FlayedmanSupport {
	/**
	 * Action codes held in DATA_flayedAction; CHASE is the only one that leaves the head unlocked
	 * and free to move.
	 */
	public static final int CHASE = 0, WINDUP = 1, SPRAY = 2, RECOVER = 3, STAGGER = 4, COIL = 5, LUNGE = 6;
	/**
	 * Fixed ids let modifier find and replace each bonus instead of stacking a new one on every
	 * call.
	 */
	private static final UUID ARMOR = UUID.fromString("7519fdeb-09a3-481a-8500-ed2ac19bebcb");
	private static final UUID SPEED = UUID.fromString("858e39cf-3b65-4e83-aa0f-4d0da667f5bc");
	private static final UUID STOP = UUID.fromString("79a788ba-e6bb-4c59-8386-072224ab7f46");

	/**
	 * A missing key gives fallback; a stored value is clamped, so 15 with range 0 to 10 gives 10.
	 * A stored NaN or infinity returns fallback unclamped.
	 */
	public static double value(Entity e, String key, double fallback, double min, double max) {
		double n = e.getPersistentData().m_128441_("FlayedCfg" + key) ? e.getPersistentData().m_128459_("FlayedCfg" + key)
				: fallback;
		return Double.isFinite(n) ? Math.max(min, Math.min(max, n)) : fallback;
	}

	public static int state(FlayedmanheadEntity h) {
		return h.m_20088_().m_135370_(FlayedmanheadEntity.DATA_flayedAction);
	}

	/**
	 * Ticks below zero become 0. MULTIPLY_TOTAL scales the total by one plus the amount, so -1
	 * zeroes movement speed outside CHASE, and 0 removes the modifier.
	 */
	public static void state(FlayedmanheadEntity h, int action, int ticks) {
		h.m_20088_().m_135381_(FlayedmanheadEntity.DATA_flayedAction, action);
		h.m_20088_().m_135381_(FlayedmanheadEntity.DATA_flayedActionTicks, Math.max(0, ticks));
		h.m_20088_().m_135381_(FlayedmanheadEntity.DATA_lock, action != CHASE);
		h.m_20088_().m_135381_(FlayedmanheadEntity.DATA_spitting, action == WINDUP || action == SPRAY);
		modifier(h, Attributes.f_22279_, STOP, action == CHASE ? 0 : -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
		// Stops pathing and horizontal motion but keeps the vertical component, so a halted head
		// can still fall.
		if (action != CHASE) {
			h.m_21573_().m_26573_();
			h.m_20334_(0, h.m_20184_().f_82480_, 0);
		}
	}

	/**
	 * Returns early if the entity lacks the attribute or an equal modifier already exists;
	 * otherwise replaces it, and an amount of 0 only removes it.
	 */
	public static void modifier(LivingEntity e, Attribute type, UUID id, double amount, AttributeModifier.Operation op) {
		AttributeInstance instance = e.m_21051_(type);
		if (instance == null) return;
		AttributeModifier old = instance.m_22111_(id);
		if (old != null && old.m_22218_() == amount && old.m_22217_() == op) return;
		instance.m_22120_(id);
		if (amount != 0) instance.m_22118_(new AttributeModifier(id, "Flayedman body", amount, op));
	}

	/**
	 * Returns null off the server, when the part has no "id" UUID, or when that UUID does not
	 * resolve to a head.
	 */
	public static FlayedmanheadEntity owner(Entity part) {
		if (!(part.m_9236_() instanceof ServerLevel level) || !part.getPersistentData().m_128403_("id")) return null;
		Entity e = level.m_8791_(part.getPersistentData().m_128342_("id"));
		return e instanceof FlayedmanheadEntity h ? h : null;
	}

	/**
	 * Only alive, unremoved sections and tails within 64 blocks of the head's box that name this
	 * head are returned. Sections sort by number and tails get Integer.MAX_VALUE, so tails come
	 * last.
	 */
	public static List<Entity> chain(FlayedmanheadEntity h) {
		if (!(h.m_9236_() instanceof ServerLevel level)) return List.of();
		List<Entity> parts = level.m_6443_(Entity.class, h.m_20191_().m_82400_(64),
				p -> p.m_6084_() && !p.m_213877_() && (p instanceof FlayedmansectionsEntity || p instanceof FlayedmantailEntity)
						&& p.getPersistentData().m_128403_("id") && h.m_20148_().equals(p.getPersistentData().m_128342_("id")));
		parts.sort(Comparator.comparingInt(p -> p instanceof FlayedmansectionsEntity s ? s.m_20088_().m_135370_(FlayedmansectionsEntity.DATA_sectionnum) : Integer.MAX_VALUE));
		return parts;
	}

	/**
	 * Links each part to the one before it, starting from the head, and renumbers sections 1..n,
	 * closing gaps left by broken ones: numbers 1, 2, 4 become 1, 2, 3.
	 */
	public static void reconnect(FlayedmanheadEntity h, boolean ripple) {
		if (!(h.m_9236_() instanceof ServerLevel level)) return;
		List<Entity> parts = chain(h);
		Entity previous = h;
		int count = 0, index = 0;
		ListTag roster = new ListTag();
		for (Entity p : parts) {
			p.getPersistentData().m_128362_("FlayedPrevious", previous.m_20148_());
			if (p instanceof FlayedmansectionsEntity section) {
				section.m_20088_().m_135381_(FlayedmansectionsEntity.DATA_sectionnum, ++count);
				CompoundTag record = new CompoundTag();
				record.m_128362_("id", p.m_20148_());
				roster.add(record);
			}
			// Tails sort after every section, so count is final here: with 3 sections the tail
			// gets 4.
			if (p instanceof FlayedmantailEntity tail) tail.m_20088_().m_135381_(FlayedmantailEntity.DATA_endnum, count + 1);
			// Each part's ripple is due 2 ticks after the previous one: index 0 at now, index 3 at
			// now + 6.
			if (ripple) {
				p.getPersistentData().m_128356_("FlayedRippleAt", level.m_46467_() + index * 2);
				p.getPersistentData().m_128379_("FlayedRipplePending", true);
			}
			previous = p;
			index++;
		}
		h.m_20088_().m_135381_(FlayedmanheadEntity.DATA_sections, count);
		h.getPersistentData().m_128365_("FlayedSectionRoster", roster);
		// Armor grows linearly, e.g. 4 sections × 0.75 = 3.
		modifier(h, Attributes.f_22284_, ARMOR, count * value(h, "ArmorPerSection", .75, 0, 10), AttributeModifier.Operation.ADDITION);
		// Speed bonus is capped: 4 sections give 0.32 (×1.32), while 20 give 1.6, cut to 1.2.
		modifier(h, Attributes.f_22279_, SPEED, Math.min(value(h, "MaxBodySpeedBonus", 1.2, 0, 3), count * value(h, "SpeedPerSection", .08, 0, 1)), AttributeModifier.Operation.MULTIPLY_TOTAL);
		h.getPersistentData().m_128356_("FlayedNextChainScan", level.m_46467_() + 20);
	}

	public static void sectionBroken(Entity part) {
		// The flag is set before the owner lookup, so each part is handled once even if it has no
		// head.
		if (!(part.m_9236_() instanceof ServerLevel level) || part.getPersistentData().m_128471_("FlayedBreakHandled")) return;
		part.getPersistentData().m_128379_("FlayedBreakHandled", true);
		FlayedmanheadEntity h = owner(part);
		if (h == null || !h.m_6084_()) return;
		reconnect(h, true);
		// A coil or lunge that has lost too many sections ends at once.
		if ((state(h) == COIL || state(h) == LUNGE) && h.m_20088_().m_135370_(FlayedmanheadEntity.DATA_sections) < minimumLungeSections(h))
			finishLunge(h);
		long now = level.m_46467_();
		// A missing FlayedNextStagger reads as 0, so the first break always staggers; later breaks
		// wait out the immunity window.
		if (now >= h.getPersistentData().m_128454_("FlayedNextStagger")) {
			state(h, STAGGER, (int) value(h, "BreakStaggerTicks", 24, 1, 100));
			h.m_20088_().m_135381_(FlayedmanheadEntity.DATA_countdown2, (int) value(h, "InterruptedCooldownTicks", 60, 1, 1200));
			h.getPersistentData().m_128356_("FlayedNextStagger", now + (int) value(h, "BreakStaggerImmunityTicks", 60, 1, 600));
			level.m_7605_(h, (byte) 2);
		}
	}

	/**
	 * Sets yaw on the entity, body and head together so all three face the same way.
	 */
	public static void pose(FlayedmanheadEntity h, float yaw, float pitch) {
		h.m_146922_(yaw);
		h.m_5618_(yaw);
		h.m_5616_(yaw);
		h.m_146926_(pitch);
	}

	/**
	 * Aims along the head's current pitch and yaw, not at the target; the target is only recorded
	 * on the goo as TargetUUID. The goo starts 1.5 above the head's position and 0.8 along the
	 * aim.
	 */
	public static void shoot(FlayedmanheadEntity h, LivingEntity target) {
		if (!(h.m_9236_() instanceof ServerLevel level)) return;
		Vec3 dir = Vec3.m_82498_(h.m_146909_(), h.m_146908_());
		GooEntity goo = new GooEntity(DeaceasedModEntities.GOO.get(), h, level);
		Vec3 mouth = h.m_20182_().m_82520_(0, 1.5, 0).m_82549_(dir.m_82490_(0.8));
		goo.m_20242_(true);
		goo.m_146884_(mouth);
		goo.m_36781_(value(h, "SpitBaseDamage", 8, 0, 1000));
		goo.m_36735_(0);
		goo.m_20225_(true);
		goo.getPersistentData().m_128362_("TargetUUID", target.m_20148_());
		goo.getPersistentData().m_128405_("FlayedLifetime", (int) value(h, "SpitLifetimeTicks", 80, 1, 600));
		goo.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, (float) value(h, "SpitSpeed", .9, .1, 3), 1);
		level.m_7967_(goo);
	}

	/**
	 * The clamp floor means a configured value under 3 still gives 3.
	 */
	public static int minimumLungeSections(FlayedmanheadEntity h) {
		return (int) value(h, "LungeMinSections", 3, 3, 32);
	}

	/**
	 * Yaw follows the atan2(-dx, dz) convention: a target due +z gives 0°, due +x gives -90°.
	 * Raising the serial makes coilPart capture fresh start positions. The duration is stored
	 * before state reads it back.
	 */
	public static void beginCoil(FlayedmanheadEntity h, LivingEntity target) {
		CompoundTag d = h.getPersistentData();
		Vec3 delta = target.m_20182_().m_82546_(h.m_20182_());
		float yaw = (float) Math.toDegrees(Math.atan2(-delta.f_82479_, delta.f_82481_));
		d.m_128350_("FlayedLungeYaw", yaw);
		d.m_128362_("FlayedCastTarget", target.m_20148_());
		d.m_128405_("FlayedCoilDuration", (int) value(h, "CoilTicks", 24, 12, 100));
		d.m_128405_("FlayedCoilSerial", d.m_128451_("FlayedCoilSerial") + 1);
		d.m_128405_("FlayedCoilSign", h.m_217043_().m_188499_() ? 1 : -1);
		d.m_128405_("FlayedLungeCooldown", (int) value(h, "LungeCooldownTicks", 200, 40, 1200));
		state(h, COIL, d.m_128451_("FlayedCoilDuration"));
		pose(h, yaw, 0);
		h.m_5496_(SoundEvents.f_12432_, 1, .65f);
	}

	/**
	 * Raises DATA_countdown2 to at least 40 and never lowers it.
	 */
	public static void finishLunge(FlayedmanheadEntity h) {
		state(h, RECOVER, (int) value(h, "LungeRecoveryTicks", 24, 8, 100));
		h.m_20088_().m_135381_(FlayedmanheadEntity.DATA_countdown2, Math.max(40, h.m_20088_().m_135370_(FlayedmanheadEntity.DATA_countdown2)));
	}

	public static void rememberLungePosition(FlayedmanheadEntity h) {
		CompoundTag d = h.getPersistentData();
		d.m_128347_("FlayedLungeLastX", h.m_20185_());
		d.m_128347_("FlayedLungeLastY", h.m_20186_());
		d.m_128347_("FlayedLungeLastZ", h.m_20189_());
	}

	/**
	 * Start positions are captured only when the part's serial differs from the head's, i.e. once
	 * per coil.
	 */
	public static void coilPart(FlayedmanheadEntity h, Entity part) {
		CompoundTag d = h.getPersistentData();
		CompoundTag p = part.getPersistentData();
		int serial = d.m_128451_("FlayedCoilSerial");
		if (!p.m_128441_("FlayedCoilSerial") || p.m_128451_("FlayedCoilSerial") != serial) {
			p.m_128405_("FlayedCoilSerial", serial);
			p.m_128347_("FlayedCoilFromX", part.m_20185_());
			p.m_128347_("FlayedCoilFromY", part.m_20186_());
			p.m_128347_("FlayedCoilFromZ", part.m_20189_());
		}

		// Sections use their number, tails their end number, anything else 1.
		int index = part instanceof FlayedmansectionsEntity s
				? s.m_20088_().m_135370_(FlayedmansectionsEntity.DATA_sectionnum)
				: part instanceof FlayedmantailEntity t ? t.m_20088_().m_135370_(FlayedmantailEntity.DATA_endnum) : 1;
		int count = h.m_20088_().m_135370_(FlayedmanheadEntity.DATA_sections);
		double spacing = value(h, "SectionSpacing", 0.7, 0.4, 1.5);
		// The body is laid out on a circle behind the head, eased in from where each part stood when the coil began
		double radius = Math.max(0.9, (count + 1) * spacing / (Math.PI * 1.75))
				* value(h, "CoilRadiusScale", 1.0, 0.65, 1.6);
		// The radius makes the body wrap 7/8 of a circle, since its length (count+1)·spacing
		// equals 1.75πr, with a floor of 0.9: 3 sections at 0.7 spacing give 0.51, raised to 0.9.
		// The circle's centre is one radius behind the head, so angle 0 is the head and angle π
		// lies directly behind it.
		double angle = index * spacing / radius;
		double sign = d.m_128451_("FlayedCoilSign");
		Vec3 forward = Vec3.m_82498_(0, d.m_128457_("FlayedLungeYaw"));
		Vec3 right = new Vec3(forward.f_82481_, 0, -forward.f_82479_);
		Vec3 desired = h.m_20182_()
				.m_82549_(forward.m_82490_(radius * (Math.cos(angle) - 1)))
				.m_82549_(right.m_82490_(sign * radius * Math.sin(angle)));
		// Scaling by 1.25 lets the move finish at 80% of the coil; smoothstep then eases it.
		// Duration 24 with 12 ticks left: 0.5 → 0.625 → 0.684.
		double progress = 1 - h.m_20088_().m_135370_(FlayedmanheadEntity.DATA_flayedActionTicks)
				/ (double) Math.max(1, d.m_128451_("FlayedCoilDuration"));
		progress = Mth.m_14008_(progress * 1.25, 0, 1);
		progress = progress * progress * (3 - 2 * progress);
		Vec3 from = new Vec3(p.m_128459_("FlayedCoilFromX"), p.m_128459_("FlayedCoilFromY"), p.m_128459_("FlayedCoilFromZ"));
		Vec3 pos = from.m_165921_(desired, progress);
		// Tangent pointing back along the circle toward the previous part; the part turns at most
		// 20° toward it per call.
		Vec3 towardPrevious = forward.m_82490_(Math.sin(angle)).m_82546_(right.m_82490_(sign * Math.cos(angle)));
		float desiredYaw = (float) Math.toDegrees(Math.atan2(-towardPrevious.f_82479_, towardPrevious.f_82481_));
		float yaw = Mth.m_14148_(part.m_146908_(), desiredYaw, 20f);
		// Clears velocity so the part does not drift from the placed position.
		part.m_20256_(Vec3.f_82478_);
		part.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yaw, 0f);
		part.m_5618_(yaw);
		part.m_5616_(yaw);
	}

	/**
	 * Uses the roster from the last reconnect instead of a new search and returns true as soon as
	 * enough alive sections still naming this head are found. Off the server it returns false.
	 */
	public static boolean hasLungeBody(FlayedmanheadEntity h) {
		if (!(h.m_9236_() instanceof ServerLevel level)) return false;
		ListTag roster = h.getPersistentData().m_128437_("FlayedSectionRoster", 10);
		int count = 0;
		for (int i = 0; i < roster.size(); i++) {
			CompoundTag record = roster.m_128728_(i);
			if (!record.m_128403_("id")) continue;
			Entity e = level.m_8791_(record.m_128342_("id"));
			if (e instanceof FlayedmansectionsEntity && e.m_6084_() && !e.m_213877_()
					&& e.getPersistentData().m_128403_("id") && h.m_20148_().equals(e.getPersistentData().m_128342_("id")) &&
					++count >= minimumLungeSections(h)) return true;
		}
		return false;
	}
}
