/*
 * Registers the mod's content when Forge pre-initialises it: a plain Item kept in a static field,
 * and EntityReinforcedBoat under the entity name ReinforcedBoat, which the tests use to spawn
 * boats.
 */
package TortaDex;

import TortaDex.entity.EntityReinforcedBoat;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "tortadex")
public class ModTortaDex {
	public static Item tortaDex;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		tortaDex = new Item();
		GameRegistry.registerItem(tortaDex, "tortaDex");
		// Entity id 0, tracking range 80, updates every 3 ticks, with velocity updates on.
		EntityRegistry.registerModEntity(EntityReinforcedBoat.class, "ReinforcedBoat", 0, this, 80, 3, true);
	}
}
