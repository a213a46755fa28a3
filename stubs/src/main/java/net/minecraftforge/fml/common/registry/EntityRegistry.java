// Stand-in for Forge's EntityRegistry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		// Forge keys it as modid.name instead.
		EntityList.classes.put(name, entityClass);
	}
}
