// Stand-in for bats (Minecraft 1.20.1): the mod only tests for the type.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class Bat extends Mob {
	protected Bat(EntityType<? extends Bat> type, Level level) {
		super(type, level);
	}
}
