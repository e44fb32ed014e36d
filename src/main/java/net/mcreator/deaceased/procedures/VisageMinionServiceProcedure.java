/*
 * Runs on every living entity's tick and keeps a boss's minion roster and the minions themselves
 * in step from both sides. For the boss, it walks the stored "VisageMinions" records at most once
 * per roster interval, or on every call once the boss is dead or removed. It drops stale or
 * foreign records, releases minions proven to be its own and publishes the remaining count. For a
 * Bugger or Reeler that carries a "VisageOwner" UUID, it follows the boss's target until the
 * minion's lifetime expires. It then recalls the minion with a harpoon until the return deadline
 * and releases it. Both sides use one deadline rule: a stored VisageReturnUntil, otherwise expiry
 * plus the return timeout.
 */
package net.mcreator.deaceased.procedures;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.BuggerEntity;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VisageMinionServiceProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The event is passed along but execute never reads it beyond its parameter list.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it follows the same path as the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null) return;
		// Only a ServerLevel gets past here, because the roster lookups resolve entities by UUID
		// through it.
		if (!(world instanceof ServerLevel serverLevel) || entity == null) return;
		long now = serverLevel.m_46467_();
		if (entity instanceof GreatVisageEntity boss) {
			// A boss that is dead or removed skips the interval gate, so every remaining record is
			// purged in that same pass.
			boolean bossMissing = !boss.m_6084_() || boss.m_213877_();
			// Roster reconciliation is interval-gated while the boss is present.
			if (!bossMissing && now < boss.getPersistentData().m_128454_("VisageNextMinionCheck")) return;
			int interval = (int) VisageTuningValues.get(boss, "MinionRosterIntervalTicks");
			int returnTimeout = (int) VisageTuningValues.get(boss, "MinionReturnTimeoutTicks");
			// The next check is scheduled before the pass runs; for example, now 1000 with an
			// interval of 40 gives 1040.
			boss.getPersistentData().m_128356_("VisageNextMinionCheck", now + interval);
			// Reads the roster as a list of compound records (NBT type 10), one per minion.
			ListTag roster = boss.getPersistentData().m_128437_("VisageMinions", 10);
			// Iterate backwards so entries can be deleted in place. The list is written back before publishing the count.
			for (int index = roster.size() - 1; index >= 0; index--) {
				CompoundTag record = roster.m_128728_(index);
				// A record without an Id can never be resolved, so it is dropped at once.
				if (!record.m_128403_("Id")) {
					roster.remove(index);
					continue;
				}
				// The child is null when no entity with that UUID is present in this level.
				Entity child = serverLevel.m_8791_(record.m_128342_("Id"));
				boolean belongs = child != null && child.getPersistentData().m_128403_("VisageOwner") && child.getPersistentData().m_128342_("VisageOwner").equals(boss.m_20148_());
				long expires = record.m_128454_("Expires");
				// A minion that belongs here and stores its own return deadline decides its own
				// deadline; otherwise, with Expires 2000 and a timeout of 200, the record lasts
				// until 2200.
				long deadline = belongs && child.getPersistentData().m_128441_("VisageReturnUntil") ? child.getPersistentData().m_128454_("VisageReturnUntil") : expires + returnTimeout;
				// An unresolved child stays listed until its deadline passes or the boss goes
				// missing; a resolved one is also dropped when it is foreign, dead, removed or
				// flagged as released.
				if (bossMissing || now >= deadline || child != null && (!belongs || !child.m_6084_() || child.m_213877_() || child.getPersistentData().m_128471_("VisageReleased"))) {
					roster.remove(index);
					// The shortened list is stored before the release call, so the release sees
					// the list without this record.
					boss.getPersistentData().m_128365_("VisageMinions", roster);
					// Only release an entity proven to belong to this boss.
					if (belongs) VisageMinionReleaseProcedure.execute(world, child);
					// The release also drops this minion's other records from the same list, so the
					// index is brought back inside it.
					index = Math.min(index, roster.size());
				}
			}
			// The count published next also includes records whose minions are not currently
			// resolved.
			boss.getPersistentData().m_128365_("VisageMinions", roster);
			boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ActiveMinions, roster.size());
			return;
		}
		// Only mobs continue, and only a Bugger or Reeler with a VisageOwner tag is serviced
		// below; other mobs fall through and nothing happens to them.
		if (!(entity instanceof Mob minion)) return;
		if ((entity instanceof BuggerEntity || entity instanceof ReelerEntity) && entity.getPersistentData().m_128403_("VisageOwner")) {
			Entity resolvedOwner = serverLevel.m_8791_(entity.getPersistentData().m_128342_("VisageOwner"));
			// The owner counts as resolved only if the UUID finds a GreatVisageEntity in this
			// level.
			GreatVisageEntity ownerBoss = resolvedOwner instanceof GreatVisageEntity found ? found : null;
			// Latch grace from the live owner when available, otherwise keep the stored value or fall back to the default.
			int grace = ownerBoss != null ? (int) VisageTuningValues.get(ownerBoss, "MissingOwnerGraceTicks") : entity.getPersistentData().m_128441_("VisageOwnerGraceTicks") ? entity.getPersistentData().m_128451_("VisageOwnerGraceTicks") : (int) VisageTuningValues.get(null, "MissingOwnerGraceTicks");
			// Storing the grace value means that a later run with no owner still uses the value
			// last read from the live boss.
			entity.getPersistentData().m_128405_("VisageOwnerGraceTicks", grace);
			// Counts consecutive updates without a resolved owner.
			int missing = (ownerBoss == null ? entity.getPersistentData().m_128451_("VisageMissingOwnerTicks") + 1 : 0);
			entity.getPersistentData().m_128405_("VisageMissingOwnerTicks", missing);
			// Release only after continuous confirmed absence.
			if (!entity.m_6084_() || entity.m_213877_() || entity.getPersistentData().m_128471_("VisageReleased") || missing >= grace || ownerBoss != null && (!ownerBoss.m_6084_() || ownerBoss.m_213877_()))
				VisageMinionReleaseProcedure.execute(world, entity);
			else if (ownerBoss == null) {
				// Within grace, idle while the owner is unresolved.
				minion.m_6710_(null);
				minion.m_21573_().m_26573_();
				// Only a minion that is already returning has its motion overwritten while it
				// waits.
				if (entity.getPersistentData().m_128471_("VisageReturning")) entity.m_20256_(Vec3.f_82478_);
			} else {
				long expires = entity.getPersistentData().m_128454_("VisageExpires");
				// The lifetime is set on the first serviced update with a live owner; for example,
				// now 500 and a lifetime of 1200 give 1700.
				if (expires <= 0) {
					expires = now + (int) VisageTuningValues.get(ownerBoss, "MinionLifetimeTicks");
					entity.getPersistentData().m_128356_("VisageExpires", expires);
				}
				// Once VisageReturning is set, the minion stays in the return branch even if its
				// expiry were later in the future.
				if (now < expires && !entity.getPersistentData().m_128471_("VisageReturning")) {
					// Recompute hostility from the boss rather than trusting only the AI target field.
					Predicate<LivingEntity> validTarget = candidate -> VisageCanAttackProcedure.execute(world, ownerBoss, candidate);
					// The boss's current target comes first; the remembered target is a fallback
					// used only when the boss's target fails the check.
					LivingEntity target = ownerBoss.m_5448_();
					if (!validTarget.test(target)) {
						target = null;
						if (entity.getPersistentData().m_128403_("VisageTarget")) {
							Entity remembered = serverLevel.m_8791_(entity.getPersistentData().m_128342_("VisageTarget"));
							if (remembered instanceof LivingEntity living && validTarget.test(living)) target = living;
						}
					}
					// A null target leaves the remembered UUID in place, so a brief gap does not
					// erase it.
					if (target != null) entity.getPersistentData().m_128362_("VisageTarget", target.m_20148_());
					// Native target assignment lets vanilla AI approach and attack the victim.
					if (minion.m_5448_() != target) minion.m_6710_(target);
				} else {
					int timeout = (int) VisageTuningValues.get(ownerBoss, "MinionReturnTimeoutTicks");
					// The return deadline is fixed on the first return update and stored, so the
					// boss's roster pass computes the same deadline.
					long returnUntil = entity.getPersistentData().m_128441_("VisageReturnUntil") ? entity.getPersistentData().m_128454_("VisageReturnUntil") : expires + timeout;
					entity.getPersistentData().m_128356_("VisageReturnUntil", returnUntil);
					// At or past the deadline the minion is released, not recalled.
					if (now >= returnUntil) {
						VisageMinionReleaseProcedure.execute(world, entity);
					} else {
						entity.getPersistentData().m_128379_("VisageReturning", true);
						minion.m_6710_(null);
						minion.m_21573_().m_26573_();
						minion.m_21557_(true);
						minion.f_19789_ = 0;
						// Clear the reeler's latches as well so a target cannot be reasserted at the lifetime boundary.
						if (minion instanceof ReelerEntity reeler) {
							if (reeler.getPersistentData().m_128403_("owner")) {
								Entity tongue = serverLevel.m_8791_(reeler.getPersistentData().m_128342_("owner"));
								// The tongue is discarded only if it points back at this reeler,
								// so another reeler's tongue is left alone.
								if (tongue instanceof TougueentityEntity && tongue.getPersistentData().m_128403_("owner") && tongue.getPersistentData().m_128342_("owner").equals(reeler.m_20148_())) tongue.m_146870_();
								reeler.getPersistentData().m_128473_("owner");
							}
							reeler.m_20088_().m_135381_(ReelerEntity.DATA_sitting, false);
							reeler.m_20088_().m_135381_(ReelerEntity.DATA_reeling, false);
							reeler.m_20088_().m_135381_(ReelerEntity.DATA_pulling, false);
						}
						// Recall through a harpoon; wait while one is already pulling this minion back.
						Entity existing = minion.getPersistentData().m_128403_("VisageReturnHarpoon") ? serverLevel.m_8791_(minion.getPersistentData().m_128342_("VisageReturnHarpoon")) : null;
						// A live mode-2 harpoon that is not released and is tracked by this minion
						// means a recall is already in progress, so nothing more is done this
						// update.
						if (existing instanceof VisageHarpoonEntity head && head.m_6084_() && !head.m_213877_() && head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 2 && !head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released))
							return;
						minion.m_20256_(Vec3.f_82478_);
						// Retry gate; with a retry of 20 ticks set at now 300, the next attempt
						// comes at 320.
						if (now < minion.getPersistentData().m_128454_("VisageNextRecallTry")) return;
						// The cooldown is set before spawning, so a failed spawn also waits before
						// the next attempt.
						minion.getPersistentData().m_128356_("VisageNextRecallTry", now + (int) VisageTuningValues.get(ownerBoss, "MinionRecallRetryTicks"));
						VisageHarpoonEntity returnHarpoon = DeaceasedModEntities.VISAGE_HARPOON.get().m_20615_(serverLevel);
						if (returnHarpoon == null) return;
						// The harpoon starts at the middle of the minion's height.
						returnHarpoon.m_7678_(minion.m_20185_(), minion.m_20186_() + minion.m_20206_() * 0.5D, minion.m_20189_(), 0, 0);
						returnHarpoon.m_20242_(true);
						returnHarpoon.f_19794_ = true;
						returnHarpoon.m_21557_(true);
						// Mode 2 is the value the in-progress check above looks for, so later
						// updates wait on this harpoon.
						returnHarpoon.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Mode, 2);
						returnHarpoon.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Stage, 1);
						// The remaining time is a long and is clamped so it fits the int data
						// field.
						returnHarpoon.m_20088_().m_135381_(VisageHarpoonEntity.DATA_LifeTicks, (int) Math.min(Integer.MAX_VALUE, returnUntil - now));
						returnHarpoon.m_20088_().m_135381_(VisageHarpoonEntity.DATA_OwnerUUID, ownerBoss.m_20149_());
						returnHarpoon.m_20088_().m_135381_(VisageHarpoonEntity.DATA_OwnerEntityId, ownerBoss.m_19879_());
						returnHarpoon.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimUUID, minion.m_20149_());
						returnHarpoon.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimEntityId, minion.m_19879_());
						// The harpoon's UUID is stored only when adding it to the level succeeds;
						// otherwise the next try waits out the cooldown.
						if (serverLevel.m_7967_(returnHarpoon)) {
							minion.getPersistentData().m_128362_("VisageReturnHarpoon", returnHarpoon.m_20148_());
							VisageSfxLatchProcedure.execute(world, returnHarpoon);
						}
					}
				}
			}
		}
	}
}
