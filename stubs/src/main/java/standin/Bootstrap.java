// Stand-in for the game's bootstrap (Minecraft 1.20.1): initialises the vanilla holder classes once, so their constants are registered before the mod loads.
package standin;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
	private static boolean done;

	private Bootstrap() {
	}

	public static synchronized void init() {
		if (done)
			return;
		done = true;
		for (Class<?> holder : new Class<?>[] { SoundEvents.class, Blocks.class, ParticleTypes.class, MobEffects.class, Attributes.class, EntityType.class, Items.class }) {
			try {
				Class.forName(holder.getName(), true, holder.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
