// Stand-in for Minecraft 1.8's EntityBoat.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
	private int forwardDirection = 1;
	private int timeSinceHit;
	private float damageTaken;

	public EntityBoat(World world) {
		super(world);
		this.func_70105_a(1.5F, 0.6F);
	}

	public void func_70269_c(int direction) {
		this.forwardDirection = direction;
	}

	public int func_70267_i() {
		return this.forwardDirection;
	}

	public void func_70265_b(int time) {
		this.timeSinceHit = time;
	}

	public int func_70268_h() {
		return this.timeSinceHit;
	}

	public void func_70266_a(float damage) {
		this.damageTaken = damage;
	}

	public float func_70271_g() {
		return this.damageTaken;
	}

	/**
	 * Ignores its argument; Minecraft's boat stores it.
	 */
	public void func_70270_d(boolean empty) {
	}
}
