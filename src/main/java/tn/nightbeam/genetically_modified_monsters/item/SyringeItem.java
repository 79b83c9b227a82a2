/*
 * An item whose m_7579_ override runs SyringeLivingEntityIsHitWithItemProcedure on the target
 * entity and its source.
 */
package tn.nightbeam.genetically_modified_monsters.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import tn.nightbeam.genetically_modified_monsters.procedures.SyringeLivingEntityIsHitWithItemProcedure;

public class SyringeItem extends Item {
	public SyringeItem() {
		super(new Item.Properties());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is kept and returned unchanged; the procedure only adds side
		// effects.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		SyringeLivingEntityIsHitWithItemProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity);
		return retval;
	}
}
