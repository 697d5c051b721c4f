/*
 * Supplies what the four screens share: a slotless container that carries a block position, a
 * button message that carries a button ID with that position, and a helper that opens a named
 * container. open sends the player's position with the screen request and also writes it for the
 * server's container, so both sides read equal x, y and z. Button messages go from client to
 * server.
 */
package mivotra.gui;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

/** What the four gui classes share. */
public class ModGui {
	public static class GuiContainerBase extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		public GuiContainerBase(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Reads the position that open wrote: on the server from its own buffer, on the client
			// from the data sent with the screen.
			BlockPos pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	}

	interface ButtonAction {
		void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z);
	}

	/**
	 * The action is not sent on the wire; the receiving side gets it from the message class the
	 * channel decodes into.
	 */
	public static class ButtonMessageBase {
		private final ButtonAction action;
		private final int buttonID, x, y, z;

		ButtonMessageBase(ButtonAction action, int buttonID, int x, int y, int z) {
			this.action = action;
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		ButtonMessageBase(ButtonAction action, PacketBuffer buffer) {
			// Java evaluates arguments left to right, so the four reads come back in the order
			// buffer wrote them: ID, x, y, z.
			this(action, buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
		}

		public static void buffer(ButtonMessageBase message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
		}

		public static void handler(ButtonMessageBase message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action runs later on the server's main thread, with the sending player as its
			// entity.
			context.enqueueWork(() -> message.action.handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
			context.setPacketHandled(true);
		}
	}

	static void open(ServerPlayerEntity player, String title, ContainerType<?> type) {
		BlockPos pos = player.func_233580_cy_();
		NetworkHooks.openGui(player, new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent(title);
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				return type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
	}
}
