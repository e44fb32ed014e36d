// Stand-in for the synced-data value type (Minecraft 1.20.1): marks what kind of value an accessor holds; nothing is sent over a network.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
