/*
 * Drives a scripted server and its client through text commands and ticks, then checks what the
 * client draws. It reads texture sets and vertex bounds from rendered frames, started animation
 * states on client copies, particle lines and HUD blits. Each test builds its world with run,
 * waits with until, and reads results through copy, render, particles or hud, so every assertion
 * looks at the client's view. find and the frame parsers turn that view into comparable sets,
 * strings and boxes.
 */
package net.mcreator.deaceased;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.mcreator.deaceased.init.DeaceasedModAttributes;
import net.mcreator.deaceased.init.DeaceasedModParticleTypes;
import net.mcreator.deaceased.procedures.VisageBeginHarpoonProcedure;
import net.mcreator.deaceased.procedures.VisageBeginMoveProcedure;
import net.mcreator.deaceased.procedures.VisageBeginPodsProcedure;
import net.mcreator.deaceased.procedures.VisageBeginRoarProcedure;
import net.mcreator.deaceased.procedures.VisageFoodScaleProcedure;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import standin.StandInServer;
import standin.client.StandInClient;

/** What a player sees of the boss, its harpoons and pods, and the Reeler, through the stand-in server and client. */
class ClientTest {
	/**
	 * Prefix shared by every entity texture the assertions expect, matched against the start of
	 * each render line.
	 */
	private static final String TEX = "deaceased:textures/entities/";
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own server and
	 * world.
	 */
	private final StandInServer server = StandInServer.start(0);

	private void run(String... commands) {
		for (String command : commands)
			server.run(command);
	}

	private StandInClient client() {
		return server.client();
	}

	/**
	 * Returns the first entity of the type in the level's iteration order, or null; tests that
	 * summon one of a kind rely on it being the only one.
	 */
	private <T extends Entity> T find(Class<T> type) {
		for (Entity entity : server.level.getAllEntities())
			if (type.isInstance(entity))
				return type.cast(entity);
		return null;
	}

	/**
	 * Checks done before each tick and once more at the end, so it stops early on success;
	 * until(5, ...) ticks at most 5 times, and with 0 ticks it only checks.
	 */
	private boolean until(int ticks, BooleanSupplier done) {
		for (int i = 0; i < ticks && !done.getAsBoolean(); i++)
			server.tick(1);
		return done.getAsBoolean();
	}

	@SuppressWarnings("unchecked")
	private <T extends Entity> T copy(T entity) {
		// The unchecked cast holds as long as copyOf hands back the client's entity of the same
		// class as the server one.
		return (T) client().copyOf(entity);
	}

	/** The indices of the started animation states, e.g. "04". */
	private static String started(AnimationState... states) {
		// With states 0 and 4 started the result is "04", with none it is ""; the indices stay one
		// digit each for up to ten states, and callers pass at most seven.
		String on = "";
		for (int i = 0; i < states.length; i++)
			on += states[i].isStarted() ? i : "";
		return on;
	}

	private String visageStates(GreatVisageEntity boss) {
		// States are read from the client's copy of the boss, after the server's data has reached
		// it.
		GreatVisageEntity c = copy(boss);
		return started(c.animationState0, c.animationState1, c.animationState2, c.animationState3, c.animationState4, c.animationState5, c.animationState6);
	}

	/** The textures a frame of the entity drew vertices with. */
	private Set<String> textures(Entity entity) {
		Set<String> drawn = new TreeSet<>();
		// Only lines reporting a nonzero vertex count count as drawn, so an invisible layer with 0
		// vertices is left out; the texture is the text before the first space.
		for (String line : client().render(entity))
			if (line.matches(".*: [1-9][0-9]* vertices x .*"))
				drawn.add(line.substring(0, line.indexOf(' ')));
		return drawn;
	}

	/** Bounds {minX, maxX, minY, maxY, minZ, maxZ} of the vertices drawn with a texture. */
	private static double[] box(List<String> frame, String texture) {
		// Takes the first line for the texture that carries x, y and z ranges; a range x -0.5..0.5
		// gives minX -0.5 and maxX 0.5.
		for (String line : frame) {
			// \S+ takes each bound whole, signs and exponents included, so parseDouble sees the
			// full number.
			Matcher m = Pattern.compile(" x (\\S+)\\.\\.(\\S+) y (\\S+)\\.\\.(\\S+) z (\\S+)\\.\\.(\\S+)").matcher(line);
			if (line.startsWith(texture + " ") && m.find())
				return new double[] { Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3)), Double.parseDouble(m.group(4)),
						Double.parseDouble(m.group(5)), Double.parseDouble(m.group(6)) };
		}
		// Failing as an assertion prints the whole frame, which shows what was drawn in place of
		// the missing layer.
		throw new AssertionError("no " + texture + " in " + frame);
	}

	private GreatVisageEntity visage() {
		// The player stands 20 blocks toward negative x and 10 toward positive z of the boss, and
		// one tick runs before the boss is looked up.
		run("player Steve -20 64 10", "summon deaceased:great_visage 0 64 0", "tick 1");
		return find(GreatVisageEntity.class);
	}

	@Test
	void job1VisageDrawsOnePhaseSkinOverTheEmptyBaseScaledByFood() {
		GreatVisageEntity boss = visage();
		// Freshly summoned, the boss draws the empty base plus the clothed skin, one skin at a
		// time.
		assertEquals(Set.of(TEX + "empty.png", TEX + "great_visage_clothed.png"), textures(boss));
		double[] small = box(client().render(boss), TEX + "empty.png");
		// Sets the food attribute's base to 81 and runs the scale procedure by hand, so the next
		// tick renders the new size.
		boss.m_21051_(DeaceasedModAttributes.VISAGEFOODSTACK.get()).m_22100_(81);
		VisageFoodScaleProcedure.execute(server.level, boss);
		run("tick 1");
		double[] big = box(client().render(boss), TEX + "empty.png");
		// Food 81 gives scale 1 + 81 / 80 = 2 about the boss's feet (the idle pose moves a little in the tick).
		assertEquals(2, (big[3] - big[2]) / (small[3] - small[2]), 0.1);
		// Worked case: if the base's lowest vertex sat 0.5 above y 64 at food 0, it should now sit
		// about 1.0 above.
		assertEquals(2, (big[2] - 64) / (small[2] - 64), 0.1);
		// 35 percent of max health, cut to an int; at 1000 max health this is 350.
		String damage = "damage #" + boss.getId() + " " + (int) (boss.m_21233_() * 0.35) + " by Steve";
		run(damage, "tick 1");
		// One such hit is enough to switch the skin to great_visage.
		assertEquals(Set.of(TEX + "empty.png", TEX + "great_visage.png"), textures(boss));
		// Ten ticks outlast the part of the 20-tick hurt cooldown in which an equal second hit
		// would be ignored; the second hit brings the enraged skin.
		run("tick 10", damage, "tick 1");
		assertEquals(Set.of(TEX + "empty.png", TEX + "great_visage_enraged.png"), textures(boss));
	}

	@Test
	void job2VisageAnimationStatesFollowItsAction() {
		GreatVisageEntity boss = visage();
		// State 0 alone is the idle pose right after summoning.
		assertEquals("0", visageStates(boss));
		List<String> idle = client().render(boss);
		assertTrue(until(80, () -> visageStates(boss).equals("1")), "single shot in phase 1");
		run("tick 20");
		List<String> shot = client().render(boss);
		assertTrue(until(80, () -> visageStates(boss).equals("6")), "harpoon loop while a harpoon is out");
		List<String> loop = client().render(boss);
		// The three frames differ only if the set of three lists keeps all three: idle, shot and
		// harpoon loop must each render differently.
		assertEquals(3, Set.of(idle, shot, loop).size());
		// Each begin call sets the boss's action on the server, and the following tick lets the
		// client copy show the new state.
		VisageBeginRoarProcedure.execute(server.level, boss);
		run("tick 1");
		assertEquals("3", visageStates(boss));
		VisageBeginPodsProcedure.execute(server.level, boss);
		run("tick 1");
		assertEquals("4", visageStates(boss));
		VisageBeginMoveProcedure.execute(server.level, boss);
		run("tick 1");
		assertEquals("5", visageStates(boss));
		// 300 unattributed damage is enough to move the boss out of phase 1.
		run("damage #" + boss.getId() + " 300", "tick 1");
		assertEquals("3", visageStates(boss), "the phase change roars");
		// Outside phase 1 the same harpoon action shows state 2, not the single-shot state 1.
		VisageBeginHarpoonProcedure.execute(server.level, boss);
		run("tick 1");
		assertEquals("2", visageStates(boss), "burst shot from phase 2");
	}

	@Test
	void job3HarpoonSpinsAndALatchedTetherShowsAsTougueParticles() {
		visage();
		// The boss fires a harpoon on its own within 120 ticks of summoning.
		assertTrue(until(120, () -> find(VisageHarpoonEntity.class) != null));
		VisageHarpoonEntity harpoon = find(VisageHarpoonEntity.class);
		run("tick 1");
		// The spin state has started once the harpoon has spent a tick on the client.
		assertTrue(copy(harpoon).animationState0.isStarted());
		assertEquals(Set.of(TEX + "harpoon.png"), textures(harpoon));
		// Client ticks alone: the harpoon stays where the server has it, only the spin goes on.
		List<String> before = client().render(harpoon);
		for (int i = 0; i < 3; i++)
			client().tick();
		List<String> after = client().render(harpoon);
		assertEquals(before.get(0), after.get(0));
		assertNotEquals(before.get(1), after.get(1));
		// Stage 1 of the harpoon's synced data is taken as latched.
		assertTrue(until(60, () -> harpoon.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Stage) == 1), "latched");
		run("tick 1");
		assertEquals(Set.of(TEX + "harpoon.png"), textures(harpoon));
		// The tether must show as a deaceased:tougue particle line with a nonzero count and a
		// nonzero vertex count.
		assertTrue(client().particles().stream().anyMatch(l -> l.matches("deaceased:tougue sprite deaceased:tougue x[1-9][0-9]*: .* [1-9][0-9]* vertices x .*")),
				String.join("\n", client().particles()));
	}

	@Test
	void job4PodDrawsHiddenEmergeAndBurst() {
		GreatVisageEntity boss = visage();
		// The same 300-damage hit as the phase change, this time credited to the player, then 20
		// ticks before the pods are started.
		run("damage #" + boss.getId() + " 300 by Steve", "tick 20");
		VisageBeginPodsProcedure.execute(server.level, boss);
		assertTrue(until(5, () -> find(VisagePodEntity.class) != null));
		VisagePodEntity pod = find(VisagePodEntity.class);
		run("tick 1");
		VisagePodEntity c = copy(pod);
		// Hidden: the sunk idle pose runs, but the pod is invisible, so nothing is drawn.
		assertEquals("0", started(c.animationState0, c.animationState1, c.animationState2, c.animationState3, c.animationState4));
		assertEquals(Set.of(), textures(pod));
		assertTrue(until(120, () -> pod.m_20088_().m_135370_(VisagePodEntity.DATA_Stage) == 1));
		run("tick 1");
		int variant = pod.m_20088_().m_135370_(VisagePodEntity.DATA_SpawnVariant);
		// The copy taken while hidden is read again, so it must track the client entity as it
		// updates; the started index equals the spawn variant.
		assertEquals("" + variant, started(c.animationState0, c.animationState1, c.animationState2, c.animationState3, c.animationState4));
		List<String> rising = client().render(pod);
		run("tick 5");
		List<String> risen = client().render(pod);
		// Five ticks into the emerge clip the pose has moved, so the two frames differ.
		assertNotEquals(rising, risen);
		// Stage 2: the 2 s clip is over, so the pod holds its burst-open pose.
		assertTrue(until(60, () -> pod.m_20088_().m_135370_(VisagePodEntity.DATA_Stage) == 2));
		List<String> open = client().render(pod);
		run("tick 5");
		// Five ticks later the frame is identical: the burst-open pose is held still.
		assertEquals(open, client().render(pod));
		assertNotEquals(risen, open);
		assertEquals(Set.of(TEX + "pods.png"), textures(pod));
	}

	@Test
	void job5ReelerAnimatesAndItsTongueDrawsRibbonAndWrap() {
		// The player stands 12 blocks toward positive x, where the reeler shoots its tongue at
		// them.
		run("player Steve 12 64 0", "summon deaceased:reeler 0 64 0");
		ReelerEntity reeler = find(ReelerEntity.class);
		run("tick 1");
		ReelerEntity c = copy(reeler);
		Set<String> seen = new TreeSet<>();
		// Records the combination of started states at each tick; the set keeps each combination
		// once.
		Runnable watch = () -> seen.add(started(c.animationState0, c.animationState1, c.animationState2, c.animationState3, c.animationState4, c.animationState5));
		// watch runs before the check, so every tick's states up to the shot are recorded.
		assertTrue(until(60, () -> {
			watch.run();
			return find(TougueentityEntity.class) != null;
		}), "shot");
		run("tick 1");
		TougueentityEntity tongue = find(TougueentityEntity.class);
		// In flight the tongue is the ribbon alone; the wrap layer waits for a victim.
		assertEquals(Set.of(TEX + "empty.png"), textures(tongue));
		assertTrue(client().particles().stream().anyMatch(l -> l.matches("ReelerTongueVisualProcedure\\$1TongueRibbon sprite deaceased:tougue x.* [1-9][0-9]* vertices x .*")),
				String.join("\n", client().particles()));
		assertTrue(until(60, () -> {
			watch.run();
			return c.animationState4.isStarted();
		}), "pull");
		// walk, idle (until the tongue is shot), shoot, shoot loop, pull.
		assertTrue(seen.containsAll(Set.of("0", "1", "2", "3")), seen.toString());
		assertEquals(Set.of(TEX + "reeler.png"), textures(reeler));
		// When the pull state starts the tongue has captured a victim, so the wrap texture
		// tougue.png joins the ribbon's empty base.
		assertTrue(tongue.m_20088_().m_135370_(TougueentityEntity.DATA_capture));
		assertEquals(Set.of(TEX + "empty.png", TEX + "tougue.png"), textures(tongue));
	}

	@Test
	void job6DoomedPlayerSeesTheDoomFaceInTwoWindowsAfterEachHit() {
		GreatVisageEntity boss = visage();
		Player steve = find(Player.class);
		// Each window is one blit at 0 0, 427x240 in size, with uv 0 to 1, so the whole image is
		// drawn once.
		String face = "blit deaceased:textures/screens/doomface.png at 0 0 size 427x240 uv 0.0 0.0 to 1.0 1.0";
		String face2 = "blit deaceased:textures/screens/doomface_2.png at 0 0 size 427x240 uv 0.0 0.0 to 1.0 1.0";
		assertEquals(List.of("hud of Steve:", "nothing drawn"), client().hud(steve));
		// Two rounds check that the window cycle restarts: one tick after a hit shows doomface,
		// six ticks after shows doomface_2, eleven ticks after shows nothing.
		for (int hit = 0; hit < 2; hit++) {
			// One point of generic damage credited to the boss is the hit that shows the doom
			// face.
			run("damage Steve 1 minecraft:generic by #" + boss.getId(), "tick 1");
			assertEquals(List.of("hud of Steve:", face), client().hud(steve));
			run("tick 5");
			assertEquals(List.of("hud of Steve:", face2), client().hud(steve));
			run("tick 5");
			assertEquals(List.of("hud of Steve:", "nothing drawn"), client().hud(steve));
		}
	}

	@Test
	void modParticlesComeFromTheirDefinitionsAndTheTetherPointStaysPut() {
		StandInClient client = client();
		// Particles are added on the client level directly, so only the providers and sprite
		// definitions are under test, not the server.
		client.level.m_6493_(DeaceasedModParticleTypes.GOPART.get(), true, 0, 70, 0, 0, 0, 0);
		client.level.m_6493_(DeaceasedModParticleTypes.GOPART_2.get(), true, 0, 70, 0, 0, 0, 0);
		client.level.m_6493_(DeaceasedModParticleTypes.TOUGUE.get(), true, 5, 70, 5, 1, 0, 0);
		client.minecraft.particleEngine.tick();
		String particles = String.join("\n", client.particles());
		assertTrue(particles.contains("deaceased:gopart sprite deaceased:gopart x1:"), particles);
		assertTrue(particles.contains("deaceased:gopart_2 sprite deaceased:gopart_2 x1:"), particles);
		// The tether passes its direction, not a speed: the point stays at x 5 for its one tick, then goes.
		client.minecraft.particleEngine.tick();
		// The bounds 4.x..5.x show the quad still sits about x 5 after a tick, where a speed of 1
		// along x would have moved it on.
		assertTrue(String.join("\n", client.particles()).matches("(?s).*deaceased:tougue sprite deaceased:tougue x1: .* x 4\\.\\d+\\.\\.5\\.\\d+ .*"), String.join("\n", client.particles()));
		client.minecraft.particleEngine.tick();
		assertTrue(client.particles().stream().noneMatch(l -> l.startsWith("deaceased:tougue")));
	}
}
