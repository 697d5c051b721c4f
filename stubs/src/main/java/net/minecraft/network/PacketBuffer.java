// Stand-in for Minecraft 1.16.5: over a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import java.nio.charset.StandardCharsets;

public class PacketBuffer {
	private final ByteBuf buf;
	public PacketBuffer(ByteBuf buf) { this.buf = buf; }
	public PacketBuffer writeInt(int value) { buf.writeInt(value); return this; }
	public int readInt() { return buf.readInt(); }
	public PacketBuffer func_179255_a(BlockPos pos) { return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p()); }
	public BlockPos func_179259_c() { return new BlockPos(readInt(), readInt(), readInt()); }

	/**
	 * The length is written as a 4-byte int, not as the game's VarInt.
	 */
	public PacketBuffer func_180714_a(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length).writeBytes(bytes);
		return this;
	}

	/**
	 * maxLength is ignored here, where the game throws DecoderException on longer strings.
	 */
	public String func_150789_c(int maxLength) { return buf.readCharSequence(readInt(), StandardCharsets.UTF_8).toString(); }

	/** Each tag is its name, then D or S and the double or string. */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		writeInt(nbt.tags.size());
		nbt.tags.forEach((key, value) -> func_180714_a(key).func_180714_a((value instanceof Double ? "D" : "S") + value));
		return this;
	}

	public CompoundNBT func_150793_b() {
		CompoundNBT nbt = new CompoundNBT();
		for (int i = readInt(); i > 0; i--) {
			String key = func_150789_c(32767), value = func_150789_c(32767);
			nbt.tags.put(key, value.startsWith("D") ? (Object) Double.valueOf(value.substring(1)) : value.substring(1));
		}
		return nbt;
	}
}
