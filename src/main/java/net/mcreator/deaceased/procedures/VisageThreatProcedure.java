/*
 * Records who attacked the Great Visage boss on a server level and turns the boss toward that
 * attacker. It resolves a vehicle to its controlling rider, then ignores the boss itself, allies,
 * bats, entities tagged with a VisageOwner UUID, other Visage entities, and creative or spectator
 * players. A kept attacker gets a fresh entry in an expiring, capped retaliation table in the
 * boss's persistent data. The procedure then sets the boss's target and synced aggro fields, and
 * for players it also updates a capped list of recent player threats.
 */
package net.mcreator.deaceased.procedures;

import java.util.ArrayList;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.entity.VisagePodEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class VisageThreatProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!(entity instanceof GreatVisageEntity boss && world instanceof ServerLevel level)) {
			return;
		}
		Entity attacker = sourceentity;
		// A non-living source is replaced by its controlling passenger, so a rider is remembered
		// instead of what they ride.
		if (!(attacker instanceof LivingEntity) && attacker != null && attacker.getControllingPassenger() != null)
			attacker = attacker.getControllingPassenger();
		if (attacker instanceof LivingEntity living) {
			if (living == boss || !living.isAlive() || living.isRemoved() || living.level() != level || living.isSpectator())
				return;
			if (boss.isAlliedTo(living) || living.isAlliedTo(boss))
				return;
			if (living instanceof Bat)
				return;
			if (living.getPersistentData().hasUUID("VisageOwner"))
				return;
			if (living instanceof GreatVisageEntity || living instanceof VisageHarpoonEntity || living instanceof VisagePodEntity)
				return;
			if (living instanceof Player player && (player.isCreative() || player.isSpectator()))
				return;
			// Remember the attacker for retaliation, evicting expired and then the
			// soonest-expiring entries to stay under the threat limit.
			int retaliationMemoryTicks = (int) VisageTuningValues.get(boss, "ThreatMemoryTicks");
			int maxRetaliationTargets = (int) VisageTuningValues.get(boss, "MaxThreats");
			long retaliationNow = level.getGameTime();
			CompoundTag retaliation = boss.getPersistentData().getCompound("VisageRetaliation");
			// Keys are attacker UUID strings mapped to the game time their memory ends; the key
			// set is copied first, because removing from the tag while walking its live key set
			// could throw.
			for (String id : new ArrayList<>(retaliation.getAllKeys())) {
				if (retaliation.getLong(id) <= retaliationNow)
					retaliation.remove(id);
			}
			String attackerId = living.getStringUUID();
			// Dropping the attacker's old entry first means a repeat attacker is refreshed rather
			// than counted twice against the limit.
			retaliation.remove(attackerId);
			// Example: with a limit of 3, time 450, and entries ending at 500, 620 and 700, the
			// 500 entry is evicted and the attacker is stored at 850 with 400 memory ticks. With a
			// limit of 0 or less, the loop empties the table and then breaks on the null check,
			// and the attacker is still added.
			while (retaliation.getAllKeys().size() >= maxRetaliationTargets) {
				String oldest = null;
				long earliest = Long.MAX_VALUE;
				for (String id : retaliation.getAllKeys()) {
					long expires = retaliation.getLong(id);
					if (oldest == null || expires < earliest) {
						oldest = id;
						earliest = expires;
					}
				}
				if (oldest == null)
					break;
				retaliation.remove(oldest);
			}
			retaliation.putLong(attackerId, retaliationNow + retaliationMemoryTicks);
			boss.getPersistentData().put("VisageRetaliation", retaliation);
			boss.setTarget(living);
			boss.getEntityData().set(GreatVisageEntity.DATA_TargetUUID, living.getStringUUID());
			// Aggro lasts as long as the retaliation memory, and the scan cooldown is reset to 0.
			boss.getEntityData().set(GreatVisageEntity.DATA_AggroTicks, (int) VisageTuningValues.get(boss, "ThreatMemoryTicks"));
			boss.getEntityData().set(GreatVisageEntity.DATA_ScanCD, 0);
			if (living instanceof Player) {
				int playerThreatMemory = (int) VisageTuningValues.get(boss, "ThreatMemoryTicks");
				int maxPlayerThreats = (int) VisageTuningValues.get(boss, "MaxThreats");
				long now = level.getGameTime();
				// Type 10 requests compound entries, which are kept oldest first. Only the first
				// maxPlayerThreats old entries are read; entries with no Player UUID, expired
				// entries and this player's own entry are dropped. The front is then trimmed so
				// the appended entry keeps the list at the limit. Example: with a limit of 2 and
				// two live entries from other players, the first is removed and the list ends with
				// the second entry and this player.
				ListTag oldThreats = boss.getPersistentData().getList("VisageRecentPlayerThreats", 10);
				ListTag recentThreats = new ListTag();
				for (int i = 0; i < Math.min(oldThreats.size(), maxPlayerThreats); i++) {
					CompoundTag entry = oldThreats.getCompound(i);
					if (!entry.hasUUID("Player"))
						continue;
					if (entry.getLong("Expires") <= now)
						continue;
					if (entry.getUUID("Player").equals(living.getUUID()))
						continue;
					recentThreats.add(entry.copy());
				}
				while (recentThreats.size() >= maxPlayerThreats)
					recentThreats.remove(0);
				CompoundTag newThreat = new CompoundTag();
				newThreat.putUUID("Player", living.getUUID());
				newThreat.putLong("Expires", now + playerThreatMemory);
				recentThreats.add(newThreat);
				boss.getPersistentData().put("VisageRecentPlayerThreats", recentThreats);
			}
		}
	}
}
