// Stand-in for Forge's GameRegistry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;

public class GameRegistry {
	/**
	 * This registers nothing, whereas Forge adds the item to its item registry.
	 */
	public static void registerItem(Item item, String name) {
	}
}
