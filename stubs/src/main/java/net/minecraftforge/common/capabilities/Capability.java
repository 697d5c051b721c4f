// Stand-in for Forge 1.16.5: makes its default instance.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import java.util.function.Supplier;

public class Capability<T> {
	private final Supplier<T> factory;
	Capability(Supplier<T> factory) { this.factory = factory; }
	public T getDefaultInstance() { return factory.get(); }

	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);
		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}
}
