// Stand-in for Minecraft 1.16.5.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class World {
	public final boolean field_72995_K;
	private final MinecraftServer server;
	public World(boolean remote, MinecraftServer server) { field_72995_K = remote; this.server = server; }
	/**
	 * Gives the server passed in even when remote; Minecraft's World gives null unless it is a
	 * ServerWorld.
	 */
	public MinecraftServer func_73046_m() { return server; }
}
