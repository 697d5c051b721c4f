/*
 * Client-side withdrawal screen with a 170-by-97 panel showing the player's Money and draw_money
 * from the player capability. It has three labelled amounts, each with a minus and a plus button,
 * plus one narrow button near the lower-right coin. Every press sends
 * WithdrawguiGui.ButtonPressedMessage with its index and the container's x, y, z, then calls
 * WithdrawguiGui.handleButtonAction locally with the same values. Keyboard repeat is enabled when
 * the screen is initialised and disabled when it closes.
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
public class WithdrawguiGuiWindow extends ContainerScreen<WithdrawguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;

	private PlayerEntity entity;
	private static final HashMap guistate = WithdrawguiGui.guistate;

	public WithdrawguiGuiWindow(WithdrawguiGui.GuiContainerMod container, PlayerInventory inventory,
			ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size is 170 by 97. The parent centres the panel from these values, and every
		// offset below is measured from the resulting corner.
		this.field_146999_f = 170;
		this.field_147000_g = 97;

	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/withdrawgui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// For a 427-by-240 window, k = (427 - 170) / 2 = 128 and l = (240 - 97) / 2 = 71, because
		// integer division drops the half. This matches the corner used by the draws that follow.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("mivotra:textures/screens/witdrawgui.png"));
		// A second full-size texture is drawn over the first at the panel corner.
		this.func_238463_a_(ms, this.field_147003_i + 0, this.field_147009_r + 0, 0, 0, 170, 97, 170, 97);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		// The coin icon sits at (143, 76), beside button 0, which starts at (157, 74).
		this.func_238463_a_(ms, this.field_147003_i + 143, this.field_147009_r + 76, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		// A second coin sits at (1, 11), near the money text at (14, 14).
		this.func_238463_a_(ms, this.field_147003_i + 1, this.field_147009_r + 11, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K()
				.func_110577_a(new ResourceLocation("mivotra:textures/screens/moneysendcuzdan.png"));
		// The icon at (96, 26) sits left of the "Draw Amount" label at x 111.
		this.func_238463_a_(ms, this.field_147003_i + 96, this.field_147009_r + 26, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		// Money and draw_money are read from the capability on every draw. If the capability is
		// missing, each call falls back to its own new default PlayerVariables, and the (int) cast
		// drops any fraction.
		this.field_230712_o_.func_238421_b_(ms,
				"Your Money:" + (int) entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).Money + "$",
				14, 14, -1);
		this.field_230712_o_.func_238421_b_(ms, "Withdraw Money", 3, 4, -1);
		this.field_230712_o_.func_238421_b_(ms,
				"" + (int) entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new MivotraModVariables.PlayerVariables()).draw_money + "$",
				112, 34, -1);
		// Amount labels at x 4, 29 and 59 sit just left of the minus/plus pairs that start at x
		// 15, 45 and 81.
		this.field_230712_o_.func_238421_b_(ms, "1$", 4, 28, -1);
		this.field_230712_o_.func_238421_b_(ms, "10$", 29, 29, -1);
		this.field_230712_o_.func_238421_b_(ms, "100$", 59, 29, -1);
		this.field_230712_o_.func_238421_b_(ms, "Draw Amount", 111, 25, -1);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the keyboard repeat enabled in the init method below.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent call resets the corner and clears earlier buttons, so a resize rebuilds these
		// buttons at the new position.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Index 0 is the narrow 5-wide button at (157, 74) next to the lower coin.
		this.func_230480_a_(new Button(this.field_147003_i + 157, this.field_147009_r + 74, 5, 20, new StringTextComponent(
				" "), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(0, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 0, x, y, z);
				}));
		// Indices 1 to 6 form three minus/plus pairs at y 24. Indices 1 and 2 sit beside the 1$
		// label, 3 and 4 beside 10$, and 5 and 6 beside 100$; odd indices are minus and even
		// indices are plus. Each press sends to the server before running the local handler.
		this.func_230480_a_(new Button(this.field_147003_i + 15, this.field_147009_r + 24, 7, 20, new StringTextComponent(
				"-"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(1, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 1, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 21, this.field_147009_r + 24, 7, 20, new StringTextComponent(
				"+"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(2, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 2, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 45, this.field_147009_r + 24, 7, 20, new StringTextComponent(
				"-"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(3, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 3, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 24, 7, 20, new StringTextComponent(
				"+"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(4, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 4, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 81, this.field_147009_r + 24, 7, 20, new StringTextComponent(
				"-"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(5, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 5, x, y, z);
				}));
		this.func_230480_a_(new Button(this.field_147003_i + 87, this.field_147009_r + 24, 8, 20, new StringTextComponent(
				"+"), e -> {
					MivotraMod.PACKET_HANDLER.sendToServer(new WithdrawguiGui.ButtonPressedMessage(6, x, y, z));
					WithdrawguiGui.handleButtonAction(entity, 6, x, y, z);
				}));
	}
}
