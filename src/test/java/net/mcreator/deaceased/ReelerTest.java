/*
 * Tests that drive a Reeler mob and its tongue entity on a StandInServer. Each test builds a scene
 * with server commands, advances ticks, and then checks entity state or the lines collected in
 * Out. A test instance starts its own server and records where Out.lines ended, so log() shows
 * only what this test produced, and every assertion prints it on failure. until() ticks one at a
 * time until a condition holds or its budget runs out, then checks the condition once more.
 * latched() is the shared setup for the tests that need the tongue already holding Steve.
 */
package net.mcreator.deaceased;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.mcreator.deaceased.procedures.ReelerPlaybackConditionProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackConditionpullProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackConditionpullloopProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackConditionshootloopProcedure;
import net.mcreator.deaceased.procedures.ReelerPlaybackshootConditionProcedure;
import net.mcreator.deaceased.procedures.ReeleridlePlaybackConditionProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import standin.Out;
import standin.StandInServer;

/** The Reeler and its tongue, run in the stand-in server with the mod loaded (config defaults: TSR 6, TUP 25, TLD 100, TRL 40). */
class ReelerTest {
	/**
	 * JUnit Jupiter makes a new instance for each test method by default, so each test gets a
	 * fresh server and its own mark.
	 */
	private final StandInServer server = StandInServer.start(0);
	/**
	 * Out.lines keeps growing across tests, so this index is where this test's output begins.
	 */
	private final int mark = Out.lines.size();

	/**
	 * Commands run in the order given, so later commands see the blocks and entities that earlier
	 * ones made.
	 */
	private void run(String... commands) {
		for (String command : commands)
			server.run(command);
	}

	/**
	 * Returns the first entity of the type that is not removed, or null when none is left; with
	 * one entity of each type in a scene the result is unambiguous.
	 */
	private <T extends Entity> T find(Class<T> type) {
		for (Entity entity : server.level.getAllEntities())
			if (type.isInstance(entity) && !entity.isRemoved())
				return type.cast(entity);
		return null;
	}

	/**
	 * The condition is checked before each tick, so a budget of 0 ticks nothing, and a condition
	 * that turns true after 7 ticks stops the loop at 7; the final check becomes the result.
	 */
	private boolean until(int ticks, BooleanSupplier done) {
		for (int i = 0; i < ticks && !done.getAsBoolean(); i++)
			server.tick(1);
		return done.getAsBoolean();
	}

	private String log() {
		// Only the lines since mark are joined, so a failure message shows this test's output
		// alone.
		return String.join("\n", Out.lines.subList(mark, Out.lines.size()));
	}

	/**
	 * The tests treat the PINNED effect on the victim as the sign that the tongue holds it.
	 */
	private static boolean pinned(LivingEntity entity) {
		return entity.m_21023_(DeaceasedModMobEffects.PINNED.get());
	}

	/**
	 * Reads the value stored under one of the DATA_ keys that the entity classes expose.
	 */
	private static <T> T get(Entity entity, EntityDataAccessor<T> key) {
		return entity.m_20088_().m_135370_(key);
	}

	/**
	 * A planar distance from the m_20185_ and m_20189_ readings; m_20186_, which the tests track
	 * for height, is left out, so a leap does not change it.
	 */
	private static double flat(Entity a, Entity b) {
		return Math.hypot(a.m_20185_() - b.m_20185_(), a.m_20189_() - b.m_20189_());
	}

	/** Steve 6 blocks east of a Reeler, ticked until the tongue holds him. */
	private Player latched() {
		// Steve stands exactly 6 away, the default shot range TSR.
		run("player Steve 6 64 0", "summon deaceased:reeler 0 64 0");
		Player steve = find(Player.class);
		// The shot and the latch must both happen within 40 ticks.
		assertTrue(until(40, () -> pinned(steve)), log());
		return steve;
	}

	@Test
	void job1HuntsAVillagerChasesLeapsBitesAndRunsOnlyWhileReloading() {
		// The villager starts 14 away, beyond the range of 6, so the Reeler has to close in before
		// it can shoot.
		run("summon minecraft:villager 14 64 0", "summon deaceased:reeler 0 64 0");
		Villager villager = find(Villager.class);
		ReelerEntity reeler = find(ReelerEntity.class);
		assertTrue(until(60, () -> find(TougueentityEntity.class) != null), log());
		assertEquals(villager, reeler.getTarget());
		// 6.2 allows a little drift past TSR 6 on the tick the tongue appears.
		assertTrue(flat(reeler, villager) <= 6.2, "shot from " + flat(reeler, villager));
		// A reading above 4 shows that the Reeler moved toward the villager and did not shoot from
		// where it spawned.
		assertTrue(reeler.m_20185_() > 4, "chased to " + reeler.m_20185_());
		double[] top = { 0 };
		// Records the highest m_20186_ on the way to the bite; 64.3 is 0.3 above the spawn height
		// of 64, which shows a leap.
		assertTrue(until(60, () -> {
			top[0] = Math.max(top[0], reeler.m_20186_());
			return log().contains("villager took 3.0 minecraft:mob_attack damage from #" + reeler.m_19879_());
		}), log());
		assertTrue(top[0] > 64.3, "leapt to " + top[0]);
		// While it holds the villager (sitting) it stays; after the release it runs while reloading.
		assertTrue(until(120, () -> get(reeler, ReelerEntity.DATA_cooldown) > 0), log());
		double start = flat(reeler, villager);
		// Within 20 ticks of reloading, the Reeler must add more than 2 to its planar distance
		// from the villager.
		server.tick(20);
		assertTrue(flat(reeler, villager) > start + 2, "ran from " + start + " to " + flat(reeler, villager));
	}

	@Test
	void job2ShootsWithinRangeAndBendsOnceOverAWall() {
		// A one-block stone at 3 sits between the Reeler at 0 and Steve at 6, so the straight line
		// is blocked but the route can bend over the stone.
		run("player Steve 6 64 0", "setblock 3 64 0 minecraft:stone", "summon deaceased:reeler 0 64 0");
		Player steve = find(Player.class);
		ReelerEntity reeler = find(ReelerEntity.class);
		assertTrue(until(20, () -> find(TougueentityEntity.class) != null), log());
		assertTrue(log().contains("sound deaceased:reelersoot"), log());
		assertTrue(reeler.getPersistentData().m_128471_("ReelerGuideBend"), "the route bends over the wall");
		TougueentityEntity tongue = find(TougueentityEntity.class);
		server.tick(1);
		// One tick after it spawns, the flying tongue has width 0.125; after capture it grows to
		// 0.675.
		assertEquals(0.125, tongue.m_20205_(), 1e-6);
		double[] top = { 0 };
		// The tongue's peak must pass 65.05, just above the top of the stone at height 65, before
		// Steve is pinned.
		assertTrue(until(60, () -> {
			top[0] = Math.max(top[0], tongue.m_20186_());
			return pinned(steve);
		}), log());
		assertTrue(top[0] > 65.05, "flew over the wall at " + top[0]);
		assertTrue(log().contains("sound deaceased:spin"), log());
	}

	@Test
	void job3LatchesTakesTheVictimsHealthPinsAndChokes() {
		// At 4 away Steve is inside the range of 6, so the latch comes within 30 ticks.
		run("player Steve 4 64 0", "summon deaceased:reeler 0 64 0");
		Player steve = find(Player.class);
		assertTrue(until(30, () -> pinned(steve)), log());
		TougueentityEntity tongue = find(TougueentityEntity.class);
		assertTrue(get(tongue, TougueentityEntity.DATA_capture));
		// The tongue's 20 equals a player's default maximum health, which the test takes as the
		// victim's health.
		assertEquals(20.0, tongue.m_21233_(), 1e-6);
		assertEquals(0.675, tongue.m_20205_(), 1e-6);
		// The tongue's box is centred at the same height as Steve's box.
		assertEquals(steve.m_20191_().m_82399_().f_82480_, tongue.m_20191_().m_82399_().f_82480_, 1e-6);
		assertTrue(log().contains("Steve took 1.0 minecraft:mob_attack damage from #" + tongue.m_19879_()), log());
		// While pinned, Steve's m_21133_ reading is held at exactly 0.
		assertEquals(0.0, steve.m_21133_(Attributes.f_22279_), 1e-9);
		assertTrue(until(40, () -> log().contains("Steve took 2.0 deaceased:choke damage")), log());
	}

	@Test
	void job4PullsTheVictimToTheReeler() {
		Player steve = latched();
		ReelerEntity reeler = find(ReelerEntity.class);
		// Right after the latch Steve's first component is -0.5, pointing toward the Reeler, which
		// lies on the negative side.
		assertEquals(-0.5, steve.m_20184_().f_82479_, 1e-6);
		// 25 ticks matches the default TUP.
		server.tick(25);
		assertTrue(steve.m_20185_() < 3, "pulled to " + steve.m_20185_());
		// The pull ends about 0.95 from the Reeler, within 0.05 either way.
		assertEquals(0.95, flat(reeler, steve), 0.05);
	}

	@Test
	void job5ReleasesAfterTheTongueLifeAndReloads() {
		Player steve = latched();
		ReelerEntity reeler = find(ReelerEntity.class);
		TougueentityEntity tongue = find(TougueentityEntity.class);
		// The tongue life TLD defaults to 100, so the tongue must be discarded within 100 ticks.
		assertTrue(until(100, tongue::isRemoved), log());
		assertTrue(log().contains("removed #" + tongue.m_19879_() + " deaceased:tougueentity (discarded)"), log());
		assertFalse(pinned(steve));
		// 40 is the reload length TRL.
		assertEquals(40, get(reeler, ReelerEntity.DATA_cooldown));
		assertFalse(get(reeler, ReelerEntity.DATA_sitting) || get(reeler, ReelerEntity.DATA_pulling));
		// The Reeler drops its "owner" key when it lets go.
		assertFalse(reeler.getPersistentData().m_128403_("owner"));
		long released = server.level.getGameTime();
		assertTrue(until(200, () -> find(TougueentityEntity.class) != null), log());
		// A new shot comes no sooner than the 40 reload ticks after the release.
		assertTrue(server.level.getGameTime() - released >= 40);
	}

	@Test
	void releasesWhenTheTongueDiesOrTheVictimLeavesTheHoldRange() {
		Player steve = latched();
		ReelerEntity reeler = find(ReelerEntity.class);
		TougueentityEntity tongue = find(TougueentityEntity.class);
		// 30 damage is more than the tongue's 20 health.
		run("damage " + tongue.m_19879_() + " 30");
		server.tick(1);
		assertTrue(tongue.isRemoved() && !pinned(steve), log());
		assertTrue(log().contains("sound deaceased:facedamaged"), log());
		assertEquals(40, get(reeler, ReelerEntity.DATA_cooldown));
		// After reloading, the Reeler shoots and latches again within 200 ticks.
		assertTrue(until(200, () -> pinned(steve)), log());
		TougueentityEntity second = find(TougueentityEntity.class);
		// Moving Steve 13 away takes him out of the hold range, which releases him on the next
		// tick and restarts the same 40-tick reload.
		steve.m_6034_(reeler.m_20185_() + 13, 64, reeler.m_20189_());
		server.tick(1);
		assertTrue(second.isRemoved() && !pinned(steve), log());
		assertEquals(40, get(reeler, ReelerEntity.DATA_cooldown));
	}

	@Test
	void job6AnOrphanedTongueHoldsUntilItsLifeRunsOut() {
		Player steve = latched();
		ReelerEntity reeler = find(ReelerEntity.class);
		TougueentityEntity tongue = find(TougueentityEntity.class);
		// Killing the Reeler leaves the tongue with no owner; two ticks later it has marked itself
		// orphaned.
		run("kill " + reeler.m_19879_());
		server.tick(2);
		assertTrue(tongue.getPersistentData().m_128471_("ReelerOrphaned"));
		// The owner part of numid becomes -1 while the victim's id stays.
		assertEquals("-1:" + steve.m_19879_(), get(tongue, TougueentityEntity.DATA_numid));
		double x = steve.m_20185_();
		server.tick(40);
		assertTrue(pinned(steve) && tongue.isAlive());
		// An orphaned tongue still pins and chokes but no longer pulls, so Steve's m_20185_ stays
		// exactly where it was.
		assertEquals(x, steve.m_20185_(), 1e-9);
		assertTrue(log().contains("Steve took 2.0 deaceased:choke damage"), log());
		// The hold still ends once the tongue's life runs out.
		assertTrue(until(80, tongue::isRemoved), log());
		assertFalse(pinned(steve));
	}

	@Test
	void job7AmbientHurtAndDeathSounds() {
		run("summon deaceased:reeler 0 64 0");
		ReelerEntity reeler = find(ReelerEntity.class);
		// Ambient sounds play at random, hence the budget of 400 ticks.
		assertTrue(until(400, () -> log().contains("sound deaceased:reelerambt")), log());
		run("damage " + reeler.m_19879_() + " 2");
		assertTrue(log().contains("sound deaceased:reelerhurt"), log());
		server.tick(11);
		run("kill " + reeler.m_19879_());
		assertTrue(log().contains("sound deaceased:reelerdie"), log());
	}

	@Test
	void job8SaveAndLoadKeysRoundTrip() {
		latched();
		// Each entity is written to a tag, read into a fresh entity of the same registered type,
		// and its whole synced-data listing must match as text.
		for (Entity entity : new Entity[] { find(ReelerEntity.class), find(TougueentityEntity.class) }) {
			CompoundTag tag = new CompoundTag();
			entity.m_7380_(tag);
			Entity copy = (entity instanceof ReelerEntity ? DeaceasedModEntities.REELER : DeaceasedModEntities.TOUGUEENTITY).get().m_20615_(server.level);
			copy.m_7378_(tag);
			assertEquals(entity.m_20088_().getAll().toString(), copy.m_20088_().getAll().toString());
		}
	}

	@Test
	void noShotAtCreativePlayersOrThroughAHighWall() {
		// Creative Alex stands nearest; a stone wall at 4, five blocks high and five wide, hides
		// Steve at 6, too high for a bending route.
		run("player Alex 3 64 3 creative", "fill 4 64 -2 4 68 2 minecraft:stone", "player Steve 6 64 0", "summon deaceased:reeler 0 64 0");
		ReelerEntity reeler = find(ReelerEntity.class);
		server.tick(40);
		assertNull(find(TougueentityEntity.class), log());
		// Finding no route over the wall leaves ReelerGuideAvailable false, so no tongue is fired.
		assertFalse(reeler.getPersistentData().m_128471_("ReelerGuideAvailable"));
		// The target is still the player for whom m_7500_ is false, so the creative player is
		// skipped.
		assertTrue(reeler.getTarget() instanceof Player p && !p.m_7500_());
	}

	@Test
	void theSixAnimationConditionsNeverOverlap() {
		run("player Steve 6 64 0", "summon deaceased:reeler 0 64 0");
		ReelerEntity reeler = find(ReelerEntity.class);
		// Over 160 ticks, exactly one of the six conditions must hold on each tick, and each must
		// hold at least once.
		boolean[] seen = new boolean[6];
		for (int tick = 0; tick < 160; tick++) {
			server.tick(1);
			boolean[] on = { ReelerPlaybackConditionProcedure.execute(reeler), ReeleridlePlaybackConditionProcedure.execute(reeler), ReelerPlaybackshootConditionProcedure.execute(reeler),
					ReelerPlaybackConditionshootloopProcedure.execute(reeler), ReelerPlaybackConditionpullProcedure.execute(reeler), ReelerPlaybackConditionpullloopProcedure.execute(reeler) };
			int count = 0;
			for (int i = 0; i < 6; i++)
				if (on[i]) {
					count++;
					seen[i] = true;
				}
			assertEquals(1, count, "tick " + tick);
		}
		for (int i = 0; i < 6; i++)
			assertTrue(seen[i], "animation " + i + " never played");
	}
}
