// Stand-in for Minecraft 1.16.5: the ones the shop sells.
package net.minecraft.potion;

public class Potions {
	public static final Potion field_185250_v = new Potion("healing"), field_185220_C = new Potion("regeneration"), field_185223_F = new Potion("strength"),
			field_185243_o = new Potion("swiftness"), field_185241_m = new Potion("fire_resistance");
}
