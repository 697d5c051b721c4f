// Stand-in for Forge 1.16.5: register fills the mod classes' @CapabilityInject fields of that type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Supplier;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	public final List<Class<?>> modClasses = new ArrayList<>();

	/**
	 * Registering the same type twice just fills the fields again here, where Forge throws
	 * IllegalArgumentException.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Supplier<T> factory) {
		for (Class<?> modClass : modClasses)
			for (Field field : modClass.getDeclaredFields())
				if (field.isAnnotationPresent(CapabilityInject.class) && field.getAnnotation(CapabilityInject.class).value() == type)
					try {
						field.set(null, new Capability<>(factory));
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
	}
}
