// Stand-in for Forge 1.16.5: to one player.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import java.util.function.Supplier;

public class PacketDistributor {
	public static final PacketDistributor PLAYER = new PacketDistributor();
	/**
	 * Calls the supplier at once; Forge waits until sending.
	 */
	public PacketTarget with(Supplier<ServerPlayerEntity> player) { return new PacketTarget(player.get()); }

	public static class PacketTarget {
		public final ServerPlayerEntity player;
		PacketTarget(ServerPlayerEntity player) { this.player = player; }
	}
}
