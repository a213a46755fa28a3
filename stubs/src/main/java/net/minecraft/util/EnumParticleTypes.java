// Stand-in for Minecraft 1.8's EnumParticleTypes.
package net.minecraft.util;

public enum EnumParticleTypes {
	WATER_SPLASH
}
