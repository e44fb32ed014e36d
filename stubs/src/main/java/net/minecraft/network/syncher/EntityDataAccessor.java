// Stand-in for a synced-data key (Minecraft 1.20.1): an id, unique along an entity class's hierarchy, and its value type.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id) {
}
