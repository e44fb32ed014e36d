// Stand-in for monsters (Minecraft 1.20.1): pathfinding mobs whose sounds are hostile.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob implements Enemy {
	protected Monster(EntityType<? extends Monster> type, Level level) {
		// The game's constructor also sets an experience reward of 5.
		super(type, level);
	}

	@Override
	protected SoundSource getSoundSource() {
		return SoundSource.HOSTILE;
	}
}
