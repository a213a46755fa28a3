// Stand-in for Minecraft 1.8's Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a);
	public static final Block field_150355_j = new Block(Material.field_151586_h);
	public static final Block field_150392_bi = new Block(Material.field_151585_k);
}
