// Stand-in for Forge 1.16.5: what was registered.
package net.minecraftforge.registries;

import java.util.*;

public class IForgeRegistry<T> {
	public final List<T> entries = new ArrayList<>();
	public void register(T entry) { entries.add(entry); }
}
