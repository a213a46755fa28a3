// Stand-in for Minecraft 1.8's InventoryPlayer.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];

	/**
	 * Indices past 35 throw; Minecraft sends them to armor.
	 */
	public void func_70299_a(int slot, ItemStack stack) {
		this.field_70462_a[slot] = stack;
	}
}
