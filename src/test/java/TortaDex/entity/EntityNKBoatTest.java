/*
 * Tests the mod's boat in a World whose particle calls are only counted. Before each test the mod
 * is loaded and a strip of water is laid at y 62. boat() spawns a registered ReinforcedBoat at a
 * chosen x and y, and rider() seats a player with a set yaw and full forward input. Tests then run
 * single ticks through func_70071_h_ and check motion, yaw, field_70276_b, damage, drops, pickups,
 * collisions, client stepping and placement.
 */
package TortaDex.entity;

import static org.junit.Assert.*;

import java.util.Arrays;

import TortaDex.ModTortaDex;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Before;
import org.junit.Test;

public class EntityNKBoatTest {
	/**
	 * Counts func_175688_a calls on the world; the splash test compares it against exact totals.
	 */
	private int particles;
	/**
	 * The particle override only counts calls, so splashes can be measured without a renderer.
	 */
	private final World world = new World() {
		@Override
		public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
			++EntityNKBoatTest.this.particles;
		}
	};

	@Before
	public void loadModAndLayWater() {
		// JUnit builds a new instance for each test, so world, blocks and the particle count start
		// fresh; re-running preInit replaces tortaDex with a new Item.
		new ModTortaDex().preInit(new FMLPreInitializationEvent());
		// Only row z 0 holds water; z 5 and anything beyond x 30 read as air.
		for (int x = 0; x <= 30; ++x) {
			this.world.func_175656_a(new BlockPos(x, 62, 0), Blocks.field_150355_j.func_176223_P());
		}
	}

	private EntityNKBoat boat(double x, double y) {
		// The cast fails unless the name maps to an EntityNKBoat subclass.
		EntityNKBoat boat = (EntityNKBoat) EntityList.func_75620_a("ReinforcedBoat", this.world);
		boat.func_70107_b(x, y, 0.5D);
		// Entities are listed in spawn order, which the drop lookup by index relies on.
		this.world.func_72838_d(boat);
		return boat;
	}

	private EntityPlayer rider(EntityNKBoat boat, float yaw) {
		EntityPlayer player = new EntityPlayer(this.world);
		player.field_70177_z = yaw;
		player.field_70701_bs = 1.0F;
		player.func_70078_a(boat);
		return player;
	}

	@Test
	public void loadRegistersTheItemAndTheBoat() {
		assertNotNull(ModTortaDex.tortaDex);
		assertTrue(EntityList.func_75620_a("ReinforcedBoat", this.world) instanceof EntityReinforcedBoat);
	}

	@Test
	public void floatsWhereTheProbeIsInWaterAndFallsElsewhere() {
		EntityNKBoat afloat = this.boat(0.5D, 62.9D);
		afloat.field_70181_x = -0.1D;
		afloat.func_70071_h_();
		// From -0.1 one tick gives exactly -0.043 when afloat; the boat at y 62.97, starting at
		// rest, is expected to fall at -0.04.
		assertEquals(-0.043D, afloat.field_70181_x, 1e-9);

		EntityNKBoat above = this.boat(5.5D, 62.97D);
		above.func_70071_h_();
		assertEquals(-0.04D, above.field_70181_x, 1e-9);
	}

	@Test
	public void riderSteersWithinTheLimits() {
		EntityNKBoat boat = this.boat(0.5D, 62.95D);
		EntityPlayer player = this.rider(boat, -90.0F);
		EntityNKBoat strafing = this.boat(10.5D, 62.95D);
		// The twin boat also gets strafe input 1 and ends up moving along -z.
		this.rider(strafing, -90.0F).field_70702_br = 1.0F;
		boat.func_70071_h_();
		// After one tick the value is 0.1 + 0.25/35, about 0.10714: it moves a 35th of the way
		// from 0.1 toward 0.35.
		assertEquals(0.1D + 0.25D / 35.0D, boat.field_70276_b, 1e-12);
		for (int tick = 0; tick < 60; ++tick) {
			for (EntityNKBoat each : new EntityNKBoat[] { boat, strafing }) {
				float yaw = each.field_70177_z;
				each.func_70071_h_();
				// The yaw change per tick, wrapped into -180 to 180, stays within 20 degrees for
				// both boats.
				assertTrue(Math.abs(MathHelper.func_76138_g(each.field_70177_z - yaw)) <= 20.0D);
				assertTrue(each.field_70276_b >= 0.1D && each.field_70276_b <= 0.35D);
			}
		}
		// By the end the forward boat runs at 0.35 along +x with yaw -180, and the strafing boat
		// at 0.35 along -z with yaw 90.
		assertEquals(0.35D, boat.field_70159_w, 1e-9);
		assertEquals(0.0D, boat.field_70179_y, 1e-9);
		assertEquals(-180.0F, boat.field_70177_z, 1e-3F);
		assertEquals(0.0D, strafing.field_70159_w, 1e-9);
		assertEquals(-0.35D, strafing.field_70179_y, 1e-9);
		assertEquals(90.0F, strafing.field_70177_z, 1e-3F);

		double factor = boat.field_70276_b;
		player.field_70701_bs = 0.0F;
		boat.func_70071_h_();
		// Without forward input it eases back toward 0.1 by a 35th of its excess; from 0.35 that
		// gives 0.35 - 0.25/35.
		assertEquals(factor - (factor - 0.1D) / 35.0D, boat.field_70276_b, 1e-12);
	}

	@Test
	public void splashesOnlyAboveASpeedOfAQuarter() {
		EntityNKBoat boat = this.boat(0.5D, 62.95D);
		boat.field_70159_w = 0.25D;
		// A speed of exactly 0.25 makes no particles; 0.3 is expected to make 19 in a single tick.
		boat.func_70071_h_();
		assertEquals(0, this.particles);
		boat.field_70159_w = 0.3D;
		boat.func_70071_h_();
		assertEquals(19, this.particles);
	}

	@Test
	public void sailingBreaksLilyPadsAroundTheHull() {
		this.world.func_175656_a(new BlockPos(10, 63, 0), Blocks.field_150392_bi.func_176223_P());
		// One pad lies on the boat's path at z 0 and the other five blocks to the side.
		this.world.func_175656_a(new BlockPos(10, 63, 5), Blocks.field_150392_bi.func_176223_P());
		EntityNKBoat boat = this.boat(0.5D, 62.95D);
		this.rider(boat, -90.0F);
		for (int tick = 0; tick < 80; ++tick) {
			boat.func_70071_h_();
		}
		// Passing x 11 means the boat crossed x 10: the pad in its path is air, while the pad at z
		// 5 is untouched.
		assertTrue(boat.field_70165_t > 11.0D);
		assertSame(Blocks.field_150350_a, this.world.func_180495_p(new BlockPos(10, 63, 0)).func_177230_c());
		assertSame(Blocks.field_150392_bi, this.world.func_180495_p(new BlockPos(10, 63, 5)).func_177230_c());
	}

	@Test
	public void mobHitsDamageAndBreakTheBoatOnlyOnTheServer() {
		DamageSource mob = DamageSource.func_76358_a(new EntityLiving(this.world));
		EntityNKBoat boat = this.boat(0.5D, 62.95D);
		// A hit of 10 is recorded as 100 damage, and one tick later it reads 99 with the boat
		// still alive.
		assertTrue(boat.func_70097_a(mob, 10.0F));
		assertEquals(100.0F, boat.func_70271_g(), 0.0F);
		boat.func_70071_h_();
		assertEquals(99.0F, boat.func_70271_g(), 0.0F);
		assertFalse(boat.field_70128_L);

		EntityNKBoat broken = this.boat(5.5D, 62.95D);
		broken.func_70097_a(mob, 21.0F);
		assertTrue(broken.field_70128_L);
		// Index 2 because the list holds boat, broken, then the dropped item.
		ItemStack drop = ((EntityItem) this.world.field_72996_f.get(2)).func_92059_d();
		assertSame(ModTortaDex.tortaDex, drop.func_77973_b());
		assertEquals(1, drop.field_77994_a);
		assertEquals(0, drop.func_77952_i());

		// Never added to the world; because the invulnerability check returns true, the hit
		// returns false.
		EntityNKBoat invulnerable = new EntityReinforcedBoat(this.world) {
			@Override
			public boolean func_180431_b(DamageSource source) {
				return true;
			}
		};
		assertFalse(invulnerable.func_70097_a(mob, 21.0F));
		// On the client a further hit of 21 leaves damage at 99 and kills neither boat.
		this.world.field_72995_K = true;
		boat.func_70097_a(mob, 21.0F);
		assertEquals(99.0F, boat.func_70271_g(), 0.0F);
		assertFalse(invulnerable.field_70128_L || boat.field_70128_L);
	}

	@Test
	public void playerHitPicksTheBoatUpIntoTheFirstEmptySlot() {
		EntityPlayer player = new EntityPlayer(this.world);
		ItemStack[] slots = player.field_71071_by.field_70462_a;
		// Slot 0 is taken by an unrelated item, so the picked-up boat must land in slot 1.
		slots[0] = new ItemStack(new Item(), 1, 0);
		EntityNKBoat boat = this.boat(0.5D, 62.95D);
		boat.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
		assertTrue(boat.field_70128_L);
		assertSame(ModTortaDex.tortaDex, slots[1].func_77973_b());
		assertEquals(0, slots[1].func_77952_i());

		// With every slot full the second boat cannot be stored, so it stays alive.
		Arrays.fill(slots, slots[0]);
		EntityNKBoat kept = this.boat(5.5D, 62.95D);
		kept.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
		assertFalse(kept.field_70128_L);
		// An empty array yields -1, the no-free-slot result.
		assertEquals(-1, EntityNKBoat.getPlayerEmptySlot(new ItemStack[0]));
	}

	@Test
	public void rammingThrowsOrMountsOnlyOnTheServer() {
		EntityNKBoat boat = this.boat(0.5D, 62.95D);
		EntityPlayer rider = this.rider(boat, 0.0F);
		EntityLiving mob = new EntityLiving(this.world);
		boat.field_70159_w = 0.05D;
		boat.func_70108_f(mob);
		// At 0.05 the ram leaves the mob's vertical motion alone.
		assertEquals(0.0D, mob.field_70181_x, 0.0D);
		boat.field_70159_w = 0.2D;
		boat.func_70108_f(rider);
		// Bumping its own rider changes nothing.
		assertEquals(0.0D, rider.field_70159_w, 0.0D);
		boat.func_70108_f(mob);
		// At 0.2 the mob is thrown: x motion exactly 1.2, y exactly 0.5, z within 0.5 either way.
		assertEquals(1.2D, mob.field_70159_w, 1e-9);
		assertEquals(0.5D, mob.field_70181_x, 0.0D);
		assertTrue(Math.abs(mob.field_70179_y) <= 0.5D);

		EntityNKBoat empty = this.boat(5.5D, 62.95D);
		empty.field_70159_w = 0.2D;
		EntityPlayer walker = new EntityPlayer(this.world);
		walker.func_70107_b(7.0D, 63.0D, 0.5D);
		// With no rider, a player is only pushed along +x and is not seated.
		empty.func_70108_f(walker);
		assertNull(walker.field_70154_o);
		assertTrue(walker.field_70159_w > 0.0D);

		this.world.field_72995_K = true;
		EntityLiving other = new EntityLiving(this.world);
		// On the client a mob is not seated; back on the server the same bump seats it in the
		// empty boat.
		empty.func_70108_f(other);
		assertNull(other.field_70154_o);
		this.world.field_72995_K = false;
		empty.func_70108_f(other);
		assertSame(empty, other.field_70154_o);
	}

	@Test
	public void onlyPushableBoatNeighboursAreBumped() {
		EntityNKBoat boat = this.boat(0.5D, 62.95D);
		EntityNKBoat plain = this.boat(-1.0D, 62.95D);
		EntityNKBoat pushable = new EntityReinforcedBoat(this.world) {
			@Override
			public boolean func_70104_M() {
				return true;
			}
		};
		pushable.func_70107_b(2.0D, 62.95D, 0.5D);
		this.world.func_72838_d(pushable);
		// Both neighbours sit 1.5 blocks away, but after a tick only the pushable one has gained
		// +x motion.
		boat.func_70071_h_();
		assertTrue(pushable.field_70159_w > 0.0D);
		assertEquals(0.0D, plain.field_70159_w, 0.0D);
	}

	@Test
	public void deadRiderIsLetGo() {
		EntityNKBoat boat = this.boat(0.5D, 62.95D);
		this.rider(boat, 0.0F).func_70106_y();
		// The rider dies before the tick, and the tick clears the boat's rider field.
		boat.func_70071_h_();
		assertNull(boat.field_70153_n);
	}

	@Test
	public void clientStepsToTheServersPosition() {
		this.world.field_72995_K = true;
		EntityNKBoat boat = this.boat(0.5D, 62.0D);
		// With 3 increments the boat stays short of x 5.5 for 18 ticks and lands exactly on the
		// target after the 18th.
		boat.func_180426_a(5.5D, 63.0D, 0.5D, 90.0F, 0.0F, 3, false);
		for (int tick = 0; tick < 18; ++tick) {
			assertTrue(boat.field_70165_t < 5.5D);
			boat.func_70071_h_();
		}
		assertEquals(5.5D, boat.field_70165_t, 1e-9);
		assertEquals(63.0D, boat.field_70163_u, 1e-9);
		assertEquals(90.0F, boat.field_70177_z, 1e-3F);

		boat.func_70270_d(false);
		boat.func_70016_h(0.2D, 0.0D, 0.1D);
		boat.field_70159_w = 0.1D;
		// A target at x 6 leaves the motion alone; one at x 8 restores the (0.2, 0.1) velocity set
		// through func_70016_h.
		boat.func_180426_a(6.0D, 63.0D, 0.5D, 90.0F, 0.0F, 3, false);
		assertEquals(0.1D, boat.field_70159_w, 0.0D);
		boat.func_180426_a(8.0D, 63.0D, 0.5D, 90.0F, 0.0F, 3, false);
		assertEquals(0.2D, boat.field_70159_w, 0.0D);
		assertEquals(0.1D, boat.field_70179_y, 0.0D);
	}

	@Test
	public void placingCentresTheBoatOneBlockUp() {
		// Placed on block (4, 62, 7), the boat is centred at 4.5 and 7.5 and lifted to y 63.
		EntityReinforcedBoat boat = new EntityReinforcedBoat(this.world, 4.0D, 62.0D, 7.0D);
		assertEquals(4.5D, boat.field_70165_t, 0.0D);
		assertEquals(63.0D, boat.field_70163_u, 0.0D);
		assertEquals(7.5D, boat.field_70161_v, 0.0D);
	}
}
