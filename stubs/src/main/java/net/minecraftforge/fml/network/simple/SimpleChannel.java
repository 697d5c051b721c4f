// Stand-in for Forge 1.16.5: encodes each message, decodes it on the other side and runs its
// handler there; a client is reached only where its player is the one at the keyboard.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public class SimpleChannel {
	private final Map<Class<?>, Object[]> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Object[]{encoder, decoder, handler});
	}

	public <M> void sendToServer(M message) {
		Minecraft minecraft = Minecraft.func_71410_x();
		deliver(message, minecraft.server.func_184103_al().func_152612_a(minecraft.field_71439_g.name));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.player.name.equals(Minecraft.func_71410_x().field_71439_g.name))
			deliver(message, null);
	}

	private <M> void deliver(M message, ServerPlayerEntity sender) {
		Object[] codec = messages.get(message.getClass());
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		((BiConsumer<M, PacketBuffer>) codec[0]).accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		((BiConsumer<M, Supplier<NetworkEvent.Context>>) codec[2]).accept(((Function<PacketBuffer, M>) codec[1]).apply(buffer), () -> context);
	}
}
