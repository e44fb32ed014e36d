// Stand-in for arrows (Minecraft 1.20.1): fly with drag and gravity, hurt the first living entity in their way (arrow damage), stick in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike the game's arrows, these never crit, pierce or set targets on fire, and nothing here
 * despawns a stuck arrow after 1200 ticks as the game does.
 */
public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2;
	private int knockback;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level) {
		this(type, level);
		setOwner(owner);
		setPos(owner.getX(), owner.m_20188_() - 0.1, owner.getZ());
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	/** What a player picks up; the stand-in has no inventories. */
	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36703_)
			return;
		Vec3 v = getDeltaMovement();
		LivingEntity hit = null;
		for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().expandTowards(v).inflate(1), e -> e != getOwner() && e.isAlive()))
			if (e.getBoundingBox().m_82400_(0.3).m_82371_(position(), position().add(v)).isPresent() && (hit == null || distanceToSqr(e) < distanceToSqr(hit)))
				hit = e;
		if (hit != null) {
			Entity owner = getOwner();
			if (hit.m_6469_(damageSources().arrow(this, owner == null ? this : owner), (float) Math.ceil(v.length() * baseDamage))) {
				Vec3 push = new Vec3(v.x, 0, v.z).normalize().scale(knockback * 0.6);
				if (knockback > 0 && push.lengthSqr() > 0)
					hit.push(push.x, 0.1, push.z);
				discard();
			} else
				setDeltaMovement(v.scale(-0.1));
			return;
		}
		Vec3 expected = position().add(v);
		m_6478_(MoverType.SELF, v);
		// The arrow sticks whenever its move falls short of its velocity, not on a ray hit against
		// blocks as in the game.
		if (position().distanceToSqr(expected) > 1.0E-7) {
			f_36703_ = true;
			setDeltaMovement(Vec3.ZERO);
		} else
			setDeltaMovement(v.scale(0.99).add(0, m_20068_() ? 0 : -0.05, 0));
	}
}
