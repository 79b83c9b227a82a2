/*
 * Turns a Creeper into a GeneticallyModifiedCreepersEntity when it is hit while the attacker's
 * m_21205_ stack is the SYRINGE item. The attacker's main hand becomes one EMPTY_SYRINGE, the
 * creeper's f_22279_ base value is set to 0, and particles are sent. A job queued through
 * queueServerWork then removes the creeper and spawns the new entity after a random delay.
 */
package tn.nightbeam.genetically_modified_monsters.procedures;

import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import tn.nightbeam.genetically_modified_monsters.GeneticallyModifiedMonstersMod;
import tn.nightbeam.genetically_modified_monsters.entity.GeneticallyModifiedCreepersEntity;
import tn.nightbeam.genetically_modified_monsters.init.GeneticallyModifiedMonstersModEntities;
import tn.nightbeam.genetically_modified_monsters.init.GeneticallyModifiedMonstersModItems;

public class SyringeLivingEntityIsHitWithItemProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof Creeper) {
			// Sources that are not LivingEntity fall back to ItemStack.f_41583_, so the item
			// comparison runs without a cast.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == GeneticallyModifiedMonstersModItems.SYRINGE.get()) {
				if (sourceentity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(GeneticallyModifiedMonstersModItems.EMPTY_SYRINGE.get());
					_setstack.m_41764_(1);
					// The main-hand stack is replaced outright, so a stack of several syringes
					// becomes a single EMPTY_SYRINGE.
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// m_21051_ runs only when the creeper's attribute map has f_22279_, so entities
				// without that attribute are left untouched.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_()
						.m_22171_(Attributes.f_22279_))
					_livingEntity.m_21051_(Attributes.f_22279_).m_22100_(0);
				if (world instanceof ServerLevel _level) {
					// Sends 5 particles with a spread of 3 on each axis and speed 1, and only on a
					// ServerLevel.
					_level.m_8767_(ParticleTypes.f_123792_, x, y, z, 5, 3, 3, 3, 1);
				}
				// Mth.m_14072_ draws the delay between 100 and 200 from a fresh Random.
				GeneticallyModifiedMonstersMod.queueServerWork(
						Mth.m_14072_(new Random(), 100, 200), () -> {
							// The job uses the x, y, z captured at hit time. The replacement
							// therefore appears where the creeper was struck, even if it moved
							// during the delay.
							if (!entity.f_19853_.m_5776_())
								entity.m_146870_();
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new GeneticallyModifiedCreepersEntity(
										GeneticallyModifiedMonstersModEntities.GENETICALLY_MODIFIED_CREEPERS.get(), _level);
								entityToSpawn.m_7678_(x, y, z, 0, 0);
								entityToSpawn.m_5618_(0);
								entityToSpawn.m_5616_(0);
								if (entityToSpawn instanceof Mob _mobToSpawn) {
									// m_6518_ runs with MOB_SUMMONED and the difficulty at the
									// spawn position before m_7967_ adds the entity, so its setup
									// is done before it enters the level.
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_142538_()),
											MobSpawnType.MOB_SUMMONED, null, null);
								}
								_level.m_7967_(entityToSpawn);
							}
						});
			}
		}
	}

}
