// Stand-in for Minecraft 1.16.5's client entry point: loads the mod, runs the logical client and
// server in one process, and after each console line prints the open screen and the chat.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

public class Main {
	public final MinecraftServer server = new MinecraftServer();
	private Minecraft minecraft;

	/** Loads the mod class and logs in the named players, the first at the keyboard. */
	public Main(String modClass, String... names) throws Exception {
		MinecraftForge.EVENT_BUS = new IEventBus();
		// Unlike Forge, where each bus lives once per game, every host replaces both buses and the
		// container registry.
		IEventBus modBus = FMLJavaModLoadingContext.get().modEventBus = new IEventBus();
		ForgeRegistries.CONTAINERS = new IForgeRegistry<>();
		Class<?> mod = Class.forName(modClass);
		Path root = Paths.get(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
		CapabilityManager.INSTANCE.modClasses.clear();
		try (Stream<Path> files = Files.walk(root.resolve(mod.getPackage().getName().replace('.', File.separatorChar)))) {
			for (Object file : files.filter(f -> f.toString().endsWith(".class")).toArray()) {
				String name = root.relativize((Path) file).toString().replace(File.separatorChar, '.');
				CapabilityManager.INSTANCE.modClasses.add(Class.forName(name.substring(0, name.length() - 6)));
			}
		}
		// The mod is built directly by name, where Forge finds it through its @Mod annotation.
		mod.getConstructor().newInstance();
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
		List<ServerPlayerEntity> players = server.func_184103_al().func_181057_v();
		for (String name : names.length > 0 ? names : new String[]{"Dev"})
			players.add(new ServerPlayerEntity(server.world, name));
		keyboard(players.get(0).name);
		for (ServerPlayerEntity player : players.subList(1, players.size()))
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** A new client logs in as the named player. */
	private void keyboard(String name) {
		ServerPlayerEntity player = server.func_184103_al().func_152612_a(name);
		if (player == null)
			throw new IllegalArgumentException("No player named " + name + " is logged in");
		minecraft = new Minecraft(server);
		minecraft.field_71439_g = new PlayerEntity(new World(true, null), player.name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Runs one console line and returns what it prints. */
	public String line(String input) {
		String[] words = input.trim().split(" +", 2);
		ServerPlayerEntity player = server.func_184103_al().func_152612_a(minecraft.field_71439_g.name);
		StringBuilder out = new StringBuilder();
		try {
			if (input.startsWith("/"))
				server.dispatcher.execute(input.substring(1), new CommandSource(player));
			else if (words[0].equals("as"))
				keyboard(words[1]);
			else if (words[0].equals("inv"))
				player.field_71071_by.field_70462_a.forEach(stack -> out.append(stack).append('\n'));
			else if (minecraft.field_71462_r != null && words[0].equals("click"))
				minecraft.field_71462_r.field_230710_m_.get(Integer.parseInt(words[1])).func_230930_b_();
			else if (minecraft.field_71462_r != null && words[0].equals("key"))
				minecraft.field_71462_r.func_231046_a_(Integer.parseInt(words[1]), 0, 0);
			else
				out.append("Unknown line, or no screen is open\n");
		} catch (CommandSyntaxException | IllegalArgumentException | IndexOutOfBoundsException e) {
			out.append(e.getMessage()).append('\n');
		}
		minecraft.drawn.clear();
		if (minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_230430_a_(new MatrixStack(), 0, 0, 0);
		out.append(minecraft.field_71462_r == null ? "no screen" : "screen " + minecraft.field_71462_r.getClass().getSimpleName());
		out.append(minecraft.field_195559_v.repeat ? ", key repeat on" : ", key repeat off");
		minecraft.drawn.forEach(drawn -> out.append("\n  ").append(drawn));
		server.chat.forEach(chat -> out.append('\n').append(chat));
		server.chat.clear();
		return out.toString();
	}

	public static void main(String[] args) throws Exception {
		// args[0] is the mod class and the rest are player names, unlike the game's entry point,
		// which parses launcher options.
		Main host = new Main(args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String input; (input = in.readLine()) != null;)
			System.out.println("> " + input + "\n" + host.line(input));
	}
}
