/*
 * Runs a bugger's per-tick behaviour. While the bugger is alive and has a living attack target, it
 * hurts that target whenever the target lies within 0.4 blocks, using its attack damage attribute
 * as the amount. While its DATA_rage flag is set, it switches to the enraged texture, forces its
 * base movement speed to 0.08 and sometimes emits particles.
 */
package net.mcreator.deaceased.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.deaceased.entity.BuggerEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BuggerOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Contact damage needs both a living target and a living bugger; a non-Mob entity has no
		// target and skips this step.
		if ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) instanceof LivingEntity && entity.m_6084_()) {
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The 0.8-block cube around the bugger is tight, so the target must nearly overlap
				// it.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entity instanceof Mob _mobA ? _mobA.m_5448_() : null) == entityiterator) {
						// Damage is attempted on every tick of contact; the amount is the attack
						// damage attribute value, or 0 when that attribute is absent.
						entityiterator
								.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_),
												entity),
										(float) (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)
												? _livEnt.m_21051_(Attributes.f_22281_).m_22135_()
												: 0));
					}
				}
			}
		}
		if ((entity instanceof BuggerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BuggerEntity.DATA_rage) : false) == true) {
			if (entity instanceof BuggerEntity animatable)
				animatable.setTexture("bugger_enraged");
			// The base speed is overwritten on every enraged tick, and nothing here restores it
			// once rage ends.
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22279_)) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.08);
			}
			// Each enraged tick has a 10% chance of sending 2 particles on the server, spread by 1
			// on each axis.
			if (Math.random() < 0.1) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123792_, x, y, z, 2, 1, 1, 1, 1);
			}
		}
	}
}
