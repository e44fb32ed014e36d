/*
 * Plays the Great Visage boss fight through a scripted server with a seeded level, covering spawn
 * tuning, targeting, harpoons, doom stacks, phase changes, pods and buggers, walking, charging,
 * roar and aerial volleys, and cleanup on death, plus standalone bugger and harpoon-wall checks.
 * start() replaces the server and clears the shared log, so one test can call it again for a
 * second setup. run() remembers the first live boss it sees and from then on rewrites BOSS as "#"
 * plus its number in every command. Tests push the boss toward one attack by pinning the other
 * cooldowns with hold, then wait with tickUntil and count log lines with printed.
 */
package net.mcreator.deaceased;

import static net.mcreator.deaceased.entity.GreatVisageEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

import net.mcreator.deaceased.entity.BuggerEntity;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.mcreator.deaceased.init.DeaceasedModAttributes;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.mcreator.deaceased.procedures.VisageMinionServiceProcedure;
import net.mcreator.deaceased.procedures.VisageSpawnHarpoonProcedure;
import net.mcreator.deaceased.procedures.VisageSummonPodsProcedure;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import standin.Out;
import standin.StandInServer;

/** The Great Visage fight through the stand-in server; the boss's dice roll on the level's seeded random. */
class GreatVisageTest {
	private StandInServer server;
	private GreatVisageEntity boss;

	/** A new level with this seed, then the command lines; BOSS in a line stands for the boss's number. */
	private void start(long seed, String... lines) {
		// Out.lines is cleared before the new server starts, so printed counts startup lines of
		// this setup but nothing from an earlier one in the same test.
		Out.lines.clear();
		server = StandInServer.start(seed);
		// boss is reset so a number from the previous server is never put into this one's
		// commands.
		boss = null;
		run(lines);
	}

	private void run(String... lines) {
		for (String line : lines) {
			// Before any boss exists, BOSS passes through unchanged. The lookup runs after each
			// line, so the line straight after the summon already gets the number.
			server.run(boss == null ? line : line.replace("BOSS", "#" + boss.m_19879_()));
			if (boss == null && !all(GreatVisageEntity.class).isEmpty())
				boss = all(GreatVisageEntity.class).get(0);
		}
	}

	private <T extends Entity> List<T> all(Class<T> type) {
		// Removed entities, those whose m_213877_ is true, are left out, so counts of pods,
		// harpoons and buggers only cover live ones.
		return server.level.getAllEntities().stream().filter(type::isInstance).map(type::cast).filter(e -> !e.m_213877_()).toList();
	}

	private ServerPlayer player(String name) {
		return server.level.players().stream().filter(p -> p.getName().getString().equals(name)).findFirst().orElseThrow();
	}

	private <T> T get(EntityDataAccessor<T> key) {
		return boss.m_20088_().m_135370_(key);
	}

	/** Keeps these cooldowns from running out, so the boss's choice is left to the rest. */
	private void hold(List<EntityDataAccessor<Integer>> cooldowns) {
		// Each cooldown is set to 5000 once, far beyond the few hundred ticks any test waits, so
		// those actions never come up during it.
		cooldowns.forEach(key -> boss.m_20088_().m_135381_(key, 5000));
	}

	/** Ticks until the condition holds, at most max ticks; returns the ticks taken. */
	private int tickUntil(BooleanSupplier condition, int max) {
		// The condition is checked before each tick, so it returns 0 when it already holds. After
		// max ticks without success the test fails.
		for (int t = 0; t < max; t++) {
			if (condition.getAsBoolean())
				return t;
			server.tick(1);
		}
		// fail always throws; its generic return type only lets it stand as the return value.
		return fail("not reached in " + max + " ticks");
	}

	private long printed(String part) {
		return Out.lines.stream().filter(line -> line.contains(part)).count();
	}

	private String name(Entity entity) {
		return Out.name(entity);
	}

	private static double flat(Entity a, Entity b) {
		return Math.hypot(a.m_20185_() - b.m_20185_(), a.m_20189_() - b.m_20189_());
	}

	@Test
	void spawnSetsPhaseOneCooldownsAndTuning() {
		start(0, "summon deaceased:great_visage 0 64 0");
		assertEquals(1, get(DATA_Phase));
		assertEquals(List.of(60, 100, 160, 20), List.of(get(DATA_HarpoonCD), get(DATA_PodCD), get(DATA_MoveCD), get(DATA_ShieldCD)));
		// the config values (target range, minions, lifetime, meal heal, walk, charge, reduction) and a clamped table value
		Map<String, Double> tuning = Map.of("TargetAcquireRange", 32.0, "MaxMinions", 15.0, "MinionLifetimeTicks", 1200.0, "MinionEatHeal", 20.0, "WalkDurationTicks", 100.0,
				"ChargeDurationTicks", 200.0, "ProtectedDamageReductionPercent", 75.0, "AerialHarpoonSpeed", 3.0, "HarpoonSpeed", 1.15);
		// Each key is read with the VisageCfg prefix and passed as the message, so a failure names
		// the setting that is wrong.
		tuning.forEach((key, value) -> assertEquals(value, boss.getPersistentData().m_128459_("VisageCfg" + key), key));
		assertEquals(1.0, boss.m_21133_(DeaceasedModAttributes.VISAGEFOODSTACK.get()));
	}

	@Test
	void targetsTheNearestSurvivalPlayerAndRemembersWhoHurtsIt() {
		// Alex is creative at about 6.7 blocks. Steve is at √(400 + 100) ≈ 22.4, inside the 32
		// range, and Bob is 90 away, outside it. Steve is the only valid choice.
		start(0, "player Alex 3 64 6 creative", "player Steve -20 64 10", "player Bob 0 64 90", "summon deaceased:great_visage 0 64 0", "tick 1");
		assertSame(player("Steve"), boss.m_5448_());
		run("damage BOSS 5 minecraft:generic by Bob");
		assertSame(player("Bob"), boss.m_5448_());
		// The hit starts a 400-tick aggro window and records Bob in VisageRetaliation under his
		// m_20149_ value.
		assertEquals(400, get(DATA_AggroTicks));
		assertTrue(boss.getPersistentData().m_128469_("VisageRetaliation").m_128441_(player("Bob").m_20149_()));
		// later scans keep Bob, 90 blocks off, while the threat lasts
		run("tick 25");
		assertSame(player("Bob"), boss.m_5448_());
	}

	@Test
	void harpoonFliesLatchesPiercesReelsAndBites() {
		// At tick 104 there is no harpoon yet and at tick 105 there is one, which pins the launch
		// to that tick.
		start(0, "player Steve -16 64 0", "summon deaceased:great_visage 0 64 0", "tick 104");
		ServerPlayer steve = player("Steve");
		assertTrue(all(VisageHarpoonEntity.class).isEmpty());
		run("tick 1");
		VisageHarpoonEntity harpoon = all(VisageHarpoonEntity.class).get(0);
		assertEquals(1, printed("sound deaceased:visage_shoot"));
		Vec3 from = harpoon.m_20182_();
		run("tick 1");
		// One tick of flight covers 1.15, the HarpoonSpeed value checked at spawn.
		assertEquals(1.15, harpoon.m_20182_().m_82554_(from), 0.01);
		tickUntil(() -> printed("sound deaceased:visage_latch") > 0, 40);
		assertEquals(1, (int) harpoon.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Stage));
		// x is saved once the harpoon latches. Steve starts at -16 with the boss at 0, so a rise
		// of over 5 means he was pulled toward it.
		double x = steve.m_20185_();
		tickUntil(() -> printed("deaceased:visage_piercing") > 0, 21);
		assertTrue(printed("Steve took 1.0 deaceased:visage_piercing damage from " + name(boss)) > 0);
		assertTrue(steve.m_20185_() > x + 5, "reeled toward the boss");
		tickUntil(() -> printed("Steve died") > 0, 40);
		assertTrue(printed("minecraft:mob_attack damage from " + name(boss)) > 0);
		assertTrue(harpoon.m_213877_());
	}

	@Test
	void shieldHarpoonGoesOnlyForAPlayerWithinFiveBlocks() {
		// At √(400 + 100) ≈ 22.4 no harpoon is fired by tick 21. The second setup puts Steve 6
		// away on the same seed, and a shield harpoon appears.
		start(0, "player Steve -20 64 10", "summon deaceased:great_visage 0 64 0", "tick 21");
		assertTrue(all(VisageHarpoonEntity.class).isEmpty());
		start(0, "player Steve 0 64 6", "summon deaceased:great_visage 0 64 0", "tick 21");
		VisageHarpoonEntity shield = all(VisageHarpoonEntity.class).get(0);
		assertEquals(1, (int) shield.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode));
		assertEquals(player("Steve").m_20149_(), shield.m_20088_().m_135370_(VisageHarpoonEntity.DATA_VictimUUID));
		assertEquals(1, get(DATA_ShieldTentacles));
	}

	@Test
	void bossHitsStackDoomThenCashItIn() {
		// Steve stands 100 blocks off and the boss takes 100 damage first, bringing it to 924, the
		// base for the heal check below.
		start(0, "player Steve 0 64 100", "summon deaceased:great_visage 0 64 0", "damage BOSS 100");
		ServerPlayer steve = player("Steve");
		var doom = DeaceasedModMobEffects.VISAGE_DOOM.get();
		run("damage Steve 1 minecraft:generic by BOSS");
		// The first hit gives amplifier 0; the loop's four hits raise it to 4, which is five
		// stacks.
		assertEquals(0, steve.m_21124_(doom).m_19564_());
		for (int hit = 1; hit < 5; hit++) {
			run("tick 20", "damage Steve 1 minecraft:generic by BOSS", "tick 4");
			assertEquals(hit, steve.m_21124_(doom).m_19564_());
			// Doom damage lands exactly 5 ticks after each hit: at 4 ticks the count is still hit
			// - 1, and one tick later it is hit.
			assertEquals(hit - 1, printed("Steve took 1.0 deaceased:doom damage"));
			run("tick 1");
			assertEquals(hit, printed("Steve took 1.0 deaceased:doom damage"), "5 ticks after the hit");
		}
		// at the limit of NORMAL (5 stacks) a hit on a player above 60 % takes 60 % of its health and heals the boss 5 %
		steve.m_21153_(20);
		run("tick 20", "damage Steve 1 minecraft:generic by BOSS");
		assertFalse(steve.m_21023_(doom));
		// 60 % of 20 is 12, and the blow itself deals 1, so 20 - 12 - 1 = 7.
		assertEquals(20 - 12 - 1, steve.m_21223_());
		// The boss gains 5 % of 1024, which is 51.2, on top of the 924 it had.
		assertEquals(924 + 51.2, boss.m_21223_(), 0.001);
		// nothing on peaceful
		run("difficulty peaceful", "summon deaceased:bugger 0 64 200");
		BuggerEntity bugger = all(BuggerEntity.class).get(0);
		run("damage #" + bugger.m_19879_() + " 1 minecraft:generic by BOSS");
		assertFalse(bugger.m_21023_(doom));
	}

	@Test
	void phaseTwoAtThreeQuartersHealthThenPhaseThreeAtForty() {
		// 1024 - 250 = 774, which is 75.6 % and still phase 1. Ten more leaves 764, which is 74.6
		// %, so phase 2 starts with action 5 and a scream.
		start(0, "summon deaceased:great_visage 0 64 0", "damage BOSS 250", "tick 20");
		assertEquals(1, get(DATA_Phase));
		run("damage BOSS 10", "tick 1");
		assertEquals(List.of(2, 5), List.of(get(DATA_Phase), get(DATA_Action)));
		assertEquals(1, printed("sound deaceased:visage_scream"));
		// Action 5 gives way to 6 after 138 ticks, and 6 to 0 after 30 more.
		run("tick 138");
		assertEquals(6, get(DATA_Action));
		run("tick 30");
		assertEquals(0, get(DATA_Action));
		// 764 - 360 = 404, which is 39.5 %, so phase 3 starts. In the next setup 700 in one hit
		// leaves 324, which is 31.6 %, and goes straight to phase 3.
		run("damage BOSS 360", "tick 1");
		assertEquals(List.of(3, 5), List.of(get(DATA_Phase), get(DATA_Action)));
		// one hit past both thresholds goes straight to phase 3
		start(0, "summon deaceased:great_visage 0 64 0", "damage BOSS 700", "tick 1");
		assertEquals(3, get(DATA_Phase));
	}

	@Test
	void bossBarFollowsHealth() {
		start(0, "player Steve 0 64 100", "summon deaceased:great_visage 0 64 0", "tick 1", "damage BOSS 256", "tick 1");
		// 1024 - 256 = 768, and 768 / 1024 is exactly 0.75.
		assertEquals(1, printed("Steve sees the boss bar at 0.75"));
	}

	/** Phase 2 with harpoon and move held back: the boss summons pods around Steve. */
	private List<VisagePodEntity> pods() {
		// 300 damage leaves 724, which is 70.7 %, so the boss is in phase 2. With harpoon and move
		// held back, pods are the only action left.
		start(0, "player Steve -20 64 10", "summon deaceased:great_visage 0 64 0", "damage BOSS 300");
		hold(List.of(DATA_HarpoonCD, DATA_MoveCD));
		tickUntil(() -> !all(VisagePodEntity.class).isEmpty(), 200);
		return all(VisagePodEntity.class);
	}

	@Test
	void podsRiseNearTheTargetAndBurstIntoBuggers() {
		List<VisagePodEntity> pods = pods();
		ServerPlayer steve = player("Steve");
		assertEquals(2, get(DATA_Action));
		// Four to six pods are expected, each 4 to 21.5 blocks from Steve on the flat.
		assertTrue(pods.size() >= 4 && pods.size() <= 6, pods.size() + " pods");
		assertEquals(pods.size(), (int) get(DATA_ActivePods));
		pods.forEach(pod -> assertTrue(flat(pod, steve) >= 4 && flat(pod, steve) <= 21.5));
		run("tick 100");
		assertEquals(pods.size(), printed("sound deaceased:visage_pod_emerge"));
		tickUntil(() -> all(VisagePodEntity.class).isEmpty(), 141);
		assertEquals(pods.size(), printed("sound deaceased:visage_pod_burst"));
		List<BuggerEntity> buggers = all(BuggerEntity.class);
		// Each burst yields one or two buggers, and all of them carry the boss's UUID as
		// VisageOwner.
		assertTrue(buggers.size() >= pods.size() && buggers.size() <= 2 * pods.size());
		assertEquals(buggers.size(), (int) get(DATA_ActiveMinions));
		buggers.forEach(bugger -> assertEquals(boss.m_20148_(), bugger.getPersistentData().m_128342_("VisageOwner")));
	}

	@Test
	void minionsChaseTheTargetThenAreDraggedBackAndEaten() {
		// Setting the first pod's age to 239 makes it burst on the next tick instead of waiting
		// out its full time.
		pods().get(0).m_20088_().m_135381_(VisagePodEntity.DATA_AgeTicks, 239);
		run("tick 1");
		BuggerEntity bugger = all(BuggerEntity.class).get(0);
		ServerPlayer steve = player("Steve");
		assertSame(steve, bugger.m_5448_());
		double gap = flat(bugger, steve);
		run("tick 10");
		assertTrue(flat(bugger, steve) < gap - 1, "chases Steve");
		// at the end of its lifetime a return harpoon drags it to the boss, which eats it
		bugger.getPersistentData().m_128356_("VisageExpires", server.level.m_46467_());
		// The food stack is set to 79 so that this one meal brings it to 80.
		boss.m_21051_(DeaceasedModAttributes.VISAGEFOODSTACK.get()).m_22100_(79);
		float health = boss.m_21223_();
		run("tick 1");
		VisageHarpoonEntity recall = all(VisageHarpoonEntity.class).get(0);
		assertEquals(2, (int) recall.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode));
		tickUntil(bugger::m_213877_, 100);
		run("tick 1");
		assertEquals(1, printed("sound deaceased:visage_consume"));
		assertEquals(80, (int) get(DATA_food));
		// Eating at food 80 scales max health by 1.8 (1024 × 1.8 = 1843.2) and armour by 1.4.
		// Current health is scaled the same way before the 20-point meal heal is added.
		assertEquals(1024 * 1.8, boss.m_21233_(), 0.01);
		assertEquals(10 * 1.4, boss.m_21133_(Attributes.f_22284_), 0.001);
		assertEquals(health * 1.8 + 20, boss.m_21223_(), 0.01);
		assertEquals(8.0, boss.m_20205_(), 0.001);
		assertTrue(recall.m_213877_());
	}

	@Test
	void aMinionRecordedTwiceIsReleasedOnceByTheRosterSweep() {
		pods();
		tickUntil(() -> !all(BuggerEntity.class).isEmpty(), 241);
		ListTag roster = boss.getPersistentData().m_128437_("VisageMinions", 10);
		// The first roster entry is copied to the end, so one minion is listed twice.
		roster.add(roster.m_128728_(0));
		Entity minion = server.level.m_8791_(roster.m_128728_(0).m_128342_("Id"));
		minion.getPersistentData().m_128379_("VisageReleased", true);
		// Removing VisageNextMinionCheck lets the sweep run now instead of waiting for its next
		// scheduled time.
		boss.getPersistentData().m_128473_("VisageNextMinionCheck");
		VisageMinionServiceProcedure.execute(server.level, boss);
		assertTrue(minion.m_213877_());
		// The released minion is removed, and the active count matches the live buggers. The
		// duplicate entry does not leave it counted twice.
		assertEquals(all(BuggerEntity.class).size(), (int) get(DATA_ActiveMinions));
	}

	@Test
	void bitesWhatTouchesItsBox() {
		// Steve stands at 2.8, close enough to touch the boss's box, so one tick is enough for a
		// bite.
		start(0, "summon deaceased:great_visage 0 64 0", "player Steve 2.8 64 0.5", "tick 1");
		assertEquals(1, printed("sound deaceased:visage_consume"));
	}

	@Test
	void podBuggersChasingAGroundTargetTakeNoFallDamage() {
		pods();
		tickUntil(() -> !all(BuggerEntity.class).isEmpty(), 241);
		List<BuggerEntity> buggers = all(BuggerEntity.class);
		// Over 300 ticks the buggers take no fall damage and none of them is removed.
		run("tick 300");
		assertEquals(0, printed("minecraft:fall"));
		buggers.forEach(bugger -> assertFalse(bugger.m_213877_()));
	}

	@Test
	void walksInPhaseTwo() {
		start(0, "player Steve -20 64 10", "summon deaceased:great_visage 0 64 0", "damage BOSS 300");
		hold(List.of(DATA_HarpoonCD, DATA_PodCD));
		Vec3 from = boss.m_20182_();
		tickUntil(() -> get(DATA_Action) == 3, 200);
		run("tick 40");
		// Forty ticks of walking at 0.19 per tick is 7.6 blocks, checked to within 0.5. No block
		// breaks during the walk.
		assertEquals(40 * 0.19, boss.m_20182_().m_82554_(from), 0.5);
		assertTrue(printed("sound deaceased:visage_move") >= 2);
		assertEquals(0, printed("broken"));
	}

	/** Phase 3 with pods and harpoons held back: the boss charges at Steve through a stone wall. */
	private void charge(String mobGriefing) {
		// 700 damage puts the boss in phase 3. The stone wall at z 9 spans x -5 to 5 and y 64 to
		// 74, which is 121 blocks, and stands between the boss at z 0 and Steve at z 30.
		start(0, "player Steve 0 64 30", "summon deaceased:great_visage 0 64 0", "fill -5 64 9 5 74 9 minecraft:stone", "gamerule mobGriefing " + mobGriefing, "damage BOSS 700");
		hold(List.of(DATA_HarpoonCD, DATA_PodCD));
		tickUntil(() -> get(DATA_Action) == 3, 200);
		run("tick 40");
	}

	@Test
	void chargesInPhaseThreeBreakingBlocksOnlyWithMobGriefing() {
		charge("true");
		assertTrue(printed("block minecraft:stone broken at") > 20);
		// The second charge uses a fresh server through start, so its zero count is not affected
		// by the first run.
		charge("false");
		assertEquals(0, printed("broken"));
	}

	@Test
	void roarVolleyInPhaseThree() {
		start(0, "player Steve -20 64 10", "summon deaceased:great_visage 0 64 0", "damage BOSS 700");
		hold(List.of(DATA_PodCD, DATA_MoveCD));
		tickUntil(() -> get(DATA_Action) == 4, 200);
		int volley = get(DATA_VolleySize);
		assertTrue(volley >= 20 && volley <= 25);
		// One scream comes from the phase 3 switch and one from the roar.
		assertEquals(2, printed("sound deaceased:visage_scream"));
		run("tick 60");
		// After 60 ticks the number of harpoons equals the volley size, and each carries
		// VisageRoarShot.
		assertEquals(volley, all(VisageHarpoonEntity.class).size());
		assertTrue(all(VisageHarpoonEntity.class).stream().allMatch(h -> h.getPersistentData().m_128471_("VisageRoarShot")));
		run("tick 98");
		assertEquals(6, get(DATA_Action));
	}

	@Test
	void aerialBarrageRisesFiresFastShotsThenComesDown() {
		// Seed 2 makes the seeded dice pick the aerial barrage, action 9, where the other tests
		// use seed 0.
		start(2, "player Steve -20 64 10", "summon deaceased:great_visage 0 64 0", "damage BOSS 700");
		hold(List.of(DATA_PodCD, DATA_MoveCD));
		tickUntil(() -> get(DATA_Action) == 9, 200);
		assertTrue(boss.m_20068_());
		run("tick 100");
		// After 100 ticks the boss hovers at y 76, 12 above its start. Its shots move 3.0 per
		// tick, the AerialHarpoonSpeed value.
		assertEquals(76, boss.m_20186_(), 0.01);
		VisageHarpoonEntity shot = all(VisageHarpoonEntity.class).get(0);
		assertTrue(shot.getPersistentData().m_128471_("VisageAerialShot"));
		Vec3 from = shot.m_20182_();
		run("tick 1");
		assertEquals(3.0, shot.m_20182_().m_82554_(from), 0.01);
		// the volley goes on until Steve dies, then the boss comes down and recovers
		tickUntil(() -> get(DATA_Action) == 6, 300);
		assertTrue(printed("sound deaceased:visage_shoot") > 5);
		assertTrue(printed("Steve died") > 0);
		assertFalse(boss.m_20068_());
		assertEquals(64, boss.m_20186_(), 0.01);
	}

	@Test
	void deathRemovesHarpoonsPodsAndMinionsAndAPlayersKillDropsXp() {
		start(0, "player Steve -20 64 10", "summon deaceased:great_visage 0 64 0", "tick 1");
		// The harpoon and pods are created by calling the procedures directly, and one pod is aged
		// to burst. That puts all three kinds of entity in the world after a single tick.
		VisageSpawnHarpoonProcedure.execute(server.level, boss, player("Steve"));
		VisageSummonPodsProcedure.execute(server.level, boss);
		all(VisagePodEntity.class).get(0).m_20088_().m_135381_(VisagePodEntity.DATA_AgeTicks, 239);
		run("tick 1");
		assertFalse(all(VisageHarpoonEntity.class).isEmpty() || all(VisagePodEntity.class).isEmpty() || all(BuggerEntity.class).isEmpty());
		run("damage BOSS 5000 minecraft:generic by Steve", "tick 1");
		assertTrue(all(VisageHarpoonEntity.class).isEmpty() && all(VisagePodEntity.class).isEmpty() && all(BuggerEntity.class).isEmpty());
		// A kill credited to Steve drops 500 experience, and every harpoon, pod and bugger is gone
		// one tick later.
		assertEquals(1, printed(name(boss) + " dropped 500 experience"));
	}

	@Test
	void buggerBitesItsTargetAndRages() {
		start(0, "player Steve 0 64 0", "summon deaceased:bugger 0 65 6");
		BuggerEntity bugger = all(BuggerEntity.class).get(0);
		bugger.m_6710_(player("Steve"));
		// The bugger starts 6 blocks away and must land a 2.0 bite within 60 ticks, at speed 0.05.
		tickUntil(() -> printed("Steve took 2.0 minecraft:mob_attack damage from " + name(bugger)) > 0, 60);
		assertEquals(0.05, bugger.m_21133_(Attributes.f_22279_));
		// Setting the rage flag by hand changes the texture and raises the speed to 0.08 on the
		// next tick.
		bugger.m_20088_().m_135381_(BuggerEntity.DATA_rage, true);
		run("tick 1");
		assertEquals("bugger_enraged", bugger.m_20088_().m_135370_(BuggerEntity.TEXTURE));
		assertEquals(0.08, bugger.m_21133_(Attributes.f_22279_));
		// a new target is chased in place of the old one
		run("player Alex 0 64 -20");
		bugger.m_6710_(player("Alex"));
		double gap = flat(bugger, player("Alex"));
		run("tick 40");
		// Alex is 20 blocks the other way. The bugger must close more than 3 of that gap in 40
		// ticks.
		assertTrue(flat(bugger, player("Alex")) < gap - 3);
	}

	@Test
	void harpoonBreaksStoneInItsWayButNotAProtectedModsBlocks() {
		ResourceLocation keypad = new ResourceLocation("securitycraft", "keypad");
		// The built-in block registry is static and lasts the whole run, so the block is
		// registered only if an earlier test has not done so.
		if (!BuiltInRegistries.BLOCK.containsKey(keypad))
			Registry.register(BuiltInRegistries.BLOCK, keypad, new Block(new BlockBehaviour.Properties(1.5F, new AABB(0, 0, 0, 1, 1, 1), true, FluidState.EMPTY, false, Set.of())));
		for (String wall : List.of("minecraft:stone", "securitycraft:keypad")) {
			// The shell spans x -24 to -16, y 63 to 68 and z 6 to 14, hollowed from -23 to -17, 64
			// to 67 and 7 to 13. That leaves Steve boxed in by walls one block thick.
			start(0, "player Steve -20 64 10", "fill -24 63 6 -16 68 14 " + wall, "fill -23 64 7 -17 67 13 minecraft:air", "summon deaceased:great_visage 0 64 0", "tick 160");
			// With stone the harpoon latches and the log shows stone broken. With the other
			// namespace's block neither happens within 160 ticks.
			assertEquals(wall.equals("minecraft:stone"), printed("sound deaceased:visage_latch") > 0, wall);
			assertEquals(wall.equals("minecraft:stone"), printed("block minecraft:stone broken") > 0, wall);
		}
	}
}
