// Stand-in for the data shared by a group of spawning mobs (Minecraft 1.20.1).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
