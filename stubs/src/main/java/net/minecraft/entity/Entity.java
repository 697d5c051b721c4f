// Stand-in for Minecraft 1.16.5: capabilities are attached when it is made.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public World field_70170_p;
	public final String name;
	/**
	 * Fixed at 0, 64, 0 for every entity here and never changed.
	 */
	private final BlockPos position = new BlockPos(0, 64, 0);
	private final AttachCapabilitiesEvent<Entity> capabilities = new AttachCapabilitiesEvent<>(this);

	public Entity(World world, String name) {
		field_70170_p = world;
		this.name = name;
		MinecraftForge.EVENT_BUS.post(capabilities);
	}

	public ITextComponent func_200200_C_() { return new StringTextComponent(name); }
	public BlockPos func_233580_cy_() { return position; }

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.providers)
			if (provider.getCapability(cap, side).isPresent())
				return provider.getCapability(cap, side);
		return LazyOptional.empty();
	}
}
