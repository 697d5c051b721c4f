// Stand-in for Minecraft 1.16.5: named doubles and strings.
package net.minecraft.nbt;

import java.util.*;

public class CompoundNBT implements INBT {
	public final Map<String, Object> tags = new LinkedHashMap<>();
	public void func_74780_a(String key, double value) { tags.put(key, value); }
	/**
	 * A string under the key throws ClassCastException here, where the game returns 0.
	 */
	public double func_74769_h(String key) { return (Double) tags.getOrDefault(key, 0.0); }
	public void func_74778_a(String key, String value) { tags.put(key, value); }
	public String func_74779_i(String key) { return (String) tags.getOrDefault(key, ""); }
}
