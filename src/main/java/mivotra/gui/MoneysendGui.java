/*
 * Handles money-send screen presses on the server, working on the sender's PlayerVariables. Button
 * 0 moves sending_money to the online player named in sending_player_name. Buttons 1 and 2 pick
 * the next or previous other online player, and 3 to 8 change the amount by STEPS. Every press
 * that passes the checks ends with a sync of the sender, and a transfer also syncs the receiver.
 */
package mivotra.gui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mivotra.MivotraModVariables;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.extensions.IForgeContainerType;

public class MoneysendGui {
	public static HashMap guistate = new HashMap();
	// What buttons 3 to 8 add to sending_money.
	private static final double[] STEPS = {0, 0, 0, 1, -1, -10, 10, -100, 100};
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public static class GuiContainerMod extends ModGui.GuiContainerBase {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ModGui.ButtonMessageBase {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(MoneysendGui::handleButtonAction, buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(MoneysendGui::handleButtonAction, buttonID, x, y, z);
		}
	}

	public static void open(ServerPlayerEntity player) {
		ModGui.open(player, "Moneysend", containerType);
	}

	/** Acts on the logical server only; the player variable sync brings the change to the screen. */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (entity.field_70170_p.field_72995_K)
			return;
		MivotraModVariables.PlayerVariables vars = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables());
		PlayerList playerList = entity.field_70170_p.func_73046_m().func_184103_al();
		// Null when no online player has that name.
		ServerPlayerEntity target = playerList.func_152612_a(vars.sending_player_name);
		if (buttonID == 0) {
			if (target == null) {
				entity.func_146105_b(new StringTextComponent("No player named " + vars.sending_player_name + " is online"), false);
				return;
			}
			// Paying the whole balance is allowed: with 1000, an amount of 1100 is refused but
			// 1000 goes through and leaves 0.
			if (vars.Money < vars.sending_money) {
				entity.func_146105_b(new StringTextComponent("Not enough money"), false);
				return;
			}
			MivotraModVariables.PlayerVariables targetVars = target.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables());
			// sending_money is left as it was, so pressing send again repeats the same transfer.
			vars.Money -= vars.sending_money;
			targetVars.Money += vars.sending_money;
			targetVars.syncPlayerVariables(target);
			// With amount 101 and message "thanks", the receiver reads the sender's name followed
			// by " sent you 101$: thanks"; an empty message drops the colon part.
			target.func_146105_b(new StringTextComponent(entity.func_200200_C_().getString() + " sent you " + (int) vars.sending_money + "$"
					+ (vars.sending_message.isEmpty() ? "" : ": " + vars.sending_message)), false);
		} else if (buttonID <= 2) {
			// > and < step through the other online players in the server's order, wrapping round.
			List<ServerPlayerEntity> others = new ArrayList<>(playerList.func_181057_v());
			// The sender is dropped so it cannot pick itself. With nobody else online the press
			// does nothing, not even a sync.
			others.remove(entity);
			if (others.isEmpty())
				return;
			int index = others.indexOf(target);
			// A name not in the list gives index -1. With others [P, Q], button 1 gives (-1 + 1) %
			// 2 = 0, which is P; button 2 takes size 2 minus 1, which is Q. From Q, button 1 wraps
			// to (1 + 1) % 2 = 0.
			index = buttonID == 1 ? (index + 1) % others.size() : (index <= 0 ? others.size() : index) - 1;
			vars.sending_player_name = others.get(index).func_200200_C_().getString();
		} else {
			// Clamped at 0: from 1, the -10 step gives 0, not -9.
			vars.sending_money = Math.max(0, vars.sending_money + STEPS[buttonID]);
		}
		vars.syncPlayerVariables(entity);
	}
}
