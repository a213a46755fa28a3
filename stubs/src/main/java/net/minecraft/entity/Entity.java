// Stand-in for Minecraft 1.8's Entity.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70128_L;
	public Entity field_70153_n;
	public Entity field_70154_o;
	protected Random field_70146_Z = new Random();
	public float field_70130_N;
	public float field_70131_O;
	private AxisAlignedBB boundingBox;

	public Entity(World world) {
		this.field_70170_p = world;
		this.func_70105_a(0.6F, 1.8F);
	}

	protected void func_70105_a(float width, float height) {
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		double half = this.field_70130_N / 2.0F;
		this.boundingBox = AxisAlignedBB.func_178781_a(x - half, y, z - half, x + half, y + this.field_70131_O, z + half);
	}

	/**
	 * No modulo 360 here, unlike Minecraft.
	 */
	protected void func_70101_b(float yaw, float pitch) {
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	/**
	 * Moves without block collision and leaves the collision flags unset, unlike Minecraft.
	 */
	public void func_70091_d(double x, double y, double z) {
		this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return this.boundingBox;
	}

	/**
	 * Empty here; Minecraft's version also copies position into the previous-position fields every
	 * tick.
	 */
	public void func_70030_z() {
	}

	public void func_70071_h_() {
		this.func_70030_z();
	}

	public void func_70078_a(Entity entity) {
		this.field_70154_o = entity;
		entity.field_70153_n = this;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	/**
	 * Empty here; Minecraft sets velocityChanged.
	 */
	protected void func_70018_K() {
	}

	public boolean func_180431_b(DamageSource source) {
		return false;
	}

	public double func_70033_W() {
		return 0.0D;
	}

	public boolean func_70104_M() {
		return false;
	}

	public double func_70042_X() {
		return this.field_70131_O * 0.75D;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	/**
	 * Skips Minecraft's rider checks and its distance scaling of the 0.05 push.
	 */
	public void func_70108_f(Entity entity) {
		double dx = entity.field_70165_t - this.field_70165_t;
		double dz = entity.field_70161_v - this.field_70161_v;
		double distance = Math.sqrt(dx * dx + dz * dz);

		if (distance >= 0.01D) {
			dx = dx / distance * 0.05D;
			dz = dz / distance * 0.05D;
			this.field_70159_w -= dx;
			this.field_70179_y -= dz;
			entity.field_70159_w += dx;
			entity.field_70179_y += dz;
		}
	}

	public boolean func_90999_ad() {
		return false;
	}
}
