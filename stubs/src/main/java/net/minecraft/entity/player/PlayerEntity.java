// Stand-in for Minecraft 1.16.5: also the client's ClientPlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	public PlayerEntity(World world, String name) { super(world, name); }
	/**
	 * The action-bar flag is ignored, so every message goes to the server's chat list.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) { field_70170_p.func_73046_m().chat.add("[" + name + "] " + message.getString()); }
	public void func_71053_j() { Minecraft.func_71410_x().func_147108_a(null); }
}
