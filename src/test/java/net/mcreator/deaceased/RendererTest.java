/*
 * Renders mod entities through the test client and checks which texture layers a frame drew and
 * how many vertices each had. A frame comes back as text lines, one per layer, ending in a vertex
 * count, and vertices() reads the count for a layer. Tests summon entities, place Steve as the
 * viewer, tick once so the client state catches up, and then render. The boulder's spawn can pick
 * the "lolsa" texture at random, so the stone-drawing tests set it back first.
 */
package net.mcreator.deaceased;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.deaceased.entity.BoulderEntity;
import net.mcreator.deaceased.entity.BuggerEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import standin.StandInServer;

/** The renderers of the mobs whose models the tree lacked, drawn by the stand-in client as a player sees them. */
class RendererTest {
	/**
	 * STONE is the label of the stone block texture drawn in the moving_block_solid layer, which
	 * the boulder uses for its copied block.
	 */
	private static final String TEX = "deaceased:textures/entities/", STONE = "minecraft:textures/block/stone.png (moving_block_solid)";
	private final StandInServer server = StandInServer.start(0);

	/**
	 * A null id matches any entity of the type; the method throws instead of returning null, so a
	 * missing entity fails the test straight away.
	 */
	private <T extends Entity> T find(Class<T> type, String id) {
		for (Entity entity : server.level.getAllEntities())
			if (type.isInstance(entity) && (id == null || BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals(id)))
				return type.cast(entity);
		throw new AssertionError("no " + id);
	}

	private List<String> render(Entity entity) {
		return server.client().render(entity);
	}

	/** How many vertices the frame drew in the layer that begins with this text, or -1 when it has no such layer. */
	private static int vertices(List<String> frame, String layer) {
		// The first line starting with the layer wins; a line like "...: 24 vertices" gives 24,
		// and a matching line without that pattern makes parseInt throw.
		for (String line : frame)
			if (line.startsWith(layer))
				return Integer.parseInt(line.replaceAll(".*: (\\d+) vertices.*", "$1"));
		return -1;
	}

	/** A boulder summoned on the stand-in's stone ground, seen by Steve after one tick. */
	private BoulderEntity boulder() {
		// The viewer goes in first, and the texture is reset before the tick, so the frame
		// reflects the plain boulder.
		server.run("player Steve 0 64 -6");
		server.run("summon deaceased:boulder 0 64 0");
		plainBoulder();
		server.tick(1);
		return find(BoulderEntity.class, null);
	}

	/** The boulder's spawn picks "lolsa" on an unseeded 1-in-100 roll (Math.random); the tests that draw stone undo it. */
	private void plainBoulder() {
		find(BoulderEntity.class, null).setTexture("boulder");
	}

	@Test
	void job1EveryRegisteredTypeDrawsWithItsTexture() {
		server.run("player Steve 0 64 -8");
		// Mobs are summoned 3 apart, from 0 to 18.
		String[] mobs = { "theface", "boulder", "thedigger", "flayedmanhead", "guardian", "bugger", "stunner" };
		for (int i = 0; i < mobs.length; i++)
			server.run("summon deaceased:" + mobs[i] + " " + 3 * i + " 64 0");
		server.run("summon deaceased:goo 0 70 0");
		plainBoulder();
		server.tick(1);
		// flayedmansections and flayedmantail are never summoned directly; the test expects them
		// to exist once the head has spawned and a tick has passed.
		Map<String, String> layers = Map.of("theface", TEX + "theface.png", "boulder", STONE, "thedigger", TEX + "thedigger.png", "flayedmanhead", TEX + "flayedmanhead.png",
				"flayedmansections", TEX + "flayedmansections.png", "flayedmantail", TEX + "flayedmantail.png", "goo", "minecraft:textures/item/slime_ball.png (item_entity_translucent_cull)",
				"guardian", TEX + "guardian.png", "bugger", TEX + "bugger.png", "stunner", TEX + "stunner.png");
		layers.forEach((id, layer) -> {
			List<String> frame = render(find(Entity.class, "deaceased:" + id));
			assertTrue(vertices(frame, layer) > 0, id + ": " + frame);
		});
	}

	@Test
	void job2BoulderDrawsItsCopiedStoneUnlessLolsaOrInvisible() {
		BoulderEntity boulder = boulder();
		assertEquals("minecraft:stone", boulder.m_20088_().m_135370_(BoulderEntity.DATA_groundBlock));
		List<String> frame = render(boulder);
		// 24 vertices is one box of six four-vertex faces; the bone's own texture layer is present
		// but draws 0, which differs from -1 for a missing layer.
		assertEquals(24, vertices(frame, STONE), frame.toString());
		assertEquals(0, vertices(frame, TEX + "boulder.png"));
		boulder.setTexture("lolsa");
		server.tick(1);
		frame = render(boulder);
		assertEquals(24, vertices(frame, TEX + "lolsa.png"), frame.toString());
		assertEquals(-1, vertices(frame, STONE));
		boulder.setTexture("boulder");
		boulder.m_6842_(true);
		server.tick(1);
		// GeckoLib draws no bones of an entity invisible to the viewer, so neither the stone nor the bone shows.
		frame = render(boulder);
		// Both checks are needed: the first line reports 0 vertices, and the stone layer is gone
		// entirely.
		assertTrue(frame.get(0).endsWith(": 0 vertices") && vertices(frame, STONE) == -1, frame.toString());
	}

	@Test
	void boulderWithoutAUsableCopiedBlockDrawsItsBoneAndItsControllerRecordsIdle() {
		BoulderEntity boulder = boulder();
		// An empty id, an unknown id and air all make the boulder fall back to its bone texture.
		for (String copied : new String[] { "", "minecraft:no_such_block", "minecraft:air" }) {
			boulder.m_20088_().m_135381_(BoulderEntity.DATA_groundBlock, copied);
			server.tick(1);
			List<String> frame = render(boulder);
			assertEquals(24, vertices(frame, TEX + "boulder.png"), copied + ": " + frame);
			assertEquals(-1, vertices(frame, STONE));
		}
		assertTrue(render(boulder).contains("animation procedure: stopped"));
		// The warppeddelay effect switches the controller's recorded animation from stopped to
		// idle.
		server.run("effect " + boulder.getId() + " deaceased:warppeddelay 5");
		server.tick(1);
		assertTrue(render(boulder).contains("animation procedure: idle"), render(boulder).toString());
	}

	@Test
	void job3RagingBuggerDrawsWithItsEnragedTexture() {
		server.run("player Steve 0 64 -6");
		server.run("summon deaceased:bugger 0 66 0");
		server.tick(1);
		BuggerEntity bugger = find(BuggerEntity.class, null);
		assertEquals(24, vertices(render(bugger), TEX + "bugger.png"));
		// Setting the rage flag swaps bugger.png for the enraged texture on the next frame.
		bugger.m_20088_().m_135381_(BuggerEntity.DATA_rage, true);
		server.tick(1);
		List<String> frame = render(bugger);
		assertEquals(24, vertices(frame, TEX + "bugger_enraged.png"), frame.toString());
		assertEquals(-1, vertices(frame, TEX + "bugger.png"));
	}
}
