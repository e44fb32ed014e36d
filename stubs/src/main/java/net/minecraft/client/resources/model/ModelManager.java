// Stand-in for the model manager (Minecraft 1.20.1): the armour layer takes it for armour trims, which the stand-in has none of.
package net.minecraft.client.resources.model;

public class ModelManager {
}
