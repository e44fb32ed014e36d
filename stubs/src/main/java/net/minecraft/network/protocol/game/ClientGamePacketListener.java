// Stand-in for ClientGamePacketListener (Minecraft 1.20.1): type argument of Packet only.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
