/*
 * Prints position, horizontal speed and yaw every tenth tick of 60, then every occupied slot and
 * whether the boat died, so the run can be checked by eye.
 */
package TortaDex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** Does the host's part: loads the mod, sails a ridden boat along a strip of water, then picks it up. */
public class Example {
	public static void main(String[] args) {
		// Must run first: it registers the ReinforcedBoat name looked up below and sets tortaDex.
		new ModTortaDex().preInit(new FMLPreInitializationEvent());

		World world = new World();
		// Water at x 0 to 30, y 62, z 0: a strip 31 blocks long and one block wide.
		for (int x = 0; x <= 30; ++x) {
			world.func_175656_a(new BlockPos(x, 62, 0), Blocks.field_150355_j.func_176223_P());
		}

		Entity boat = EntityList.func_75620_a("ReinforcedBoat", world);
		// Centred on block (0, 62, 0), with the hull's base 0.05 below the water block's top.
		boat.func_70107_b(0.5D, 62.95D, 0.5D);
		world.func_72838_d(boat);

		EntityPlayer player = new EntityPlayer(world);
		// Yaw -90 faces +x, along the strip, and forward input 1 drives the boat that way.
		player.field_70177_z = -90.0F;
		player.field_70701_bs = 1.0F;
		player.func_70078_a(boat);

		for (int tick = 1; tick <= 60; ++tick) {
			boat.func_70071_h_();
			if (tick % 10 == 0) {
				double speed = Math.sqrt(boat.field_70159_w * boat.field_70159_w + boat.field_70179_y * boat.field_70179_y);
				System.out.printf("tick %2d: x %.2f y %.3f z %.2f speed %.3f yaw %.1f%n", tick, boat.field_70165_t, boat.field_70163_u, boat.field_70161_v, speed, boat.field_70177_z);
			}
		}

		// The tests expect this player hit to kill the boat and put one tortaDex into the first
		// empty slot.
		boat.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
		ItemStack[] slots = player.field_71071_by.field_70462_a;
		for (int slot = 0; slot < slots.length; ++slot) {
			if (slots[slot] != null) {
				System.out.printf("slot %d: %d x %s, damage %d%n", slot, slots[slot].field_77994_a, slots[slot].func_77973_b() == ModTortaDex.tortaDex ? "tortaDex" : "other", slots[slot].func_77952_i());
			}
		}
		System.out.println("boat dead: " + boat.field_70128_L);
	}
}
