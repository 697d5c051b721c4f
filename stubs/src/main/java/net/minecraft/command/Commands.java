// Stand-in for Minecraft 1.16.5.
package net.minecraft.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class Commands {
	/**
	 * Returns a plain ArgumentBuilder, not Brigadier's LiteralArgumentBuilder.
	 */
	public static ArgumentBuilder<CommandSource> func_197057_a(String name) { return new ArgumentBuilder<>(name, null); }
	public static ArgumentBuilder<CommandSource> func_197056_a(String name, StringArgumentType type) { return new ArgumentBuilder<>(name, type); }
}
