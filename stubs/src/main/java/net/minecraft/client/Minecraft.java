// Stand-in for Minecraft 1.16.5: the logical client; drawn records what its screen drew.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import java.util.*;

public class Minecraft {
	private static Minecraft instance;
	public PlayerEntity field_71439_g;
	public Screen field_71462_r;
	public final KeyboardListener field_195559_v = new KeyboardListener();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textures = new TextureManager();
	public final MinecraftServer server;
	public final List<String> drawn = new ArrayList<>();

	public Minecraft(MinecraftServer server) { this.server = server; instance = this; }
	/**
	 * Returns the last client constructed in this process.
	 */
	public static Minecraft func_71410_x() { return instance; }
	public TextureManager func_110434_K() { return textures; }

	public void func_147108_a(Screen screen) {
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}
}
