/*
 * Startup checks for the mod: loading must register its effects, particles, sounds and item, keep
 * the STE default of 5.0, and raise two attribute caps. Other tests check that
 * DeaceasedMod.queueServerWork runs a task on exactly the tick it asked for, and that the pinned
 * effect holds speed at zero while choking.
 */
package net.mcreator.deaceased;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import standin.Out;
import standin.StandInServer;

class StartupTest {
	/**
	 * Returns false on the first missing id; with no ids it returns true.
	 */
	private static boolean has(net.minecraft.core.Registry<?> registry, String... ids) {
		for (String id : ids)
			if (!registry.containsKey(new ResourceLocation("deaceased", id)))
				return false;
		return true;
	}

	@Test
	void loadingTheModRegistersItsPartsAndRaisesTheCaps() {
		StandInServer.start(0);
		assertTrue(has(BuiltInRegistries.MOB_EFFECT, "visage_doom", "pinned", "warppeddelay", "wrapped", "enemystun", "order", "threatened"));
		assertTrue(has(BuiltInRegistries.PARTICLE_TYPE, "gopart", "gopart_2", "tougue"));
		assertTrue(has(BuiltInRegistries.SOUND_EVENT, "reelerambt", "reelerhurt", "reelerdie", "reelersoot", "spin", "facedamaged", "spew"));
		assertTrue(has(BuiltInRegistries.ITEM, "icon_1"));
		assertEquals(5.0, DeceasedmobsConfiguration.STE.get());
		// The m_147362_ caps of these two attributes must reach at least 1e9 and 1e6.
		assertTrue(((RangedAttribute) Attributes.f_22276_).m_147362_() >= 1e9);
		assertTrue(((RangedAttribute) Attributes.f_22284_).m_147362_() >= 1e6);
	}

	@Test
	void queuedWorkRunsAfterExactlyItsTicks() {
		StandInServer server = StandInServer.start(0);
		List<Long> ranAt = new ArrayList<>();
		// The task is queued at game time T and must run at exactly T+5: not after 4 ticks, and
		// once after 5.
		long queuedAt = server.level.m_46467_();
		DeaceasedMod.queueServerWork(5, () -> ranAt.add(server.level.m_46467_()));
		server.tick(4);
		assertTrue(ranAt.isEmpty());
		server.tick(1);
		assertEquals(List.of(queuedAt + 5), ranAt);
	}

	@Test
	void pinnedHoldsSpeedAtZeroAndChokesEveryTwentyTicks() {
		StandInServer server = StandInServer.start(0);
		server.run("player Steve 0 64 0");
		// The effect command takes seconds, so 3 gives 60 ticks.
		server.run("effect Steve deaceased:pinned 3");
		ServerPlayer steve = server.level.players().get(0);
		assertTrue(steve.m_21023_(DeaceasedModMobEffects.PINNED.get()));
		int before = Out.lines.size();
		// At 59 ticks the effect still holds speed at 0; on tick 60 it ends, after choking once
		// every 20 ticks, three times.
		server.tick(59);
		assertEquals(0.0, steve.m_21133_(Attributes.f_22279_));
		server.tick(1);
		long chokes = Out.lines.subList(before, Out.lines.size()).stream().filter(l -> l.contains("Steve took") && l.contains("deaceased:choke")).count();
		assertEquals(3, chokes);
		assertTrue(steve.m_21133_(Attributes.f_22279_) > 0);
	}
}
