// Stand-in for Forge's play messages (Forge 47): only the spawn message, which entity client constructors take and none reads.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity {
		public SpawnEntity(Entity entity) {
		}
	}
}
