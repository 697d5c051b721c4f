// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

public class ItemStack {
	public final Item item;
	public final int count;
	public net.minecraft.potion.Potion potion;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	/**
	 * Adds the potion in brackets; Minecraft's toString gives only the count and item, the potion
	 * being kept in NBT.
	 */
	public String toString() { return count + " " + item + (potion == null ? "" : " (" + potion + ")"); }
}
