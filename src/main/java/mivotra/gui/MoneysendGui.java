package mivotra.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

public class MoneysendGui {
	public static HashMap guistate = new HashMap();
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
	}
}
