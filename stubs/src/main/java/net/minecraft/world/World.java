// Stand-in for Minecraft 1.8's World: blocks in a map, entities in a list.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;

public class World {
	public boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = this.blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * Always true, with no neighbour updates, unlike Minecraft.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		this.blocks.put(pos, state);
		return true;
	}

	/**
	 * Ignores dropBlock, so nothing drops; Minecraft drops the block's items when it is true.
	 */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return this.blocks.remove(pos) != null;
	}

	public boolean func_72830_b(AxisAlignedBB box, Material material) {
		for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1.0D); ++x) {
			for (int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76128_c(box.field_72337_e + 1.0D); ++y) {
				for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1.0D); ++z) {
					if (this.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_149688_o() == material) {
						return true;
					}
				}
			}
		}
		return false;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<Entity>();
		for (Entity entity : this.field_72996_f) {
			if (entity != except && entity.func_174813_aQ().func_72326_a(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	public boolean func_72838_d(Entity entity) {
		return this.field_72996_f.add(entity);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) {
	}
}
