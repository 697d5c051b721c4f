/*
 * Sets up the mod: one network channel with five messages, the per-player variables capability,
 * four container types with their client windows, and the chat commands /book, /withdraw and /fs.
 * The constructor registers the messages and hands this object to the mod event bus, where setup
 * and registry events reach init, clientLoad and registerContainers. MivotraModVariables and the
 * command handler go on the Forge bus instead. Button presses in the windows travel to the server
 * as the gui messages. Where a handler changes values, the server answers with the variables sync
 * message so the windows can show them.
 */
package mivotra;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import mivotra.gui.ModGui;
import mivotra.gui.MoneysendGui;
import mivotra.gui.MoneysendGuiWindow;
import mivotra.gui.NewtestkitapguiGui;
import mivotra.gui.NewtestkitapguiGuiWindow;
import mivotra.gui.ShopguiGui;
import mivotra.gui.ShopguiGuiWindow;
import mivotra.gui.WithdrawguiGui;
import mivotra.gui.WithdrawguiGuiWindow;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("mivotra")
public class MivotraMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare the other side's version string with "1", so a peer that
	 * reports anything else for this channel is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("mivotra", "mivotra"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Discriminator for the next registered message. It starts at 0 and rises by one per call, so
	 * the sync message gets 0 and the four button messages get 1 to 4; both sides must register in
	 * this same order for the IDs to match.
	 */
	private static int messageID = 0;

	public MivotraMod() {
		addNetworkMessage(MivotraModVariables.PlayerVariablesSyncMessage.class, MivotraModVariables.PlayerVariablesSyncMessage::buffer,
				MivotraModVariables.PlayerVariablesSyncMessage::new, MivotraModVariables.PlayerVariablesSyncMessage::handler);
		// The gui messages share ButtonMessageBase's encoder and handler. Only the decoding
		// constructor differs, and it binds that gui's own handleButtonAction, so the registered
		// class decides what an incoming button ID means.
		addNetworkMessage(NewtestkitapguiGui.ButtonPressedMessage.class, ModGui.ButtonMessageBase::buffer, NewtestkitapguiGui.ButtonPressedMessage::new,
				ModGui.ButtonMessageBase::handler);
		addNetworkMessage(ShopguiGui.ButtonPressedMessage.class, ModGui.ButtonMessageBase::buffer, ShopguiGui.ButtonPressedMessage::new,
				ModGui.ButtonMessageBase::handler);
		addNetworkMessage(MoneysendGui.ButtonPressedMessage.class, ModGui.ButtonMessageBase::buffer, MoneysendGui.ButtonPressedMessage::new,
				ModGui.ButtonMessageBase::handler);
		addNetworkMessage(WithdrawguiGui.ButtonPressedMessage.class, ModGui.ButtonMessageBase::buffer, WithdrawguiGui.ButtonPressedMessage::new,
				ModGui.ButtonMessageBase::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new MivotraModVariables());
		MinecraftForge.EVENT_BUS.register(new MivotraModFMLBusEvents());
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The factory gives a PlayerVariables with its field defaults, so a new player starts with
		// 1000 money.
		CapabilityManager.INSTANCE.register(MivotraModVariables.PlayerVariables.class, new MivotraModVariables.PlayerVariablesStorage(),
				MivotraModVariables.PlayerVariables::new);
	}

	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		// Each container type is paired with its window class, so when the server opens one of
		// these containers the client builds the matching window.
		ScreenManager.func_216911_a(NewtestkitapguiGui.containerType, NewtestkitapguiGuiWindow::new);
		ScreenManager.func_216911_a(ShopguiGui.containerType, ShopguiGuiWindow::new);
		ScreenManager.func_216911_a(MoneysendGui.containerType, MoneysendGuiWindow::new);
		ScreenManager.func_216911_a(WithdrawguiGui.containerType, WithdrawguiGuiWindow::new);
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// Registers the same static containerType objects that open and clientLoad use; each needs
		// its own registry name.
		event.getRegistry().register(NewtestkitapguiGui.containerType.setRegistryName("newtestkitapgui"));
		event.getRegistry().register(ShopguiGui.containerType.setRegistryName("shopgui"));
		event.getRegistry().register(MoneysendGui.containerType.setRegistryName("moneysend"));
		event.getRegistry().register(WithdrawguiGui.containerType.setRegistryName("withdrawgui"));
	}

	private static class MivotraModFMLBusEvents {
		@SubscribeEvent
		public void registerCommands(RegisterCommandsEvent event) {
			// All three commands return 0 whatever happens.
			event.getDispatcher().register(Commands.func_197057_a("book").executes(ctx -> {
				NewtestkitapguiGui.open(ctx.getSource().func_197035_h());
				return 0;
			}));
			event.getDispatcher().register(Commands.func_197057_a("withdraw").executes(ctx -> {
				WithdrawguiGui.open(ctx.getSource().func_197035_h());
				return 0;
			}));
			// /fs <player> [message]: the message is the rest of the line, empty when none.
			event.getDispatcher().register(Commands.func_197057_a("fs").then(Commands.func_197056_a("player", StringArgumentType.word())
					.executes(ctx -> fastSend(ctx, ""))
					.then(Commands.func_197056_a("message", StringArgumentType.greedyString())
							.executes(ctx -> fastSend(ctx, StringArgumentType.getString(ctx, "message"))))));
		}

		/**
		 * Fills the sender's send form and opens the money-send screen; the named player is
		 * checked only when the send button is pressed. For "/fs Bob thanks", sending_player_name
		 * becomes "Bob" and sending_message becomes "thanks", while sending_money keeps its
		 * earlier value.
		 */
		private static int fastSend(CommandContext<CommandSource> ctx, String message) throws CommandSyntaxException {
			ServerPlayerEntity entity = ctx.getSource().func_197035_h();
			MivotraModVariables.PlayerVariables variables = entity.getCapability(MivotraModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new MivotraModVariables.PlayerVariables());
			variables.sending_player_name = StringArgumentType.getString(ctx, "player");
			variables.sending_message = message;
			// Sent before the screen opens, so the client already holds the new name and message.
			variables.syncPlayerVariables(entity);
			MoneysendGui.open(entity);
			return 0;
		}
	}
}

