/*
 * Drives a Face mob, its boulders and its wrap-and-fling attack through a scripted server with the
 * mod loaded, and judges the results from persistent-data strings, synced entity data and the
 * printed log. Each test gets its own server from the field initialisers. It issues commands
 * through run, advances time with until or server.tick, and reads state back with find, data and
 * log. The mark field fixes where this test's part of the shared log begins. pocketedFace builds a
 * stone pocket that keeps the face in one place, so the throw and wrap tests have a thrower that
 * stays put.
 */
package net.mcreator.deaceased;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.deaceased.entity.BoulderEntity;
import net.mcreator.deaceased.entity.BuggerEntity;
import net.mcreator.deaceased.entity.ThefaceEntity;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.mcreator.deaceased.procedures.FaceCanThrowProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import standin.Out;
import standin.StandInServer;

/** The Face and its boulders, run in the stand-in server with the mod loaded. */
class FaceTest {
	/**
	 * JUnit makes a new instance for each test method, so every test starts its own server on seed
	 * 0 rather than sharing one.
	 */
	private final StandInServer server = StandInServer.start(0);
	/**
	 * Out.lines is static and never cleared in this class. This index is taken after the server
	 * field is set, so startup lines are left out of log() too.
	 */
	private final int mark = Out.lines.size();

	/**
	 * Commands run one after another in the order given, so a fill placed before a summon is
	 * already in the world when the mob appears.
	 */
	private void run(String... commands) {
		for (String command : commands)
			server.run(command);
	}

	/**
	 * Returns the first match in the order getAllEntities yields. A null name matches any entity
	 * of the type. It returns null when nothing matches, so a test that expects a mob fails later
	 * with a NullPointerException instead of here.
	 */
	private <T extends Entity> T find(Class<T> type, String name) {
		for (Entity entity : server.level.getAllEntities())
			if (type.isInstance(entity) && (name == null || Out.name(entity).equals(name)))
				return type.cast(entity);
		return null;
	}

	/**
	 * The condition is checked before each tick and once more after the loop. It returns true
	 * without ticking if the condition already holds, and ticks at most `ticks` times; until(5, c)
	 * can call c up to six times.
	 */
	private boolean until(int ticks, BooleanSupplier done) {
		for (int i = 0; i < ticks && !done.getAsBoolean(); i++)
			server.tick(1);
		return done.getAsBoolean();
	}

	/**
	 * Joins only the lines printed since mark, one per line. Tests use the result both as the text
	 * to search and as the assertion message, so a failure prints what was logged.
	 */
	private String log() {
		return String.join("\n", Out.lines.subList(mark, Out.lines.size()));
	}

	/**
	 * m_128461_ is read with the given key. The tests compare the result to literal mode and
	 * decision names such as "retreat" or "cover".
	 */
	private static String data(Entity entity, String key) {
		return entity.getPersistentData().m_128461_(key);
	}

	/**
	 * Uses only the m_20185_ and m_20189_ values of each entity and ignores the third coordinate,
	 * so height differences never affect the band checks.
	 */
	private static double flat(Entity a, Entity b) {
		return Math.hypot(a.m_20185_() - b.m_20185_(), a.m_20189_() - b.m_20189_());
	}

	/** The face in a stone pocket open to +z, so it holds its place and throws at whoever stands before it. */
	private ThefaceEntity pocketedFace() {
		// The three fills are a back wall from x -2 to 2 at z -2 and side walls at x -2 and x 2
		// for z -1 to 1, each from y 64 to 66. The face spawns at 0 64 0, enclosed on three sides
		// with only the +z side open.
		run("fill -2 64 -2 2 66 -2 minecraft:stone", "fill -2 64 -1 -2 66 1 minecraft:stone", "fill 2 64 -1 2 66 1 minecraft:stone",
				"summon deaceased:theface 0 64 0");
		return find(ThefaceEntity.class, null);
	}

	@Test
	void job1FaceKitesToItsBandCirclesAndGoesAroundCover() {
		// Steve starts 20 blocks straight along +z from the face, well inside the band the face
		// wants to keep.
		run("player Steve 0 64 20", "summon deaceased:theface 0 64 0");
		ThefaceEntity face = find(ThefaceEntity.class, null);
		Player steve = find(Player.class, "Steve");
		// Within 5 ticks of the summon the face must be backing away, and its decision must
		// already read making_space.
		assertTrue(until(5, () -> data(face, "FaceMovementMode").equals("retreat")));
		assertEquals("making_space", data(face, "FaceDecision"));
		assertTrue(until(60, () -> data(face, "FaceMovementMode").equals("circle")));
		// The switch from retreat to circle must happen at 31 to 33 blocks, slightly narrower than
		// the 29 to 35 band checked while circling.
		assertTrue(flat(face, steve) >= 31 && flat(face, steve) <= 33, "left the retreat at " + flat(face, steve));
		// Decisions are collected over 20 ticks into a set. The test needs combat_strafe to show
		// up at least once, not on every tick.
		Set<String> decisions = new HashSet<>();
		for (int i = 0; i < 20; i++) {
			server.tick(1);
			decisions.add(data(face, "FaceDecision"));
			assertTrue(flat(face, steve) >= 29 && flat(face, steve) <= 35, "out of the band at " + flat(face, steve));
		}
		assertTrue(decisions.contains("combat_strafe"), decisions.toString());
		// A wall 3 wide and 3 high halfway between them hides Steve: the face walks round it.
		Vec3 toFace = new Vec3(face.m_20185_() - steve.m_20185_(), 0, face.m_20189_() - steve.m_20189_()).m_82541_();
		for (int i = -1; i <= 1; i++) {
			// Each column lies 12 blocks from Steve along toFace. The i term swaps the two
			// components of toFace, with one negated, which moves the column sideways. So i = -1,
			// 0 and 1 give three adjacent columns across the line between them.
			Vec3 block = steve.m_20182_().m_82549_(toFace.m_82490_(12)).m_82520_(-toFace.f_82481_ * i, 0, toFace.f_82479_ * i);
			// Math.floor comes before the int cast so a negative coordinate such as -3.4 maps to
			// block -4, not -3 as plain truncation would give. Each fill is one column from y 64
			// to 66.
			run("fill " + (int) Math.floor(block.f_82479_) + " 64 " + (int) Math.floor(block.f_82481_) + " " + (int) Math.floor(block.f_82479_) + " 66 "
					+ (int) Math.floor(block.f_82481_) + " minecraft:stone");
		}
		// A single tick after the wall goes up must be enough for both the mode and the decision
		// to change.
		server.tick(1);
		assertEquals("cover", data(face, "FaceMovementMode"));
		assertEquals("moving_around_cover", data(face, "FaceDecision"));
		// FaceSeekingSight has to clear within 60 ticks, which shows the face finishes the cover
		// move instead of staying in it.
		assertTrue(until(60, () -> !face.getPersistentData().m_128471_("FaceSeekingSight")));
	}

	@Test
	void job2APlayerAimingAtTheFaceIsNoticed() {
		run("player Steve 0 64 20", "summon deaceased:theface 0 64 0");
		ThefaceEntity face = find(ThefaceEntity.class, null);
		Player steve = find(Player.class, "Steve");
		// Steve first looks away (+z), then at the face's middle every tick.
		server.tick(8);
		assertFalse(face.getPersistentData().m_128471_("FaceAimActive"));
		assertTrue(until(8, () -> {
			// The look vector runs from Steve's m_146892_ point to the centre of the face's box.
			// It is recomputed each tick because both of them can move.
			Vec3 look = face.m_20191_().m_82399_().m_82546_(steve.m_146892_());
			// Both angles come from atan2 of the look vector and are converted to degrees. The
			// supplier sets them before reading the flag, so Steve is re-aimed on every tick the
			// loop runs.
			steve.m_146922_((float) Math.toDegrees(Math.atan2(-look.f_82479_, look.f_82481_)));
			steve.m_146926_((float) Math.toDegrees(Math.atan2(-look.f_82480_, Math.hypot(look.f_82479_, look.f_82481_))));
			return face.getPersistentData().m_128471_("FaceAimActive");
		}));
		// FaceAimUntil must be later than the level's m_46467_ value, so noticing the aim leaves a
		// window that lasts past the current tick.
		assertTrue(face.getPersistentData().m_128454_("FaceAimUntil") > server.level.m_46467_());
	}

	@Test
	void job3FaceRaisesAGroundBoulderHoldsItAndThrowsIt() {
		run("player Steve 0 64 20", "summon deaceased:theface 0 64 0");
		ThefaceEntity face = find(ThefaceEntity.class, null);
		// Starting from the same layout as job1, the face must raise a boulder within 100 ticks.
		// The boulder records the block under it, which here is stone.
		assertTrue(until(100, () -> find(BoulderEntity.class, null) != null));
		BoulderEntity boulder = find(BoulderEntity.class, null);
		assertEquals("minecraft:stone", boulder.m_20088_().m_135370_(BoulderEntity.DATA_groundBlock));
		// DATA_doable reads 1 while a boulder is held; job4 checks 2 for a wrapped player.
		assertEquals(1, face.m_20088_().m_135370_(ThefaceEntity.DATA_doable));
		// Two ticks after the boulder appears it must already be picked up, idle and carrying the
		// WRAPPED effect.
		server.tick(2);
		assertTrue(boulder.m_20088_().m_135370_(BoulderEntity.DATA_picked));
		assertEquals("idle", boulder.m_20088_().m_135370_(BoulderEntity.ANIMATION));
		assertTrue(boulder.m_21023_(DeaceasedModMobEffects.WRAPPED.get()));
		// 1.05 is the same speed threshold that aFastBoulderCrashes... relies on. Only faster than
		// that does a boulder shatter on impact, so this wait proves it was thrown and not merely
		// dropped.
		assertTrue(until(30, () -> boulder.m_20184_().m_82553_() > 1.05));
		assertFalse(face.m_20088_().m_135370_(ThefaceEntity.DATA_open));
		// Right after the throw the face is closed and DATA_stonecount reads 40.
		assertEquals(40, face.m_20088_().m_135370_(ThefaceEntity.DATA_stonecount));
		// The thrown boulder must be gone within 30 ticks. The log must then show the block-break
		// event and sound, plus 6.0 bouldered damage to Steve.
		assertTrue(until(30, boulder::m_213877_));
		assertTrue(log().contains("level event 2001") && log().contains("sound minecraft:entity.wither.break_block"), log());
		assertTrue(log().contains("Steve took 6.0 deaceased:bouldered damage from " + Out.name(boulder)), log());
	}

	@Test
	void job4AValidTargetIsWrappedAndFlung() {
		run("player Steve 0 64 10");
		Player steve = find(Player.class, "Steve");
		// Steve is placed first at z 10, in front of the pocket's open +z side, so he stands in
		// the face's lane as it appears.
		ThefaceEntity face = pocketedFace();
		assertTrue(until(80, () -> steve.m_21023_(DeaceasedModMobEffects.WRAPPED.get())));
		// wrapped_by holds the wrapping face's m_20148_ value. job5 checks that it is removed on
		// release.
		assertEquals(face.m_20148_(), steve.getPersistentData().m_128342_("wrapped_by"));
		// The two vanilla effects go on at amplifiers 0 and 30 alongside WRAPPED.
		assertEquals(0, steve.m_21124_(MobEffects.f_19620_).m_19564_());
		assertEquals(30, steve.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(2, face.m_20088_().m_135370_(ThefaceEntity.DATA_doable));
		// WARPPEDDELAY must end within 25 ticks. Its end is when the fling happens.
		assertTrue(until(25, () -> !steve.m_21023_(DeaceasedModMobEffects.WARPPEDDELAY.get())));
		// Both velocity parts are read right after the effect ends, before much drag applies. The
		// first must exceed 1 and the middle 0.3.
		assertTrue(steve.m_20184_().f_82481_ > 1 && steve.m_20184_().f_82480_ > 0.3, "flung at " + steve.m_20184_());
		assertFalse(steve.getPersistentData().m_128403_("wrapped_by"));
		// DATA_forcecount reads 100 after a fling, where the boulder throw in job3 leaves
		// DATA_stonecount at 40.
		assertEquals(100, face.m_20088_().m_135370_(ThefaceEntity.DATA_forcecount));
	}

	@Test
	void job5LosingTheLaneOrTheTargetReleasesWhatIsHeld() {
		run("player Steve 0 64 10");
		Player steve = find(Player.class, "Steve");
		ThefaceEntity face = pocketedFace();
		assertTrue(until(80, () -> steve.m_21023_(DeaceasedModMobEffects.WRAPPED.get())));
		// The wall at z 5, from x -3 to 3 and up to y 67, stands between the face at z 0 and Steve
		// at z 10, so the lane is cut while Steve is wrapped.
		run("fill -3 64 5 3 67 5 minecraft:stone");
		server.tick(1);
		// All four effects must be gone after a single tick, including the two vanilla ones the
		// wrap added.
		for (MobEffect effect : new MobEffect[] { DeaceasedModMobEffects.WRAPPED.get(), DeaceasedModMobEffects.WARPPEDDELAY.get(),
				MobEffects.f_19620_, MobEffects.f_19597_ })
			assertFalse(steve.m_21023_(effect));
		assertFalse(steve.getPersistentData().m_128403_("wrapped_by"));
		assertFalse(face.m_20088_().m_135370_(ThefaceEntity.DATA_open));
		assertEquals("empty", face.m_20088_().m_135370_(ThefaceEntity.ANIMATION));
		assertFalse(face.m_21023_(MobEffects.f_19620_));
		// A boulder held for Alex, 20 blocks off, is let go when Alex dies.
		run("fill -3 64 5 3 67 5 minecraft:air", "kill Steve", "player Alex 0 64 20");
		assertTrue(until(200, () -> find(BoulderEntity.class, null) != null));
		BoulderEntity boulder = find(BoulderEntity.class, null);
		// Two ticks let the boulder be picked up before Alex dies, as in job3.
		server.tick(2);
		run("kill Alex");
		server.tick(1);
		assertFalse(boulder.m_21023_(DeaceasedModMobEffects.WARPPEDDELAY.get()));
		assertFalse(boulder.getPersistentData().m_128403_("wrapped_by"));
		assertFalse(face.m_20088_().m_135370_(ThefaceEntity.DATA_open));
	}

	@Test
	void job6BouldersDespawn2000TicksAfterTheySpawn() {
		run("summon deaceased:boulder 0 64 0");
		BoulderEntity boulder = find(BoulderEntity.class, null);
		// After 1999 ticks the boulder must still exist and after one more it must be gone, which
		// pins removal to exactly tick 2000.
		server.tick(1999);
		assertFalse(boulder.m_213877_());
		server.tick(1);
		assertTrue(boulder.m_213877_());
	}

	@Test
	void aFastBoulderCrashesIntoABlockAndHitsAndPushesWhatIsNear() {
		// The stone block is at z 12 and the boulder at z 10 with Steve just behind it at z 9. At
		// 1.2 per tick toward +z it reaches the block in one tick with Steve close by.
		run("setblock 0 65 12 minecraft:stone", "player Steve 0 64 9", "summon deaceased:boulder 0 65 10");
		BoulderEntity boulder = find(BoulderEntity.class, null);
		Player steve = find(Player.class, "Steve");
		boulder.m_20334_(0, 0, 1.2);
		server.tick(1);
		assertTrue(boulder.m_213877_());
		// The break event is logged at the struck block's position, not at the boulder's.
		assertTrue(log().contains("level event 2001 at 0 65 12"), log());
		assertTrue(log().contains("Steve took 6.0 minecraft:mob_projectile damage from " + Out.name(boulder)), log());
		// Pushed away from the block centre (-z) and 0.25 up, before its own gravity and drag.
		assertTrue(steve.m_20184_().f_82481_ < -0.3 && steve.m_20184_().f_82480_ > 0, "pushed by " + steve.m_20184_());
		// Slower than 1.05 a tick it only falls.
		run("summon deaceased:boulder 0 65 10");
		BoulderEntity slow = find(BoulderEntity.class, null);
		slow.m_20334_(0, 0, 1.0);
		server.tick(1);
		assertFalse(slow.m_213877_());
	}

	@Test
	void aHeldBoulderBreaksOnAShield() {
		// Alex holds up a shield (the stand-in has no items, so he just says he is blocking).
		ServerPlayer alex = new ServerPlayer(server.level, "Alex", false) {
			@Override
			public boolean m_21254_() {
				return true;
			}
		};
		alex.m_7678_(10.5, 64, 0.5, 0, 0);
		// Alex is added to the level directly, not with the player command, so the object in the
		// world is this subclass.
		server.level.m_7967_(alex);
		run("summon deaceased:boulder 10 64 1");
		BoulderEntity shielded = find(BoulderEntity.class, null);
		// The boulder is given WARPPEDDELAY and Alex as its m_6710_ target by hand, which puts it
		// in the held state without a face.
		shielded.m_7292_(new MobEffectInstance(DeaceasedModMobEffects.WARPPEDDELAY.get(), 100, 0));
		shielded.m_6710_(alex);
		server.tick(1);
		// One tick later the boulder is removed, and no damage to Alex appears in the log.
		assertTrue(shielded.m_213877_());
		assertFalse(log().contains("Alex took"), log());
	}

	@Test
	void onlyGroundedTargetsOutsideTheListAreEverWrapped() {
		// Every candidate is placed in the same level, 4 blocks apart, so only the kind of entity
		// or player mode decides each answer.
		run("player Steve 0 64 0", "player Creative 4 64 0 creative", "summon deaceased:bugger 8 64 0", "summon deaceased:theface 12 64 0");
		assertTrue(FaceCanThrowProcedure.execute(find(Player.class, "Steve")));
		assertFalse(FaceCanThrowProcedure.execute(find(Player.class, "Creative")));
		assertFalse(FaceCanThrowProcedure.execute(find(BuggerEntity.class, null)));
		assertFalse(FaceCanThrowProcedure.execute(find(ThefaceEntity.class, null)));
		// Setting this flag on the same Steve turns the answer to false. That shows the procedure
		// reads the flag at the time of the call.
		find(Player.class, "Steve").m_150110_().f_35935_ = true;
		assertFalse(FaceCanThrowProcedure.execute(find(Player.class, "Steve")));
	}
}
