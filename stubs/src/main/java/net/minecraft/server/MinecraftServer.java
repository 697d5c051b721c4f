// Stand-in for Minecraft 1.16.5: chat holds what its players were told.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.command.CommandSource;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;
import java.util.*;

public class MinecraftServer {
	/**
	 * One non-remote World here; Minecraft's server keeps a world for each dimension.
	 */
	public final World world = new World(false, this);
	public final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	public final List<String> chat = new ArrayList<>();
	private final PlayerList players = new PlayerList();
	public PlayerList func_184103_al() { return players; }
}
