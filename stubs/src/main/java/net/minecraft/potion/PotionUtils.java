// Stand-in for Minecraft 1.16.5.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

public class PotionUtils {
	/**
	 * Sets a field, not a Potion NBT tag as in the game.
	 */
	public static ItemStack func_185188_a(ItemStack stack, Potion potion) { stack.potion = potion; return stack; }
}
