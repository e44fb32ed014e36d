// Stand-in for a loaded texture (Minecraft 1.20.1): the stand-in keeps no pixels, only that the texture exists.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
