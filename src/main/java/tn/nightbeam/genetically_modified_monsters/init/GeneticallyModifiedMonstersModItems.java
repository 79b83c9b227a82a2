/*
 * Declares the mod's deferred item register with two items. The syringe has its own class, and the
 * empty syringe is a plain Item with default properties.
 */
package tn.nightbeam.genetically_modified_monsters.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tn.nightbeam.genetically_modified_monsters.GeneticallyModifiedMonstersMod;
import tn.nightbeam.genetically_modified_monsters.item.SyringeItem;

public class GeneticallyModifiedMonstersModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, GeneticallyModifiedMonstersMod.MODID);
	/**
	 * Both suppliers make a new instance on each call, so the registry owns the single registered
	 * object.
	 */
	public static final RegistryObject<Item> SYRINGE = REGISTRY.register("syringe", () -> new SyringeItem());
	public static final RegistryObject<Item> EMPTY_SYRINGE = REGISTRY.register("empty_syringe", () -> new Item(new Item.Properties()));
}
