/*
 * Builds the Flayedman head with its numbered body sections and tail, and checks chasing, spitting
 * goo, coiling and lunging, stagger on a broken section, and body cleanup when the head dies, plus
 * short checks on the Guardian, Digger, Stunner and goo. Each test gets a fresh server from
 * start(), after the static Out sink is silenced and Out.lines emptied, so count sees only that
 * test's lines. head() summons the mob, and the body is read back through sections(), which sorts
 * live sections by their synced number. The head's behaviour is observed through
 * FlayedmanSupport.state, synced data read with get, and counts of logged lines.
 */
package net.mcreator.deaceased;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Comparator;
import java.util.List;

import net.mcreator.deaceased.entity.FlayedmanheadEntity;
import net.mcreator.deaceased.entity.FlayedmansectionsEntity;
import net.mcreator.deaceased.entity.FlayedmantailEntity;
import net.mcreator.deaceased.entity.GooEntity;
import net.mcreator.deaceased.entity.GuardianEntity;
import net.mcreator.deaceased.entity.StunnerEntity;
import net.mcreator.deaceased.entity.ThediggerEntity;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Out;
import standin.StandInServer;

/** The Flayedman (head, body, goo), the Guardian, the Digger and the Stunner in the stand-in server. */
class FlayedmanTest {
	StandInServer s;

	@BeforeEach
	void start() {
		// Out.sink and Out.lines are static and shared between tests. Both are reset before the
		// server starts, so this test's counts start from zero.
		Out.sink = line -> {};
		Out.lines.clear();
		s = StandInServer.start(0);
	}

	<T> List<T> all(Class<T> type) {
		// Includes dead entities; sections() filters them out itself.
		return s.level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	FlayedmanheadEntity head() {
		s.run("summon deaceased:flayedmanhead 0 64 0");
		// Summoning the head alone builds the body and tail; get(0) takes the first head found.
		return all(FlayedmanheadEntity.class).get(0);
	}

	ServerPlayer steve(double z) {
		s.run("player Steve 0 64 " + z);
		// get() throws NoSuchElementException when no player named Steve exists, so a failed spawn
		// stops the test here.
		return all(ServerPlayer.class).stream().filter(p -> p.getName().getString().equals("Steve")).findFirst().get();
	}

	static <T> T get(Entity e, EntityDataAccessor<T> key) {
		return e.getEntityData().get(key);
	}

	/** Sections in body order. */
	List<FlayedmansectionsEntity> sections() {
		// Dead sections are dropped and the rest sorted ascending by sectionnum, so list index i
		// holds section i + 1 even after a break.
		return all(FlayedmansectionsEntity.class).stream().filter(Entity::isAlive).sorted(Comparator.comparingInt(p -> get(p, FlayedmansectionsEntity.DATA_sectionnum))).toList();
	}

	/**
	 * Any line that contains the text counts, so a short piece like "(discarded)" counts every
	 * discarded entity of any kind.
	 */
	long count(String text) {
		return Out.lines.stream().filter(l -> l.contains(text)).count();
	}

	@Test
	void spawningBuildsANumberedBodyWithArmourAndSpeed() {
		FlayedmanheadEntity h = head();
		List<FlayedmansectionsEntity> body = sections();
		assertEquals(15, body.size());
		for (int i = 0; i < 15; i++) {
			assertEquals(i + 1, get(body.get(i), FlayedmansectionsEntity.DATA_sectionnum));
			// The sections run back along -z in steps of 0.7: section 1 at 0.5 - 0.7 = -0.2 and
			// section 15 at 0.5 - 10.5 = -10.0. The tail, number 16, sits at -10.7.
			assertEquals(0.5 - 0.7 * (i + 1), body.get(i).getZ(), 1e-9);
			assertEquals(h.getUUID(), body.get(i).getPersistentData().getUUID("id"));
		}
		FlayedmantailEntity tail = all(FlayedmantailEntity.class).get(0);
		assertEquals(16, get(tail, FlayedmantailEntity.DATA_endnum));
		assertEquals(0.5 - 0.7 * 16, tail.getZ(), 1e-9);
		assertEquals(15, get(h, FlayedmanheadEntity.DATA_sections));
		// Armour is 0.75 per section, 15 × 0.75 = 11.25. The break test expects 14 × 0.75 = 10.5.
		assertEquals(11.25, h.m_21133_(Attributes.f_22284_), 1e-9);
		assertEquals(0.2 * 2.2, h.m_21133_(Attributes.f_22279_), 1e-9);
		// countdown2 starts at 40. The spit test sees the first spew at tick 40.
		assertEquals(40, get(h, FlayedmanheadEntity.DATA_countdown2));
	}

	@Test
	void itChasesAndTheBodyFollows() {
		FlayedmanheadEntity h = head();
		steve(16);
		s.tick(35);
		// After 35 ticks the head is still in state 0 and has moved past z 4 toward Steve at z 16.
		assertEquals(0, FlayedmanSupport.state(h));
		assertTrue(h.getZ() > 4, "head z " + h.getZ());
		Entity previous = h;
		List<Entity> chain = new java.util.ArrayList<>(sections());
		chain.add(all(FlayedmantailEntity.class).get(0));
		for (Entity part : chain) {
			// Each link is measured on the horizontal plane only and must stay between 0.6 and
			// 1.3, so the body neither stretches apart nor bunches up.
			double link = Math.hypot(part.getX() - previous.getX(), part.getZ() - previous.getZ());
			assertTrue(link > 0.6 && link < 1.3, "link " + link);
			previous = part;
		}
		// 0.5 - 11.2 is the tail's spawn z (16 × 0.7 = 11.2), so the tail must have moved more
		// than 3 blocks forward.
		assertTrue(previous.getZ() > 0.5 - 11.2 + 3, "tail z " + previous.getZ());
	}

	@Test
	void spitWindsUpThenSweepsGooThatHurtsTrailsAndExpires() {
		FlayedmanheadEntity h = head();
		ServerPlayer steve = steve(16);
		// At tick 40 countdown2 has run out, so the head starts the spit wind-up with a single
		// spew sound.
		s.tick(40);
		assertEquals(1, count("sound deaceased:spew"));
		assertEquals(FlayedmanSupport.WINDUP, FlayedmanSupport.state(h));
		assertTrue(get(h, FlayedmanheadEntity.DATA_spitting));
		double z = h.getZ();
		// The wind-up lasts 24 ticks and the spray 40. Recovery then sets countdown2 to 160 for
		// the next spit.
		s.tick(24);
		assertEquals(FlayedmanSupport.SPRAY, FlayedmanSupport.state(h));
		s.tick(40);
		assertEquals(FlayedmanSupport.RECOVER, FlayedmanSupport.state(h));
		assertEquals(160, get(h, FlayedmanheadEntity.DATA_countdown2));
		// The z saved at wind-up must match exactly after spraying, so the head does not move
		// while spitting.
		assertEquals(z, h.getZ(), 1e-9, "held still while spitting");
		// Ten goo lines with positions means ten goo spawned during the spray. Each leaves trail
		// particles of both kinds.
		assertEquals(10, count("deaceased:goo at"));
		assertTrue(count("particles deaceased:gopart x2") >= 10 && count("particles deaceased:gopart_2 x2") >= 10);
		assertTrue(count("minecraft:arrow damage from " + Out.name(h)) >= 1);
		assertTrue(steve.getHealth() < 20);
		// All ten goo must be discarded within 80 more ticks of the spray ending.
		s.tick(80);
		assertTrue(all(GooEntity.class).isEmpty());
		assertEquals(10, count("deaceased:goo (discarded)"));
	}

	@Test
	void coilsThenLungesForDoubleAndAHalfDamageWithKnockback() {
		FlayedmanheadEntity h = head();
		FlayedmantailEntity tail = all(FlayedmantailEntity.class).get(0);
		// Sixty ticks pass before Steve appears, and he is then set as the target by hand at
		// distance 8. From there the next tick must pick COIL, not a spit.
		s.tick(60);
		ServerPlayer steve = steve(8);
		h.setTarget(steve);
		s.tick(1);
		assertEquals(FlayedmanSupport.COIL, FlayedmanSupport.state(h));
		assertEquals(1, count("sound minecraft:entity.spider.ambient"));
		s.tick(24);
		assertEquals(FlayedmanSupport.LUNGE, FlayedmanSupport.state(h));
		// By the end of the 24-tick coil the tail is within 5 of the head, so the body has folded
		// up.
		assertTrue(h.distanceTo(tail) < 5, "coiled body, tail at " + h.distanceTo(tail));
		assertEquals(1, count("sound minecraft:entity.spider.hurt"));
		// The loop stops as soon as the lunge ends, so the test does not fix its length beyond at
		// most 12 ticks.
		for (int i = 0; i < 12 && FlayedmanSupport.state(h) == FlayedmanSupport.LUNGE; i++)
			s.tick(1);
		assertEquals(1, count("Steve took 10.0 minecraft:mob_attack damage from " + Out.name(h)));
		// Steve is on the +z side, so knockback along the lunge shows as a +z velocity above 0.3.
		assertTrue(steve.getDeltaMovement().z > 0.3, "knocked along the lunge");
		assertEquals(FlayedmanSupport.RECOVER, FlayedmanSupport.state(h));
		// After the lunge, FlayedLungeCooldown is above 150, and 24 ticks of recovery lead back to
		// CHASE.
		assertTrue(h.getPersistentData().getInt("FlayedLungeCooldown") > 150);
		s.tick(24);
		assertEquals(FlayedmanSupport.CHASE, FlayedmanSupport.state(h));
	}

	@Test
	void breakingASectionStaggersAndRenumbersAndTheBodyDiesWithTheHead() {
		FlayedmanheadEntity h = head();
		s.tick(1);
		List<FlayedmansectionsEntity> body = sections();
		// The kill command takes the entity's number; body.get(4) is section 5.
		s.run("kill " + body.get(4).getId());
		assertEquals(FlayedmanSupport.STAGGER, FlayedmanSupport.state(h));
		assertEquals(60, get(h, FlayedmanheadEntity.DATA_countdown2));
		assertEquals(14, get(h, FlayedmanheadEntity.DATA_sections));
		assertEquals(10.5, h.m_21133_(Attributes.f_22284_), 1e-9);
		List<FlayedmansectionsEntity> left = sections();
		for (int i = 0; i < 14; i++)
			assertEquals(i + 1, get(left.get(i), FlayedmansectionsEntity.DATA_sectionnum));
		// Old section 6 moves up to index 4, and its FlayedPrevious now points at section 4, so
		// the chain skips the gap.
		assertEquals(body.get(5), left.get(4));
		assertEquals(body.get(3).getUUID(), body.get(5).getPersistentData().getUUID("FlayedPrevious"));
		// The tail's endnum drops from 16 to 15 to follow the shorter body.
		assertEquals(15, get(all(FlayedmantailEntity.class).get(0), FlayedmantailEntity.DATA_endnum));
		s.run("kill " + h.getId());
		s.tick(21);
		assertTrue(all(FlayedmansectionsEntity.class).isEmpty() && all(FlayedmantailEntity.class).isEmpty());
		// The 14 remaining sections plus the tail make 15 discards, all within 21 ticks of the
		// head's death.
		assertEquals(15, count("(discarded)"));
	}

	@Test
	void aGuardiansHeadCountIsRolledFromGbnAndGbr() {
		s.run("summon deaceased:guardian 0 64 0");
		GuardianEntity g = all(GuardianEntity.class).get(0);
		int heads = get(g, GuardianEntity.DATA_head_count);
		// The guardian's head count must be 3 or 4, and its "id" entry must equal its own UUID.
		assertTrue(heads == 3 || heads == 4, "heads " + heads);
		assertEquals(g.getUUID(), g.getPersistentData().getUUID("id"));
	}

	@Test
	void theDiggerAndTheStunnerCanBeSummoned() {
		s.run("summon deaceased:thedigger 0 64 0");
		s.run("summon deaceased:stunner 3 64 0");
		s.tick(20);
		ThediggerEntity digger = all(ThediggerEntity.class).get(0);
		StunnerEntity stunner = all(StunnerEntity.class).get(0);
		// The product is 1 only when each summoned line appears exactly once, since both counts
		// are whole numbers and not negative.
		assertEquals(1, count("summoned " + Out.name(digger)) * count("summoned " + Out.name(stunner)));
		assertTrue(digger.isAlive() && stunner.isAlive());
	}
	@Test
	void aGooWithoutALifetimeEndsOnTheGround() {
		// The goo is summoned at y 100 with no lifetime set. It has to fall and be discarded on
		// landing within 79 ticks.
		s.run("summon deaceased:goo 5 100 0");
		s.tick(1);
		assertEquals(1, all(GooEntity.class).size());
		s.tick(78);
		assertEquals(1, count("deaceased:goo (discarded)"));
	}

	@Test
	void aCreativeTargetIsIgnoredAndLosingTheTargetMidSpitRecovers() {
		FlayedmanheadEntity h = head();
		s.run("player Alex 0 64 16 creative");
		// Alex is the only player so far, so get(0) is him.
		h.setTarget(all(ServerPlayer.class).get(0));
		// Forty-five ticks is past the tick-40 spit timing, yet a creative target leaves the head
		// in CHASE with no spew.
		s.tick(45);
		assertEquals(FlayedmanSupport.CHASE, FlayedmanSupport.state(h));
		assertEquals(0, count("sound deaceased:spew"));
		h.setTarget(steve(28));
		s.tick(2);
		assertEquals(FlayedmanSupport.WINDUP, FlayedmanSupport.state(h));
		// Killing the target during the wind-up must send the head straight to RECOVER, with 20
		// action ticks and countdown2 at 60.
		s.run("kill Steve");
		s.tick(1);
		assertEquals(FlayedmanSupport.RECOVER, FlayedmanSupport.state(h));
		assertEquals(20, get(h, FlayedmanheadEntity.DATA_flayedActionTicks));
		assertEquals(60, get(h, FlayedmanheadEntity.DATA_countdown2));
	}

	@Test
	void breaksInsideTheImmunityWindowDoNotStaggerAndAShortBodyNeverCoils() {
		FlayedmanheadEntity h = head();
		s.tick(1);
		s.run("kill " + sections().get(0).getId());
		assertEquals(FlayedmanSupport.STAGGER, FlayedmanSupport.state(h));
		s.tick(30);
		assertEquals(FlayedmanSupport.CHASE, FlayedmanSupport.state(h));
		// The 12 ids come from one sections() call before any kill, so renumbering between kills
		// does not change which sections die.
		for (FlayedmansectionsEntity part : sections().subList(0, 12))
			s.run("kill " + part.getId());
		// These 12 breaks come 30 ticks after the first stagger and leave the head in CHASE.
		assertEquals(FlayedmanSupport.CHASE, FlayedmanSupport.state(h));
		assertEquals(2, get(h, FlayedmanheadEntity.DATA_sections));
		assertEquals(3, get(all(FlayedmantailEntity.class).get(0), FlayedmantailEntity.DATA_endnum));
		s.tick(30);
		// Distance 8 is where the lunge test got a COIL. With only 2 sections left the head goes
		// to WINDUP.
		h.setTarget(steve(8));
		s.tick(2);
		assertEquals(FlayedmanSupport.WINDUP, FlayedmanSupport.state(h));
	}
}
