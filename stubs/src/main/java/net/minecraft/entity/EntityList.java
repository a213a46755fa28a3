// Stand-in for Minecraft 1.8's EntityList.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;

public class EntityList {
	public static final Map<String, Class<? extends Entity>> classes = new HashMap<String, Class<? extends Entity>>();

	public static Entity func_75620_a(String name, World world) {
		try {
			// Unknown names throw here; Minecraft returns null.
			return classes.get(name).getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
