// Stand-in for Minecraft 1.16.5.
package net.minecraft.command;

import net.minecraft.entity.player.ServerPlayerEntity;

public class CommandSource {
	private final ServerPlayerEntity player;
	public CommandSource(ServerPlayerEntity player) { this.player = player; }
	/**
	 * Never throws here, where the game throws CommandSyntaxException when the source is not a
	 * player.
	 */
	public ServerPlayerEntity func_197035_h() { return player; }
}
