/*
 * Client-side shop screen that draws a 200-by-200 panel, the player's balance, a grid of price
 * labels and eighteen small buttons beside those labels. Each button press sends a
 * ShopguiGui.ButtonPressedMessage to the server and then runs ShopguiGui.handleButtonAction on the
 * client, both with the same index and the container's x, y, z. The world, position and player are
 * copied from the container in the constructor. Drawing reads them, and so do the button
 * callbacks. Initialising the screen turns keyboard repeat on and closing it turns repeat off, so
 * those two calls bracket the screen's life.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;
import mivotra.MivotraModVariables;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShopguiGuiWindow extends ContainerScreen<ShopguiGui.GuiContainerMod> {
	/**
	 * Set once in the constructor and never reassigned here, so every button press reports the
	 * position the container was opened with.
	 */
	private World world;
	private int x, y, z;

	private PlayerEntity entity;
	private static final HashMap guistate = ShopguiGui.guistate;

	public ShopguiGuiWindow(ShopguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent centres the panel from these two sizes. It sets the corner offsets that every
		// texture and button below is measured from.
		this.field_146999_f = 200;
		this.field_147000_g = 200;

	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/shopgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables standard alpha blending so the PNG layers
		// composite over each other. Blending is switched off again at the end of this method.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the first texture by hand. With a window 427 wide, k = (427 - 200) / 2 = 113,
		// the same offset the parent puts in field_147003_i, so this layer lines up with the ones
		// drawn at that corner.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("mivotra:textures/screens/shopnewgui.png"));
		// A second full-size 200-by-200 texture is drawn over the first at the panel corner.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		// The 16-by-16 coin icon sits at (7, 4) from the corner, just left of the balance text at
		// x 21.
		this.func_238463_a_(ms, this.field_147003_i + 7, this.field_147009_r + 4, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the player's open screen directly and reports the key as handled.
		// Every other key goes to the parent.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Text here is placed relative to the panel corner. A player without the capability sees a
		// fresh default PlayerVariables instead. If Money holds a fraction, the (int) cast drops
		// it, so 12.9 would show as 12$.
		this.field_230712_o_.func_238421_b_(ms,
				"Your Balance:" + (int) entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).Money + "$",
				21, 8, -1);
		// Price labels sit 27 pixels right of the button columns (9, 72 and 135 become 36, 99 and
		// 162) and share the button row heights, so each label is beside its button. These five
		// labels, and the one at (99, 132), read MapVariables.get(world) on every foreground draw.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) MivotraModVariables.MapVariables.get(world).potion_money + "$",
				36, 24, -15029949);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) MivotraModVariables.MapVariables.get(world).potion_money + "$",
				36, 51, -13194714);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) MivotraModVariables.MapVariables.get(world).potion_money + "$",
				36, 78, -13457361);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) MivotraModVariables.MapVariables.get(world).potion_money + "$",
				36, 105, -13269447);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) MivotraModVariables.MapVariables.get(world).potion_money + "$",
				36, 132, -13922523);
		this.field_230712_o_.func_238421_b_(ms, ""
				+ (int) MivotraModVariables.MapVariables.get(world).altinfiyat + "$", 99, 132, -11885009);

		// From here on the prices are literal strings rather than stored values.
		this.field_230712_o_.func_238421_b_(ms, "420$", 36, 159, -13258707);
		this.field_230712_o_.func_238421_b_(ms, "835$", 99, 24, -13391312);
		this.field_230712_o_.func_238421_b_(ms, "1200$", 99, 51, -13911507);
		this.field_230712_o_.func_238421_b_(ms, "210$", 99, 78, -12732890);
		this.field_230712_o_.func_238421_b_(ms, "420$", 99, 105, -13916888);

		this.field_230712_o_.func_238421_b_(ms, "100$", 99, 159, -14636492);
		this.field_230712_o_.func_238421_b_(ms, "690$", 162, 24, -13915842);
		this.field_230712_o_.func_238421_b_(ms, "2339$", 162, 51, -13719001);
		this.field_230712_o_.func_238421_b_(ms, "4899$", 162, 78, -13520860);
		this.field_230712_o_.func_238421_b_(ms, "7500$", 162, 105, -16738048);
		this.field_230712_o_.func_238421_b_(ms, "4400$", 162, 132, -16738048);
		this.field_230712_o_.func_238421_b_(ms, "6535$", 162, 159, -16738048);
	}

	@Override
	public void func_231164_f_() {
		// Turns keyboard repeat back off, undoing the call made when the screen was initialised.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent call recomputes the panel corner and clears earlier buttons, so on a resize
		// the buttons below are rebuilt at the new position instead of piling up.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Eighteen blank 9-by-20 buttons form three columns at x 9, 72 and 135 and six rows from y
		// 24 to 159 in steps of 27. The index is column * 6 + row, so button 8 is column 1, row 2,
		// at (72, 78). Each callback sends to the server first and then runs the local handler
		// with the same index and position.
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 24, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(0, x, y, z));
					ShopguiGui.handleButtonAction(entity, 0, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 51, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(1, x, y, z));
					ShopguiGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 78, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(2, x, y, z));
					ShopguiGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 105, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(3, x, y, z));
					ShopguiGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 132, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(4, x, y, z));
					ShopguiGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 159, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(5, x, y, z));
					ShopguiGui.handleButtonAction(entity, 5, x, y, z);
				}));
		// The second column starts at index 6.
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 24, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(6, x, y, z));
					ShopguiGui.handleButtonAction(entity, 6, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 51, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(7, x, y, z));
					ShopguiGui.handleButtonAction(entity, 7, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 78, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(8, x, y, z));
					ShopguiGui.handleButtonAction(entity, 8, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 105, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(9, x, y, z));
					ShopguiGui.handleButtonAction(entity, 9, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 132, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(10, x, y, z));
					ShopguiGui.handleButtonAction(entity, 10, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 72, this.field_147009_r + 159, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(11, x, y, z));
					ShopguiGui.handleButtonAction(entity, 11, x, y, z);
				}));							
				// The third column holds indices 12 to 17 at x 135.
				this.func_230480_a_(new Button(this.field_147003_i + 135, this.field_147009_r + 24, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(12, x, y, z));
					ShopguiGui.handleButtonAction(entity, 12, x, y, z);
				}));
				this.func_230480_a_(new Button(this.field_147003_i + 135, this.field_147009_r + 51, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(13, x, y, z));
					ShopguiGui.handleButtonAction(entity, 13, x, y, z);
				}));			
				this.func_230480_a_(new Button(this.field_147003_i + 135, this.field_147009_r + 78, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(14, x, y, z));
					ShopguiGui.handleButtonAction(entity, 14, x, y, z);
				}));
				this.func_230480_a_(new Button(this.field_147003_i + 135, this.field_147009_r + 105, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(15, x, y, z));
					ShopguiGui.handleButtonAction(entity, 15, x, y, z);
				}));
				this.func_230480_a_(new Button(this.field_147003_i + 135, this.field_147009_r + 132, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(16, x, y, z));
					ShopguiGui.handleButtonAction(entity, 16, x, y, z);
				}));				
				this.func_230480_a_(new Button(this.field_147003_i + 135, this.field_147009_r + 159, 9, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new ShopguiGui.ButtonPressedMessage(17, x, y, z));
					ShopguiGui.handleButtonAction(entity, 17, x, y, z);
				}));
	}
}
