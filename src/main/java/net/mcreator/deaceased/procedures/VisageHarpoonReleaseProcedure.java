/*
 * Releases a harpoon head on the server. A mode 2 head is only flagged as released. Any other head
 * has its pierce and reel tags cleared, is flagged released at stage 2, and then its victim's
 * claim list is rebuilt. The rebuild scans the victim's stored primary grabber and claim list for
 * other heads still attached at stage 1 under a live GreatVisageEntity owner, up to the releasing
 * owner's MaxAttachedHarpoons value, and the first survivor becomes the new primary. Last, the
 * owner's tentacle counter for the head's mode drops by one, never below zero.
 */
package net.mcreator.deaceased.procedures;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VisageHarpoonReleaseProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity == null) {
         return;
      } else {
         if (entity instanceof VisageHarpoonEntity head && world instanceof ServerLevel level) {
            // Mode 2 heads skip the claim bookkeeping and the tentacle counters entirely.
            if (head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 2) {
               head.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Released, true);
               head.m_146870_();
               return;
            }

            // These tags are cleared before the released check, so a repeated call still wipes
            // them.
            head.getPersistentData().m_128473_("VisagePierceTicks");
            head.getPersistentData().m_128473_("VisagePierceStacks");
            head.getPersistentData().m_128473_("VisageReelSoundTicks");
            // This guard lets the rest run once per head, so a tentacle counter is never
            // decremented twice for the same head.
            if (head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released)) {
               return;
            }

            head.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Released, true);
            head.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Stage, 2);
            head.m_20256_(Vec3.f_82478_);
            UUID victimId = null;
            UUID ownerId = null;

            // A malformed UUID string leaves the id null, which skips the victim step or the owner
            // step below.
            try {
               victimId = UUID.fromString(head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_VictimUUID));
            } catch (IllegalArgumentException invalidVictim) {
            }

            try {
               ownerId = UUID.fromString(head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerUUID));
            } catch (IllegalArgumentException invalidOwner) {
            }

            Entity victim = victimId == null ? null : level.m_8791_(victimId);
            if (victim != null) {
               Entity ownerForConfig = ownerId == null ? null : level.m_8791_(ownerId);
               // The cap comes from the releasing head's owner, and ownerForConfig is null when
               // that owner id is missing or unresolved.
               int maxAttachedHeads = (int)VisageTuningValues.get(ownerForConfig, "MaxAttachedHarpoons");
               LinkedHashMap<UUID, VisageHarpoonEntity> survivors = new LinkedHashMap<>();
               ListTag oldClaims = victim.getPersistentData().m_128437_("VisageHarpoons", 8);
               // The old primary is kept so that a change of primary can be detected after the
               // rebuild.
               UUID oldPrimary = victim.getPersistentData().m_128403_("VisageGrabber") ? victim.getPersistentData().m_128342_("VisageGrabber") : null;

               // index -1 checks the current primary grabber before the stored claim list
               for(int index = -1; index < Math.min(maxAttachedHeads, oldClaims.size()); ++index) {
                  // Only the first min(cap, size) stored claims are read. With a cap of 3 and 5
                  // claims, indices -1 to 2 cover the primary plus three claims.
                  UUID id;
                  try {
                     if (index >= 0) {
                        id = UUID.fromString(oldClaims.m_128778_(index));
                     } else {
                        if (oldPrimary == null) {
                           continue;
                        }

                        id = oldPrimary;
                     }
                  } catch (IllegalArgumentException ignored) {
                     continue;
                  }

                  // The releasing head itself never survives.
                  if (!id.equals(head.m_20148_())) {
                     Entity resolved = level.m_8791_(id);
                     // A head survives only if it is alive, not released, still at stage 1 and
                     // aimed at this same victim.
                     if (resolved instanceof VisageHarpoonEntity otherHead && otherHead.m_6084_() && !otherHead.m_213877_() && !otherHead.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released) && otherHead.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Stage) == 1 && victim.m_20149_().equals(otherHead.m_20088_().m_135370_(VisageHarpoonEntity.DATA_VictimUUID))) {
                        try {
                           UUID oid = UUID.fromString(otherHead.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerUUID));
                           if (level.m_8791_(oid) instanceof GreatVisageEntity headOwner && headOwner.m_6084_() && !headOwner.m_213877_()) {
                              // putIfAbsent keeps insertion order and drops a repeat when the
                              // primary also appears in the list.
                              survivors.putIfAbsent(id, otherHead);
                              if (survivors.size() >= maxAttachedHeads) {
                                 break;
                              }
                           }
                        } catch (IllegalArgumentException ignored) {
                        }
                     }
                  }
               }

               // With no survivors, all three grab tags are removed from the victim.
               if (survivors.isEmpty()) {
                  victim.getPersistentData().m_128473_("VisageHarpoons");
                  victim.getPersistentData().m_128473_("VisageGrabber");
                  victim.getPersistentData().m_128473_("VisageGrabUntil");
               } else {
                  ListTag remaining = new ListTag();
                  Iterator<UUID> ids = survivors.keySet().iterator();

                  while(ids.hasNext()) {
                     UUID id = ids.next();
                     remaining.add(StringTag.m_129297_(id.toString()));
                  }

                  victim.getPersistentData().m_128365_("VisageHarpoons", remaining);
                  // The old primary, if it survived, comes first because index -1 is inserted
                  // before the list entries.
                  VisageHarpoonEntity next = survivors.values().iterator().next();
                  victim.getPersistentData().m_128362_("VisageGrabber", next.m_20148_());
                  // The expiry is level.m_46467_() plus the new primary's DATA_LifeTicks, with
                  // negative values counted as 0. For example, 1000 plus 40 gives 1040.
                  victim.getPersistentData().m_128356_("VisageGrabUntil", level.m_46467_() + Math.max(0, next.m_20088_().m_135370_(VisageHarpoonEntity.DATA_LifeTicks)));
                  // The reel sound timer restarts only when the primary actually changed.
                  if (!next.m_20148_().equals(oldPrimary)) {
                     next.getPersistentData().m_128405_("VisageReelSoundTicks", 0);
                  }
               }

               victim.f_19812_ = true;
               victim.f_19864_ = true;
            }

            Entity owner = ownerId == null ? null : level.m_8791_(ownerId);
            if (owner instanceof GreatVisageEntity boss) {
               // Mode 1 heads lower the shield tentacle count and other modes lower the main
               // count.
               if (head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 1) {
                  boss.m_20088_().m_135381_(GreatVisageEntity.DATA_ShieldTentacles, Math.max(0, boss.m_20088_().m_135370_(GreatVisageEntity.DATA_ShieldTentacles) - 1));
               } else {
                  boss.m_20088_().m_135381_(GreatVisageEntity.DATA_MainTentacles, Math.max(0, boss.m_20088_().m_135370_(GreatVisageEntity.DATA_MainTentacles) - 1));
               }
            }
         }
      }
   }
}
