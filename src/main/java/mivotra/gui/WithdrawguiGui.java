/*
 * Handles the withdraw screen on the server. Buttons 1 to 6 change draw_money by STEPS, and button
 * 0 takes that amount from Money and gives the player that many of one item. Every press that
 * passes the checks ends with a sync.
 */
package mivotra.gui;

import java.util.HashMap;

import mivotra.MivotraModVariables;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.items.ItemHandlerHelper;

public class WithdrawguiGui {
	public static HashMap guistate = new HashMap();
	// What buttons 1 to 6 add to draw_money.
	private static final double[] STEPS = {0, -1, 1, -10, 10, -100, 100};
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public static class GuiContainerMod extends ModGui.GuiContainerBase {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ModGui.ButtonMessageBase {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(WithdrawguiGui::handleButtonAction, buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(WithdrawguiGui::handleButtonAction, buttonID, x, y, z);
		}
	}

	public static void open(ServerPlayerEntity player) {
		ModGui.open(player, "Withdrawgui", containerType);
	}

	/** Acts on the logical server only; the player variable sync brings the change to the screen. */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (entity.field_70170_p.field_72995_K)
			return;
		MivotraModVariables.PlayerVariables vars = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables());
		if (buttonID == 0) {
			// From 0, the steps -1, +100, +10 and +1 give 111, because the -1 clamps. Withdrawing
			// that from 1000 leaves 889 and gives 111 items; a later 1011 is refused.
			if (vars.Money < vars.draw_money) {
				entity.func_146105_b(new StringTextComponent("Not enough money"), false);
				return;
			}
			// draw_money stays set, so another press of 0 withdraws the same amount again.
			vars.Money -= vars.draw_money;
			ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(Items.field_151074_bl, (int) vars.draw_money));
		} else {
			// Clamped at 0, so -1 from 0 stays 0.
			vars.draw_money = Math.max(0, vars.draw_money + STEPS[buttonID]);
		}
		vars.syncPlayerVariables(entity);
	}
}
