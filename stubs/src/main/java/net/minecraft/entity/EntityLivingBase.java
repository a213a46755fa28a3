// Stand-in for Minecraft 1.8's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	public float field_70702_br;
	public float field_70701_bs;

	public EntityLivingBase(World world) {
		super(world);
	}
}
