// Stand-in for Forge 1.16.5: the container types, new for each host.
package net.minecraftforge.registries;

import net.minecraft.inventory.container.ContainerType;

public class ForgeRegistries {
	public static IForgeRegistry<ContainerType<?>> CONTAINERS = new IForgeRegistry<>();
}
