// Stand-in for Forge's registry interface (Forge 47): a view over a vanilla registry.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
	/** Stand-in: the vanilla registry this view reads and DeferredRegister writes. */
	Registry<T> registry();

	default T getValue(ResourceLocation key) {
		return registry().get(key);
	}
}
