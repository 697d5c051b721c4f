/*
 * Handles shop purchases on the server. Each button ID indexes two parallel arrays, one of prices
 * and one of item stacks, and both are rebuilt on every press. The potion and altinfiyat prices
 * come from MapVariables; the rest are fixed. When the balance is short the purchase is refused
 * with a chat message; otherwise it takes the money, syncs the buyer and gives the item.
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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.items.ItemHandlerHelper;

public class ShopguiGui {
	public static HashMap guistate = new HashMap();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public static class GuiContainerMod extends ModGui.GuiContainerBase {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ModGui.ButtonMessageBase {
		public ButtonPressedMessage(PacketBuffer buffer) {
			super(ShopguiGui::handleButtonAction, buffer);
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(ShopguiGui::handleButtonAction, buttonID, x, y, z);
		}
	}

	public static void open(ServerPlayerEntity player) {
		ModGui.open(player, "Shopgui", containerType);
	}

	/** Acts on the logical server only; the player variable sync brings the change to the screen. */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (entity.field_70170_p.field_72995_K)
			return;
		// The prices are the ones the screen's labels show, in button order.
		MivotraModVariables.MapVariables map = MivotraModVariables.MapVariables.get(entity.field_70170_p);
		// Both arrays hold 18 entries and must stay in the same order, with entry i of one pairing
		// with entry i of the other. An ID outside 0 to 17 throws before any money moves.
		double[] prices = {map.potion_money, map.potion_money, map.potion_money, map.potion_money, map.potion_money, 420, 835, 1200, 210, 420,
				map.altinfiyat, 100, 690, 2339, 4899, 7500, 4400, 6535};
		ItemStack[] items = {potion(Potions.field_185250_v), potion(Potions.field_185220_C), potion(Potions.field_185223_F),
				potion(Potions.field_185243_o), potion(Potions.field_185241_m), new ItemStack(Items.field_151153_ao), new ItemStack(Items.field_151079_bi),
				new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151042_j), new ItemStack(Items.field_151166_bC),
				new ItemStack(Items.field_151043_k), new ItemStack(Items.field_151062_by), new ItemStack(Items.field_151057_cb),
				new ItemStack(Items.field_151048_u), new ItemStack(Items.field_196100_at), new ItemStack(Items.field_185160_cR),
				new ItemStack(Items.field_190929_cY), new ItemStack(Items.field_234759_km_)};
		MivotraModVariables.PlayerVariables vars = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new MivotraModVariables.PlayerVariables());
		// A balance equal to the price is enough. From 1000, button 0 costs 150 and leaves 850,
		// button 11 costs 100 and leaves 750, and button 15 at 7500 is then refused.
		if (vars.Money < prices[buttonID]) {
			entity.func_146105_b(new StringTextComponent("Not enough money"), false);
			return;
		}
		vars.Money -= prices[buttonID];
		vars.syncPlayerVariables(entity);
		// If the inventory cannot take the stack, Forge's helper drops the rest at the player.
		ItemHandlerHelper.giveItemToPlayer(entity, items[buttonID]);
	}

	/**
	 * A potion item stack carrying the given potion, used for the first five buttons.
	 */
	private static ItemStack potion(Potion potion) {
		return PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), potion);
	}
}
