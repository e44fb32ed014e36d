// Stand-in for Packet (Minecraft 1.20.1): a network packet; type only, the stand-in has no network.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
