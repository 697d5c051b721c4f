/*
 * Keeps the mod's money state: one shared set of prices, plus per-player money and form fields
 * held as a Forge capability attached to each player entity. Server code edits a player's
 * PlayerVariables in place and then calls syncPlayerVariables, which sends the whole set to that
 * player's client. The sync message uses PlayerVariablesStorage's NBT form on the wire. On arrival
 * the client copies each field into its own player's capability.
 */
package mivotra;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class MivotraModVariables {
	// Nothing in the mod changes these, so one instance serves both sides.
	public static class MapVariables {
		/**
		 * get ignores the world, so every world and both sides see this one instance.
		 */
		private static final MapVariables instance = new MapVariables();
		public double potion_money = 150;
		public double altinfiyat = 300;

		public static MapVariables get(World world) {
			return instance;
		}
	}

	/**
	 * Forge fills this in once MivotraMod.init registers the capability. Until then it is null,
	 * and no PlayerVariablesProvider can be built, because its field binds a method of this
	 * object.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the variables. For any other entity getCapability is empty, and
		// callers' orElse falls back to defaults.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("mivotra", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * writeNBT and readNBT must use the same five keys. readNBT expects the CompoundNBT that
	 * writeNBT makes and does not use the capability or side.
	 */
	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("Money", instance.Money);
			nbt.func_74778_a("sending_player_name", instance.sending_player_name);
			nbt.func_74780_a("sending_money", instance.sending_money);
			nbt.func_74778_a("sending_message", instance.sending_message);
			nbt.func_74780_a("draw_money", instance.draw_money);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.Money = nbt.func_74769_h("Money");
			instance.sending_player_name = nbt.func_74779_i("sending_player_name");
			instance.sending_money = nbt.func_74769_h("sending_money");
			instance.sending_message = nbt.func_74779_i("sending_message");
			instance.draw_money = nbt.func_74769_h("draw_money");
		}
	}

	public static class PlayerVariables {
		/**
		 * A new player starts with 1000; sending_money and draw_money are the amounts chosen on
		 * the send and withdraw screens.
		 */
		public double Money = 1000;
		public String sending_player_name = "";
		public double sending_money = 0;
		public String sending_message = "";
		public double draw_money = 0;

		/**
		 * Sends only to this player. It does nothing when the entity is not a server player, so
		 * calls on the client side have no effect.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				MivotraMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Only on the server does the login push the stored values to the player's client.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Fills a fresh PlayerVariables from the compound in the buffer; the storage does not
			// use the null capability and side.
			new PlayerVariablesStorage().readNBT(null, data, null, buffer.func_150793_b());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs on the main thread. Fields are copied one by one into the client player's
				// existing capability object rather than replacing it, since that object is the
				// one other code reads.
				PlayerVariables variables = Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new PlayerVariables());
				variables.Money = message.data.Money;
				variables.sending_player_name = message.data.sending_player_name;
				variables.sending_money = message.data.sending_money;
				variables.sending_message = message.data.sending_message;
				variables.draw_money = message.data.draw_money;
			});
			context.setPacketHandled(true);
		}
	}
}
