// Stand-in for the flying-animal marker (Minecraft 1.20.1).
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
}
