// Stand-in for Minecraft 1.16.5: the ones the mod gives.
package net.minecraft.item;

public class Items {
	/**
	 * Only fifteen bare-named items exist here, where Minecraft's Items registers every vanilla
	 * item.
	 */
	public static final Item field_151068_bn = new Item("potion"), field_151074_bl = new Item("gold_nugget"), field_151043_k = new Item("gold_ingot"),
			field_151153_ao = new Item("golden_apple"), field_196100_at = new Item("enchanted_golden_apple"), field_151079_bi = new Item("ender_pearl"),
			field_151045_i = new Item("diamond"), field_151042_j = new Item("iron_ingot"), field_151166_bC = new Item("emerald"),
			field_151062_by = new Item("experience_bottle"), field_151057_cb = new Item("name_tag"), field_151048_u = new Item("diamond_sword"),
			field_185160_cR = new Item("elytra"), field_190929_cY = new Item("totem_of_undying"), field_234759_km_ = new Item("netherite_ingot");
}
