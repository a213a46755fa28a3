// Stand-in for Minecraft 1.8's MathHelper.
package net.minecraft.util;

public class MathHelper {
	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static double func_76138_g(double angle) {
		angle %= 360.0D;
		if (angle >= 180.0D) {
			angle -= 360.0D;
		}
		if (angle < -180.0D) {
			angle += 360.0D;
		}
		return angle;
	}
}
