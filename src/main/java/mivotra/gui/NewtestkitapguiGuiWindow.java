/*
 * Draws a 200×200 client-side menu: a book background with five 100×20 texture tiles stacked on
 * the left, each with a narrow blank button just left of it. The screen draws no text, because its
 * foreground method is empty. A button press sends the button's id and the screen's x, y, z to the
 * server and also passes the same values to the local handler. Key repeat is enabled during layout
 * and disabled on close.
 */
package mivotra.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import mivotra.MivotraMod;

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
public class NewtestkitapguiGuiWindow extends ContainerScreen<NewtestkitapguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = NewtestkitapguiGui.guistate;
	/**
	 * Copies the container's position and player so the button callbacks can forward them, and
	 * sets a square 200 by 200 panel before layout centers it.
	 */
	public NewtestkitapguiGuiWindow(NewtestkitapguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 200;
		this.field_147000_g = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("mivotra:textures/screens/newtestkitapgui.png");

	/**
	 * Dims the world, lets the parent draw, then adds tooltips; with this order tooltips stay
	 * above everything else.
	 */
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables alpha blending so the tile textures'
		// transparent pixels show the book beneath.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel: in a 400-pixel-wide window, k = (400 - 200) / 2 = 100.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, field_146999_f, field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/testguibook.png"));
		// The book texture is drawn one pixel left of the panel origin over the default
		// background.
		this.func_238463_a_(ms, field_147003_i-1, field_147009_r+0, 0, 0, 200, 200, 200, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/newshopbutton.png"));
		// Tiles sit at x 17 and y 15, 33, 52, 71 and 90. The gaps are 18, then 19, and the buttons
		// in layout use the same heights.
		this.func_238463_a_(ms, field_147003_i+17, field_147009_r+15, 0, 0, 100, 20, 100, 20);


		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/jobselectscreen.png"));
		this.func_238463_a_(ms, field_147003_i+17, field_147009_r+33, 0, 0, 100, 20, 100, 20);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/tasksselectscreen.png"));
		this.func_238463_a_(ms, field_147003_i+17, field_147009_r+52, 0, 0, 100, 20, 100, 20);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/profilebutton.png"));
		this.func_238463_a_(ms, field_147003_i+17, field_147009_r+71, 0, 0, 100, 20, 100, 20);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("mivotra:textures/screens/moneytransfer.png"));
		this.func_238463_a_(ms, field_147003_i+17, field_147009_r+90, 0, 0, 100, 20, 100, 20);
		
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is GLFW Escape: it closes the screen and reports the key handled, while
		// other keys fall through to the parent.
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

	/**
	 * Left empty, which overrides the parent's drawing, so no title or inventory label appears.
	 */
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat enabled in layout.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}


	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The parent clears the old widgets and recomputes the panel origin before the buttons are
		// re-added, so a resize neither duplicates nor misplaces them.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each button spans x 9 to 18, overlapping its tile's left edge by one pixel. Ids don't
		// run top to bottom: id 1 is at y 52 and id 2 at y 33, matching the tiles drawn at those
		// heights.
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 15, 9, 20, new StringTextComponent(" "), e -> {
			// The press is sent to the server and handled locally with the same id and position,
			// so both sides act on it.
			MivotraMod.PACKET_HANDLER.sendToServer(new NewtestkitapguiGui.ButtonPressedMessage(0, x, y, z));
			NewtestkitapguiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 52, 9, 20, new StringTextComponent(" "), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewtestkitapguiGui.ButtonPressedMessage(1, x, y, z));
			NewtestkitapguiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 33, 9, 20, new StringTextComponent(" "), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewtestkitapguiGui.ButtonPressedMessage(2, x, y, z));
			NewtestkitapguiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 71, 9, 20, new StringTextComponent(" "), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewtestkitapguiGui.ButtonPressedMessage(3, x, y, z));
			NewtestkitapguiGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 9, this.field_147009_r + 90, 9, 20, new StringTextComponent(" "), e -> {
			MivotraMod.PACKET_HANDLER.sendToServer(new NewtestkitapguiGui.ButtonPressedMessage(4, x, y, z));
			NewtestkitapguiGui.handleButtonAction(entity, 4, x, y, z);
		}));
}

}
