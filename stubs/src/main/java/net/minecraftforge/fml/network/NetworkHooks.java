// Stand-in for Forge 1.16.5: opens the container on the server and, where that player is at the
// keyboard, the registered type's container and its screen on the client.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		ContainerType<?> type = (player.field_71070_bA = provider.createMenu(++windowId, player.field_71071_by, player)).func_216957_a();
		PlayerEntity local = Minecraft.func_71410_x().field_71439_g;
		if (!player.name.equals(local.name))
			return;
		if (!ForgeRegistries.CONTAINERS.entries.contains(type))
			throw new IllegalStateException("Container type is not registered");
		local.field_71070_bA = type.create(windowId, local.field_71071_by, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
		Minecraft.func_71410_x().func_147108_a(ScreenManager.create(local.field_71070_bA, local.field_71071_by, provider.func_145748_c_()));
	}
}
