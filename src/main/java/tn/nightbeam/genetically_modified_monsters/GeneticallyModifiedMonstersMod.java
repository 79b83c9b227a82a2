/*
 * Sets up the mod and runs deferred server work. The constructor registers the item and entity
 * registries on the mod event bus and registers this instance on the Forge bus, so tick events
 * reach it. Callers add a Runnable with a tick count through queueServerWork. At the end of each
 * server tick every entry counts down by one, and entries that reach zero are removed and run.
 */
package tn.nightbeam.genetically_modified_monsters;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import tn.nightbeam.genetically_modified_monsters.init.GeneticallyModifiedMonstersModEntities;
import tn.nightbeam.genetically_modified_monsters.init.GeneticallyModifiedMonstersModItems;

@Mod("genetically_modified_monsters")
public class GeneticallyModifiedMonstersMod {
	public static final String MODID = "genetically_modified_monsters";
	/**
	 * Each entry pairs an action with the ticks it has left; the count is changed in place on
	 * every sweep.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public GeneticallyModifiedMonstersMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		GeneticallyModifiedMonstersModItems.REGISTRY.register(bus);
		GeneticallyModifiedMonstersModEntities.REGISTRY.register(bus);
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick lowers a count once rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> due = new ArrayList<>();
			workQueue.removeIf(work -> {
				// The count drops before the test, so a tick of 3 runs on the third sweep (2, 1,
				// 0), and 0 or a negative value runs on the first.
				work.setValue(work.getValue() - 1);
				if (work.getValue() > 0)
					return false;
				due.add(work.getKey());
				return true;
			});
			// Actions run only after the sweep, so work they queue is not counted down until the
			// next tick.
			due.forEach(Runnable::run);
		}
	}
}
