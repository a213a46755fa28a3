// Stand-in for Minecraft 1.8's Block.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Block {
	private final Material material;
	private final IBlockState defaultState = () -> this;

	public Block(Material material) {
		this.material = material;
	}

	public Material func_149688_o() {
		return this.material;
	}

	public final IBlockState func_176223_P() {
		return this.defaultState;
	}
}
