// Stand-in for a loaded texture (Minecraft 1.20.1): an image from the assets, known by its size.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
}
