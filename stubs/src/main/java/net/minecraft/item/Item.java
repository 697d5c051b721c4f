// Stand-in for Minecraft 1.16.5: its registry name.
package net.minecraft.item;

public class Item {
	private final String name;
	public Item(String name) { this.name = name; }
	public String toString() { return name; }
}
