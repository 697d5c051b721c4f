// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import java.util.*;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	/**
	 * Starts empty and grows, unlike the game's fixed 36 slots.
	 */
	public final List<ItemStack> field_70462_a = new ArrayList<>();
	public PlayerInventory(PlayerEntity player) { field_70458_d = player; }
}
