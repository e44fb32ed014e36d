// Stand-in for ServerLevelAccessor (Minecraft 1.20.1): a level on the server side (finalizeSpawn gets one).
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
