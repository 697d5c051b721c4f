// Stand-in for Minecraft 1.16.5: the bound texture, and whether its file is missing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public ResourceLocation bound;
	public boolean missing;

	public void func_110577_a(ResourceLocation texture) {
		bound = texture;
		missing = getClass().getClassLoader().getResource("assets/" + texture.toString().replace(':', '/')) == null;
	}
}
