/*
 * Concrete boat using water, splash particles, item damage 0 and a shift of -0.05 that lifts the
 * liquid probe 0.05 above the hull's lower edge. The positional constructor centres it on the
 * block, raised by func_70033_W plus 1, with zero velocity.
 */
package TortaDex.entity;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class EntityReinforcedBoat extends EntityNKBoat {
	public EntityReinforcedBoat(World world) {
		super(world);
	}

	public EntityReinforcedBoat(World world, double x, double y, double z) {
		this(world);

		this.func_70107_b(x + 0.5D, y + this.func_70033_W() + 1.0D, z + 0.5D);
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	@Override
	protected int getItemDamage() {
		return 0;
	}

	@Override
	protected EnumParticleTypes getParticles() {
		return EnumParticleTypes.WATER_SPLASH;
	}

	@Override
	protected Material getWaterMaterial() {
		return Material.field_151586_h;
	}

	@Override
	protected double getYShift() {
		return -0.05D;
	}
}
