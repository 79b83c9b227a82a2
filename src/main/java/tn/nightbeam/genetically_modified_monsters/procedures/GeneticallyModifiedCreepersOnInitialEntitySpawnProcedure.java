/*
 * Makes a mob blow up and destroy itself when its m_5448_ result is the nearest Player, IronGolem
 * or Villager within 4 blocks of the given point. On a match it first sets off a power-10
 * explosion with Explosion.BlockInteraction.DESTROY, but only when the level is not client-side.
 * It then drops and removes blocks in the immune tag around the point. Finally it deals 999 damage
 * to the entity itself.
 */
package tn.nightbeam.genetically_modified_monsters.procedures;

import java.util.Comparator;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GeneticallyModifiedCreepersOnInitialEntitySpawnProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Mob _entity) {
			boolean _ist = false;
			if (!_ist) {
				// Each check compares m_5448_ only against the closest entity of one type. A
				// Player target standing behind a nearer Player therefore does not match. Once one
				// check matches, the later checks are skipped.
				if (_entity.m_5448_() != null) {
					_ist = Objects.equals(_entity.m_5448_(),
							findEntityInWorldRange(world, Player.class, x, y, z, 4));
				}
			}
			if (!_ist) {
				if (_entity.m_5448_() != null) {
					_ist = Objects.equals(_entity.m_5448_(), findEntityInWorldRange(world, IronGolem.class, x, y, z, 4));
				}
			}
			if (!_ist) {
				if (_entity.m_5448_() != null) {
					_ist = Objects.equals(_entity.m_5448_(), findEntityInWorldRange(world, Villager.class, x, y, z, 4));
				}
			}
			if (_ist) {
				if (world instanceof Level _level && !_level.m_5776_()) {
					_level.m_46511_(null, x, y, z, 10, Explosion.BlockInteraction.DESTROY);
				}
				// Offsets run from -3 to +2 on each axis, so the 6x6x6 cube is not centred on the
				// point. For x = 10.0, the block x coordinates are 7 through 12.
				for (int index0 = 0; index0 < 6; index0++) {
					for (int index1 = 0; index1 < 6; index1++) {
						for (int index2 = 0; index2 < 6; index2++) {
							if (world.m_8055_(new BlockPos(x - 3 + index0, y - 3 + index1, z - 3 + index2)).m_60620_(
									BlockTags.createOptional(new ResourceLocation("genetically_modified_creepers:immune")))) {
								{
									BlockPos _pos = new BlockPos(x - 3 + index0, y - 3 + index1, z - 3 + index2);
									// Drops are computed from the block state read before removal,
									// so this call must run before m_46961_ clears the position.
									Block.m_49892_(world.m_8055_(_pos), world, _pos, null);
									world.m_46961_(_pos, false);
								}
							}
						}
					}
				}
				entity.m_6469_(DamageSource.f_19318_, 999);
			}
		}
	}

	/**
	 * Returns the entity of the given type inside a box reaching range on each side of the point,
	 * choosing the one with the lowest m_20275_ value. It returns null when the box holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y,
			double z, double range) {
		return world
				.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}

}
