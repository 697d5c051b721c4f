// Stand-in for Forge 1.16.5.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// Appends unmerged; Forge merges and drops leftovers.
		if (stack.count > 0)
			player.field_71071_by.field_70462_a.add(stack);
	}
}
