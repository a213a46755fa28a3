/*
 * Abstract boat entity whose subclasses supply the dropped item's damage value, the splash
 * particle, the liquid material and a vertical probe shift. Each func_70071_h_ tick counts down
 * the two timers, probes a flat box under the hull for that liquid and spawns splashes scaled by
 * horizontal speed. It then either steps toward a target stored by func_180426_a (client side
 * while field_70279_a is set) or applies buoyancy, rider thrust, a speed cap and movement.
 * field_70276_b is a thrust factor carried across ticks. A player hit gives the item to an empty
 * inventory slot; other hits build damage until the item drops.
 */
package TortaDex.entity;

import TortaDex.ModTortaDex;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class EntityNKBoat extends EntityBoat {
	/**
	 * Cap on the magnitude sqrt(field_70159_w² + field_70179_y²) enforced each tick, and also the
	 * ceiling toward which field_70276_b ramps.
	 */
	public static final double MAX_VELOCITY = 0.35D;

	protected float length;
	/**
	 * When true on the client, the tick steps toward the stored target instead of moving by
	 * velocity, and func_180426_a accepts every target with p_180426_9_ + 15 steps; set true by
	 * the constructor and changed by func_70270_d.
	 */
	protected boolean field_70279_a;
	/**
	 * Thrust multiplier for rider input: starts at 0.1, rises by 1/35 of its gap to 0.35 on ticks
	 * where speed grew, otherwise falls by 1/35 of its gap to 0.1.
	 */
	protected double field_70276_b;
	/**
	 * Remaining interpolation steps; each step covers 1/field_70277_c of the remaining distance
	 * and then decrements, so the target is reached exactly when it hits 0.
	 */
	protected int field_70277_c;

	/**
	 * Target coordinates and two angles written by func_180426_a and read only by the
	 * interpolation branch of the tick.
	 */
	protected double field_70274_d;
	protected double field_70275_e;
	protected double field_70272_f;
	protected double field_70273_g;
	protected double field_70281_h;

	/**
	 * Client-side copies of the last velocity passed to func_70016_h, written back as the live
	 * velocity whenever func_180426_a accepts a target.
	 */
	@SideOnly(Side.CLIENT)
	protected double field_70282_i;
	@SideOnly(Side.CLIENT)
	protected double field_70280_j;
	@SideOnly(Side.CLIENT)
	protected double field_70278_an;

	public EntityNKBoat(World world) {
		super(world);
		field_70276_b = 0.1D;
		field_70279_a = true;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	public double func_70042_X() {
		return 0.1D;
	}

	/**
	 * Returns false only when func_180431_b rejects the source; on the client or for a boat whose
	 * field_70128_L is set it returns true without any effect.
	 */
	@Override
	public boolean func_70097_a(DamageSource p_70097_1_, float p_70097_2_) {
		if (this.func_180431_b(p_70097_1_))
			return false;
		if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
			if (p_70097_1_.func_76346_g() instanceof EntityPlayer) {
				EntityPlayer entityplayer = (EntityPlayer) p_70097_1_.func_76346_g();

				// With no empty slot this is -1, so nothing is given and the boat stays untouched
				// and undamaged.
				byte slot = getPlayerEmptySlot(entityplayer.field_71071_by.field_70462_a);

				if (slot != -1) {
					entityplayer.field_71071_by.func_70299_a(slot, new ItemStack(ModTortaDex.tortaDex, 1, this.getItemDamage()));
					this.func_70106_y();
				}
			} else {
				// Damage grows by ten times the amount on top of the current value, which the tick
				// lowers by 1 each tick; five quick hits of 5 reach 250 and exceed 200, dropping
				// the item.
				this.func_70269_c(-this.func_70267_i());
				this.func_70265_b(10);
				this.func_70266_a((int) (this.func_70271_g() + p_70097_2_ * 10.0F));
				this.func_70018_K();

				if (this.func_70271_g() > 200.0F) {
					this.func_70099_a(new ItemStack(ModTortaDex.tortaDex, 1, this.getItemDamage()), 0.0F);

					this.func_70106_y();
				}
			}

			return true;
		} else {
			return true;
		}
	}

	/**
	 * Returns the index of the first null entry, or -1 when there is none or the array is empty.
	 */
	public static byte getPlayerEmptySlot(ItemStack[] p_70322_1_) {
		for (byte i = 0; i < p_70322_1_.length; i++) {
			if (p_70322_1_[i] == null) {
				return i;
			}
		}
		return -1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180426_a(double p_180426_1_, double p_180426_3_, double p_180426_5_, float p_180426_7_, float p_180426_8_, int p_180426_9_, boolean p_180426_10_) {
		if (this.field_70279_a) {
			this.field_70277_c = p_180426_9_ + 15;
		} else {
			double dx = p_180426_1_ - this.field_70165_t;
			double dy = p_180426_3_ - this.field_70163_u;
			double dz = p_180426_5_ - this.field_70161_v;
			double distanceSq = dx * dx + dy * dy + dz * dz;

			if (distanceSq <= 1.0D) {
				return;
			}

			this.field_70277_c = 12;
		}

		this.field_70274_d = p_180426_1_;
		this.field_70275_e = p_180426_3_;
		this.field_70272_f = p_180426_5_;
		this.field_70273_g = p_180426_7_;
		this.field_70281_h = p_180426_8_;
		this.field_70159_w = this.field_70282_i;
		this.field_70181_x = this.field_70280_j;
		this.field_70179_y = this.field_70278_an;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70270_d(boolean p_70270_1_) {
		this.field_70279_a = p_70270_1_;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70016_h(double p_70016_1_, double p_70016_3_, double p_70016_5_) {
		// Chained assignment keeps the live velocity and its saved copy equal, so a later
		// func_180426_a restores this value.
		this.field_70159_w = this.field_70282_i = p_70016_1_;
		this.field_70181_x = this.field_70280_j = p_70016_3_;
		this.field_70179_y = this.field_70278_an = p_70016_5_;
	}

	@Override
	public void func_70108_f(Entity p_70108_1_) {
		// Only on the server, never for the rider, and only if additionalCollisionChecks accepts
		// the entity. With a rider and squared horizontal speed above 0.01, the entity gets six
		// times the horizontal velocity, 0.5 upward and a random nudge in [-0.5, 0.5) on the axis
		// the boat moves less along; with a rider but slower, nothing happens. Without a rider, a
		// moving non-player EntityLiving calls func_70078_a with this boat; anything else goes to
		// super.
		if (!this.field_70170_p.field_72995_K && (p_70108_1_ != this.field_70153_n && this.additionalCollisionChecks(p_70108_1_))) {
			if (this.field_70153_n != null) {
				if (this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y > 0.01D) {
					p_70108_1_.field_70159_w = this.field_70159_w * 6D;
					p_70108_1_.field_70179_y = this.field_70179_y * 6D;
					p_70108_1_.field_70181_x = 0.5D;
					if (Math.abs(this.field_70159_w) > Math.abs(this.field_70179_y)) {
						p_70108_1_.field_70179_y += new Random().nextFloat() - 0.5D;
					} else {
						p_70108_1_.field_70159_w += new Random().nextFloat() - 0.5D;
					}
				}

			} else if ((p_70108_1_ instanceof EntityLiving) && !(p_70108_1_ instanceof EntityPlayer)
					&& this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y > 0.01D) {
				p_70108_1_.func_70078_a(this);
			} else {
				super.func_70108_f(p_70108_1_);
			}
		}
	}

	/**
	 * Hook for subclasses to exempt entities from collision handling; the default accepts every
	 * entity.
	 */
	protected boolean additionalCollisionChecks(Entity p_70108_1_) {
		return true;
	}

	protected void spawnSplash(double delta) {
		// No particles at or below 0.25; above it the count is the integers below 1 + delta * 60,
		// so at 0.35 the loop spawns 22.
		if (delta > 0.25D) {
			double cosYaw = Math.cos(this.field_70177_z * Math.PI / 180.0D);
			double sinYaw = Math.sin(this.field_70177_z * Math.PI / 180.0D);

			for (int j = 0; j < 1.0D + delta * 60.0D; ++j) {
				double offset = this.field_70146_Z.nextFloat() * 2.0F - 1.0F;
				double side = (this.field_70146_Z.nextInt(2) * 2 - 1) * 0.7D;
				double splashX;
				double splashZ;

				// Half the particles fall along the hull within ±0.8 lengthwise and 0.7 to a
				// random side; the rest sit one unit along the (cos, sin) yaw direction, spread
				// ±0.7 across it.
				if (this.field_70146_Z.nextBoolean()) {
					splashX = this.field_70165_t - cosYaw * offset * 0.8D + sinYaw * side;
					splashZ = this.field_70161_v - sinYaw * offset * 0.8D - cosYaw * side;
				} else {
					splashX = this.field_70165_t + cosYaw + sinYaw * offset * 0.7D;
					splashZ = this.field_70161_v + sinYaw - cosYaw * offset * 0.7D;
				}

				this.field_70170_p.func_175688_a(this.getParticles(), splashX, this.field_70163_u - 0.125D, splashZ, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);

			}
		}
	}

	@Override
	public void func_70071_h_() {
		this.func_70030_z();

		if (this.func_70268_h() > 0) {
			this.func_70265_b(this.func_70268_h() - 1);
		}

		if (this.func_70271_g() > 0.0F) {
			this.func_70266_a(this.func_70271_g() - 1.0F);
		}

		// The pre-move values are kept so the yaw can later be derived from this tick's
		// displacement.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;

		double submerged = 0.0D;

		// The box has zero height at the hull's lower edge minus getYShift, so a negative shift
		// raises it; submerged therefore ends up only 0 or 1.
		AxisAlignedBB axisalignedbb = AxisAlignedBB.func_178781_a(this.func_174813_aQ().field_72340_a, this.func_174813_aQ().field_72338_b - this.getYShift(), this.func_174813_aQ().field_72339_c, this.func_174813_aQ().field_72336_d, this.func_174813_aQ().field_72338_b - this.getYShift(), this.func_174813_aQ().field_72334_f);

		if (this.field_70170_p.func_72830_b(axisalignedbb, this.getWaterMaterial())) {
			submerged = 1.0D;
		}

		double delta = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

		this.spawnSplash(delta);

		if (this.field_70170_p.field_72995_K && this.field_70279_a) {
			if (this.field_70277_c > 0) {
				// Linear steps: 0.9 away with 3 steps moves 0.3, leaving 0.6 over 2 steps, and so
				// on.
				double interpX = this.field_70165_t + (this.field_70274_d - this.field_70165_t) / this.field_70277_c;
				double interpY = this.field_70163_u + (this.field_70275_e - this.field_70163_u) / this.field_70277_c;
				double interpZ = this.field_70161_v + (this.field_70272_f - this.field_70161_v) / this.field_70277_c;
				double yawDelta = MathHelper.func_76138_g(this.field_70273_g - this.field_70177_z);
				this.field_70177_z = (float) (this.field_70177_z + yawDelta / this.field_70277_c);
				this.field_70125_A = (float) (this.field_70125_A + (this.field_70281_h - this.field_70125_A) / this.field_70277_c);
				--this.field_70277_c;
				this.func_70107_b(interpX, interpY, interpZ);
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
			} else {
				// Once the steps run out the boat moves by its own velocity, halved while
				// field_70122_E is set.
				this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

				if (this.field_70122_E) {
					this.field_70159_w *= 0.5D;
					this.field_70181_x *= 0.5D;
					this.field_70179_y *= 0.5D;
				}
			}
		} else {
			if (submerged < 1.0D) {
				// Out of the liquid this subtracts 0.04 per tick; in it, a downward value is
				// halved before 0.007 is added, so the hull settles upward.
				this.field_70181_x += 0.04D * (submerged * 2.0D - 1.0D);
			} else {
				if (this.field_70181_x < 0.0D) {
					this.field_70181_x /= 2.0D;
				}

				this.field_70181_x += 0.007D;
			}

			if (this.field_70153_n != null && this.field_70153_n instanceof EntityLivingBase) {
				EntityLivingBase entitylivingbase = (EntityLivingBase) this.field_70153_n;
				// Thrust points along the rider's field_70177_z turned by field_70702_br * 90
				// degrees, with strength field_70276_b * field_70701_bs * 0.05, e.g. 0.005 per
				// tick at factor 0.1 and input 1.
				float thrustYaw = this.field_70153_n.field_70177_z - entitylivingbase.field_70702_br * 90.0F;
				this.field_70159_w += -Math.sin(thrustYaw * Math.PI / 180.0D) * this.field_70276_b * entitylivingbase.field_70701_bs * 0.05D;
				this.field_70179_y += Math.cos(thrustYaw * Math.PI / 180.0D) * this.field_70276_b * entitylivingbase.field_70701_bs * 0.05D;
			}

			double newSpeed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

			if (newSpeed > MAX_VELOCITY) {
				// Both components scale together, keeping direction: a speed of 0.5 gives scale
				// 0.7 and a magnitude of 0.35.
				double scale = MAX_VELOCITY / newSpeed;
				this.field_70159_w *= scale;
				this.field_70179_y *= scale;
				newSpeed = MAX_VELOCITY;
			}

			// delta was measured before thrust, so this compares speed before and after; one step
			// up from 0.1 adds 0.25/35, about 0.0071.
			if (newSpeed > delta && this.field_70276_b < 0.35D) {
				this.field_70276_b += (0.35D - this.field_70276_b) / 35.0D;

				if (this.field_70276_b > 0.35D) {
					this.field_70276_b = 0.35D;
				}
			} else {
				this.field_70276_b -= (this.field_70276_b - 0.1D) / 35.0D;

				if (this.field_70276_b < 0.1D) {
					this.field_70276_b = 0.1D;
				}
			}

			if (this.field_70122_E) {
				this.field_70159_w *= 0.5D;
				this.field_70181_x *= 0.5D;
				this.field_70179_y *= 0.5D;
			}

			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

			// Pitch is forced to 0 on every tick that takes this branch.
			this.field_70125_A = 0.0F;

			double targetYaw = this.field_70177_z;
			double deltaX = this.field_70169_q - this.field_70165_t;
			double deltaZ = this.field_70166_s - this.field_70161_v;
			// Yaw follows the direction of travel from atan2 of old minus new position; below
			// squared movement 0.001 it keeps its value, and func_76138_g wraps the change before
			// it is clamped to ±20 degrees per tick.
			if (deltaX * deltaX + deltaZ * deltaZ > 0.001D) {
				targetYaw = Math.atan2(deltaZ, deltaX) * 180.0D / Math.PI;
			}

			double yawChange = MathHelper.func_76138_g(targetYaw - this.field_70177_z);

			if (yawChange > 20.0D) {
				yawChange = 20.0D;
			}

			if (yawChange < -20.0D) {
				yawChange = -20.0D;
			}

			this.field_70177_z = (float) (this.field_70177_z + yawChange);
			this.func_70101_b(this.field_70177_z, this.field_70125_A);

			// This branch also runs on a client whose field_70279_a is false, so this inner check
			// keeps entity pushes and block breaking on the server.
			if (!this.field_70170_p.field_72995_K) {
				List list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D));

				if (list != null && !list.isEmpty()) {
					for (int i = 0; i < list.size(); ++i) {
						Entity entity = (Entity) list.get(i);

						// func_70104_M returns false in this class, so only subclasses overriding
						// it to true are pushed here.
						if ((entity != this.field_70153_n) && (entity.func_70104_M() && (entity instanceof EntityNKBoat))) {
							entity.func_70108_f(this);
						}
					}
				}

				// Break lily pads around the boat when sailing on water
				if (this.getWaterMaterial() == Material.field_151586_h) {
					int y = MathHelper.func_76128_c(this.field_70163_u) + 1;

					// Scans the block layer above the water the hull floats in, across the hitbox
					// widened by 0.2. Matching blocks are destroyed with drops and the
					// horizontal-collision flag is cleared, so the boat keeps moving.
					int minX = MathHelper.func_76128_c(this.func_174813_aQ().field_72340_a - 0.2D);
					int minZ = MathHelper.func_76128_c(this.func_174813_aQ().field_72339_c - 0.2D);
					int maxX = MathHelper.func_76128_c(this.func_174813_aQ().field_72336_d + 0.2D);
					int maxZ = MathHelper.func_76128_c(this.func_174813_aQ().field_72334_f + 0.2D);

					for (int x = minX; x <= maxX; ++x) {
						for (int z = minZ; z <= maxZ; ++z) {
							BlockPos pos = new BlockPos(x, y, z);
							Block block = this.field_70170_p.func_180495_p(pos).func_177230_c();

							if (block.equals(Blocks.field_150392_bi)) {
								this.field_70170_p.func_175655_b(pos, true);
								this.field_70123_F = false;
							}
						}
					}
				}

				// Clears field_70153_n once that entity's field_70128_L is set, so later ticks
				// skip rider thrust and the rider exemption.
				if ((this.field_70153_n != null) && (this.field_70153_n.field_70128_L)) {
					this.field_70153_n = null;
				}
			}
		}
	}

	@Override
	public boolean func_90999_ad() {
		return false;
	}

	protected abstract int getItemDamage();

	protected abstract EnumParticleTypes getParticles();

	protected abstract Material getWaterMaterial();

	/**
	 * Subtracted from the hull's lower edge to place the liquid probe each tick.
	 */
	protected abstract double getYShift();
}
