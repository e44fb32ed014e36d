/*
 * Sets up the mod at load and runs a small delayed-work queue. The constructor puts this instance
 * on the Forge game bus so its tick handler fires, hands each deferred registry to the mod bus,
 * and registers the common config file. queueServerWork stores an action with a tick count. At the
 * END phase of each server tick, every entry is counted down and the ones that reach zero are run.
 */
package net.mcreator.deaceased;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.deaceased.configuration.DeceasedmobsConfiguration;
import net.mcreator.deaceased.init.DeaceasedModAttributes;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.init.DeaceasedModItems;
import net.mcreator.deaceased.init.DeaceasedModMobEffects;
import net.mcreator.deaceased.init.DeaceasedModParticleTypes;
import net.mcreator.deaceased.init.DeaceasedModSounds;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("deaceased")
public class DeaceasedMod {
	public static final String MODID = "deaceased";

	public DeaceasedMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		DeaceasedModSounds.REGISTRY.register(bus);
		DeaceasedModItems.REGISTRY.register(bus);
		DeaceasedModEntities.REGISTRY.register(bus);
		DeaceasedModMobEffects.REGISTRY.register(bus);
		DeaceasedModParticleTypes.REGISTRY.register(bus);
		DeaceasedModAttributes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, DeceasedmobsConfiguration.SPEC, "deceasedmobs.toml");
	}

	/**
	 * Shared by every caller, each entry pairs an action with its ticks left. The concurrent queue
	 * lets entries be added while a server tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Each server tick end counts the action down by one; it runs at the end where its count
	 * reaches 0.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Forge fires this in both the START and END phases, so filtering to END counts down once
		// per server tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the counting pass, so work queued by an action is first
			// counted on the next tick. For example, a count of 2 queued there runs at the end of
			// the second tick after.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
