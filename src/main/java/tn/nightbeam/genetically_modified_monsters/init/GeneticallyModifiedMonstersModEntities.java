/*
 * Holds the deferred register for the mod's entity types, with one creeper entity type in it. The
 * register takes effect only once the mod constructor attaches it to the mod event bus.
 */
package tn.nightbeam.genetically_modified_monsters.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import tn.nightbeam.genetically_modified_monsters.GeneticallyModifiedMonstersMod;
import tn.nightbeam.genetically_modified_monsters.entity.GeneticallyModifiedCreepersEntity;

public class GeneticallyModifiedMonstersModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, GeneticallyModifiedMonstersMod.MODID);
	/**
	 * The lambda is a supplier, so the type is built when the registry fires, not when this class
	 * loads; the id string is also passed to m_20712_.
	 */
	public static final RegistryObject<EntityType<GeneticallyModifiedCreepersEntity>> GENETICALLY_MODIFIED_CREEPERS = REGISTRY.register("genetically_modified_creepers",
			() -> EntityType.Builder.m_20704_(GeneticallyModifiedCreepersEntity::new, MobCategory.MONSTER).m_20712_("genetically_modified_creepers"));
}
