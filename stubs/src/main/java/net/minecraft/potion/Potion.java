// Stand-in for Minecraft 1.16.5: a potion type, named like an item.
package net.minecraft.potion;

public class Potion extends net.minecraft.item.Item {
	public Potion(String name) { super(name); }
}
