/*
 * Defines a Monster subclass that runs GeneticallyModifiedCreepersOnInitialEntitySpawnProcedure
 * from its m_6518_ override. It passes the procedure values from m_20185_, m_20186_ and m_20189_.
 * The result from the superclass is still returned.
 */
package tn.nightbeam.genetically_modified_monsters.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import tn.nightbeam.genetically_modified_monsters.procedures.GeneticallyModifiedCreepersOnInitialEntitySpawnProcedure;

public class GeneticallyModifiedCreepersEntity extends Monster {
	public GeneticallyModifiedCreepersEntity(EntityType<GeneticallyModifiedCreepersEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// The superclass call runs first, so the procedure sees the state it leaves behind.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GeneticallyModifiedCreepersOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}
}
