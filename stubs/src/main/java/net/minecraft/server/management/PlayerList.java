// Stand-in for Minecraft 1.16.5: the online players in login order.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import java.util.*;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();

	public List<ServerPlayerEntity> func_181057_v() { return players; }

	public ServerPlayerEntity func_152612_a(String name) {
		for (ServerPlayerEntity player : players)
			if (player.name.equalsIgnoreCase(name))
				return player;
		return null;
	}
}
