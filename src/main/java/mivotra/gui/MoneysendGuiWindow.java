/*
 * Draws a 176×166 client-side money-sending screen: layered textures, text built from the player's
 * capability data, and nine small buttons. The text reads the capability again on every frame, so
 * it shows the current money, recipient name, amount and message. Each button press sends the
 * button's id and the screen's x, y, z to the server and also passes the same values to the local
 * handler. Key repeat is switched on during layout and off again when the screen closes.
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
public class MoneysendGuiWindow extends ContainerScreen<MoneysendGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = MoneysendGui.guistate;
	/**
	 * Copies the container's position and player so the button callbacks can forward them, and
	 * fixes the panel size before layout centers it.
	 */
	public MoneysendGuiWindow(MoneysendGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/moneysend.png");

	/**
	 * Order matters: the world behind is dimmed first, then the parent draws background, slots and
	 * foreground, and hover tooltips go last so they sit on top.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables standard alpha blending so translucent
		// texture pixels mix with whatever is beneath them.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel: with a 480-pixel-wide window, k = (480 - 176) / 2 = 152.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, field_146999_f, field_147000_g);
		// A second full-size texture is drawn one pixel up and left of the panel origin, covering
		// the first one.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/newmoneysendgui.png"));
		this.func_238463_a_(ms, field_147003_i-1, field_147009_r-1, 0, 0, 176, 166, 176, 166);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/moneysendcuzdan.png"));
		// Icons are drawn at fixed offsets from the panel's top-left corner, each showing its
		// whole texture at 1:1 scale.
		this.func_238463_a_(ms, field_147003_i+93, field_147009_r+44, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/moneysendcuzdan.png"));
		this.func_238463_a_(ms, field_147003_i+10, field_147009_r+144, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/job.png"));
		this.func_238463_a_(ms, field_147003_i+0, field_147009_r+25, 0, 0, 17, 17, 17, 17);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/coin.png"));
		this.func_238463_a_(ms, field_147003_i+0, field_147009_r+10, 0, 0, 16, 16, 16, 16);

		
		// Blending is switched off again so it does not carry over into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is GLFW's Escape key code: it closes the screen through the player and consumes the
		// key, while any other key goes to the parent's handling.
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

// Coordinates here are relative to the panel's top-left corner. Each read falls back to a fresh
// default PlayerVariables when the capability is absent, and the int cast drops any fraction, so a
// fractional 12.75 shows as 12$.
this.field_230712_o_.func_238421_b_(ms, "" + (int) entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).Money + "$", 14, 13,  -1); //Player's Money
this.field_230712_o_.func_238421_b_(ms, "• " + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).sending_player_name + " •", 27, 29,  -1); //Player Name
this.field_230712_o_.func_238421_b_(ms, "" + (int) entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).sending_money + "$", 109, 48,  -1); //Money That Will Transfer


// Static step labels are drawn at y 48, in the row where the -/+ button pairs start at y 43.
this.field_230712_o_.func_238421_b_(ms, "1$", 2, 48,  -1); //1$
this.field_230712_o_.func_238421_b_(ms, "10$", 27, 48,  -1); //10$
this.field_230712_o_.func_238421_b_(ms, "100$", 56, 48,  -1); //100$


// -65536 is ARGB 0xFFFF0000, opaque red; -16751104 below is 0xFF006600, dark green; -1 elsewhere
// is opaque white.
this.field_230712_o_.func_238421_b_(ms, "-İf there is no Player name you ", 6, 115,  -65536);
this.field_230712_o_.func_238421_b_(ms, "need to set /fs command", 6, 124,  -65536);

this.field_230712_o_.func_238421_b_(ms, "İf you confirm to transfer", 26, 143,  -16751104);
this.field_230712_o_.func_238421_b_(ms, "Click This Button", 26, 151,  -16751104);

this.field_230712_o_.func_238421_b_(ms, "Fast Send System", 3, 3,  -1);


this.field_230712_o_.func_238421_b_(ms, "• Message:", 3, 65,  -1);
this.field_230712_o_.func_238421_b_(ms, "• " + entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MivotraModVariables.PlayerVariables()).sending_message + " •", 3, 76,  -1);


	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the key repeat that layout turned on, so the next screen doesn't inherit it.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Layout runs again on every resize; the parent clears the old widgets and recomputes the
		// panel origin first, so the buttons below are never duplicated and follow the new origin.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0 is the 5-pixel-wide blank button beside the confirm text. The id is all the handler
		// receives to tell buttons apart, so ids must match on both sides.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 142, 5, 20, new StringTextComponent(" "), e -> {
			// The same id and position go to the server and run locally straight away, so both
			// sides process the press.
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(0, x, y, z));
			MoneysendGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Ids 1 (>) and 2 (<) sit by the recipient name row. Ids 3 to 8 form three -/+ pairs at y
		// 43 with x offsets 13/19, 43/49 and 78/84.
		this.func_230480_a_(new Button(this.field_147003_i + 19, this.field_147009_r + 24, 7, 20, new StringTextComponent(">"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(1, x, y, z));
			MoneysendGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 24, 7, 20, new StringTextComponent("<"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(2, x, y, z));
			MoneysendGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 19, this.field_147009_r + 43, 7, 20, new StringTextComponent("+"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(3, x, y, z));
			MoneysendGui.handleButtonAction(entity, 3, x, y, z);
		}));


		this.func_230480_a_(new Button(this.field_147003_i + 13, this.field_147009_r + 43, 7, 20, new StringTextComponent("-"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(4, x, y, z));
			MoneysendGui.handleButtonAction(entity, 4, x, y, z);
		}));


		this.func_230480_a_(new Button(this.field_147003_i + 43, this.field_147009_r + 43, 7, 20, new StringTextComponent("-"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(5, x, y, z));
			MoneysendGui.handleButtonAction(entity, 5, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 49, this.field_147009_r + 43, 7, 20, new StringTextComponent("+"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(6, x, y, z));
			MoneysendGui.handleButtonAction(entity, 6, x, y, z);
		}));

		this.func_230480_a_(new Button(this.field_147003_i + 78, this.field_147009_r + 43, 7, 20, new StringTextComponent("-"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(7, x, y, z));
			MoneysendGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 84, this.field_147009_r + 43, 7, 20, new StringTextComponent("+"), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new MoneysendGui.ButtonPressedMessage(8, x, y, z));
			MoneysendGui.handleButtonAction(entity, 8, x, y, z);
		}));
}
}
