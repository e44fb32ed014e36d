/*
 * Drives one harpoon head each tick. On the client it draws a curved, animated tether of particles
 * from the owner to the head, thinned out by camera distance and by how many heads the owner has
 * in play. On the server it resolves the owner and victim from stored UUID strings and ends the
 * head when the owner, victim, lifetime or range checks fail. Otherwise it runs the flight stage
 * (stage 0: steered, sub-stepped travel that breaks or stops at blocks and checks for a catch) or
 * the latched stage (stage 1: anchoring beside the victim, periodic piercing damage, reeling
 * toward the owner and consuming on contact). Heads latched to one victim are tracked as an
 * ordered UUID list in the victim's persistent data, and its first entry, the primary grabber,
 * alone plays the loop sound, pulls and consumes. Every path that ends a head calls the release
 * procedure before discarding it.
 */
package net.mcreator.deaceased.procedures;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import net.mcreator.deaceased.VisageTuningValues;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.init.DeaceasedModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.event.ForgeEventFactory;

public class VisageHarpoonTickProcedure {
	/**
	 * Does nothing for a null entity or for any entity that is not a harpoon head.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof VisageHarpoonEntity vh) {
			vh.m_20242_(true);
			vh.m_20256_(Vec3.f_82478_);
			// Client branch: it only draws and always returns, so none of the server logic below
			// runs on the client.
			if (world.m_5776_()) {
				// Uses the owner entity id that the server branch writes each tick, and stops
				// drawing once the head is released.
				if (world instanceof Level clientLevel && vh.m_6084_() && !vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released)) {
					Entity visualOwner = clientLevel.m_6815_(vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerEntityId));
					if (visualOwner == null || !visualOwner.m_6084_())
						return;
					// Maps the UUID hash onto [0, 2π) in 4096 steps, so each head gets a stable
					// phase. floorMod keeps negative hashes in range: hash -1 becomes 4095, and
					// hash 1024 gives π/2.
					double seed = Math.floorMod(vh.m_20148_().hashCode(), 4096) / 4096.0 * Math.PI * 2.0;
					double bodyYaw = Math.toRadians(visualOwner instanceof LivingEntity living ? living.f_20883_ : visualOwner.m_146908_());
					Vec3 ownerSide = new Vec3(Math.cos(bodyYaw), 0.0, Math.sin(bodyYaw));
					// Offsets the tether's start from the owner's box center by
					// width*0.18*cos(seed) sideways and height*0.07*sin(seed) vertically, so heads
					// leave from different spots. With seed π/2 the sideways offset is 0 and the
					// start sits 0.07 of the height up.
					Vec3 start = visualOwner.m_20191_().m_82399_().m_82549_(ownerSide.m_82490_(visualOwner.m_20205_() * 0.18 * Math.cos(seed))).m_82520_(0.0, visualOwner.m_20206_() * 0.07 * Math.sin(seed), 0.0);
					Vec3 end = vh.m_20191_().m_82399_();
					Vec3 line = end.m_82546_(start);
					double length = line.m_82553_();
					// Below 0.05 blocks there is nothing worth drawing, and the normalizing below
					// would divide by a near-zero length.
					if (length < 0.05)
						return;
					Vec3 camera = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
					// Projects the camera onto the straight segment, clamped to its ends, and
					// measures the squared distance to that nearest point. 9216 is 96 squared and
					// 2304 is 48 squared, so tethers beyond 96 blocks are skipped and those within
					// 48 get the detailed treatment.
					double nearProgress = Mth.m_14008_(camera.m_82546_(start).m_82526_(line) / line.m_82556_(), 0.0, 1.0);
					double cameraDistanceSq = start.m_82549_(line.m_82490_(nearProgress)).m_82557_(camera);
					if (cameraDistanceSq > 9216.0)
						return;
					boolean near = cameraDistanceSq < 2304.0;
					boolean latched = vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Stage) == 1;
					Vec3 normal = line.m_82490_(1.0 / length);
					Vec3 sideCandidate = normal.m_82537_(new Vec3(0.0, 1.0, 0.0));
					// A vertical tether makes the cross product with the up axis vanish, so the x
					// axis serves as the side vector instead.
					Vec3 side = sideCandidate.m_82556_() < 1.0e-8 ? new Vec3(1.0, 0.0, 0.0) : sideCandidate.m_82541_();
					Vec3 up = side.m_82537_(normal).m_82541_();
					// A flying tether bends and ripples much more than a latched one. For a
					// 10-block tether in flight, bend is min(2.10, 0.75) = 0.75; once latched it
					// is min(0.10, 0.04) = 0.04, so it looks nearly taut.
					double bend = Math.min(latched ? 0.10 : 2.10, length * (latched ? 0.004 : 0.075));
					double ripple = Math.min(latched ? 0.045 : 0.30, length * 0.018);
					double clock = clientLevel.m_46467_() * (latched ? 0.12 : 0.20) + seed;
					// The sine envelope is 0 at t = 0 and t = 1, so the curve always starts and
					// ends exactly at start and end, with the full offset at t = 0.5. The wave
					// spans 2.5 periods along the tether and slides along it as the clock
					// advances.
					final class TetherCurve {
						Vec3 point(double t) {
							double envelope = Math.sin(Math.PI * t);
							double wave = t * Math.PI * 5.0 - clock;
							double sideways = envelope * (bend * Math.cos(seed) + ripple * Math.sin(wave));
							double vertical = envelope * (bend * 0.45 * Math.sin(seed) + ripple * 0.65 * Math.cos(wave));
							return start.m_82549_(line.m_82490_(t)).m_82549_(side.m_82490_(sideways)).m_82549_(up.m_82490_(vertical));
						}
					}
					TetherCurve curve = new TetherCurve();
					// A boss owner counts its main tentacles, shield tentacles and active minions,
					// with at least 1. Any other owner counts as 1.
					int activeHeads = visualOwner instanceof GreatVisageEntity visualBoss ? Math.max(1, visualBoss.m_20088_().m_135370_(GreatVisageEntity.DATA_MainTentacles) + visualBoss.m_20088_().m_135370_(GreatVisageEntity.DATA_ShieldTentacles) + visualBoss.m_20088_().m_135370_(GreatVisageEntity.DATA_ActiveMinions)) : 1;
					int spineLimit = near ? 128 : 56;
					int barbParticleLimit = near ? 30 : 0;
					// When many heads are active, the per-tether particle budget shrinks. With 20
					// heads, spineLimit becomes min(128, max(32, 60)) = 60 and barbParticleLimit
					// becomes min(30, 12) = 12, which allows 6 barbs.
					if (activeHeads > 8) {
						spineLimit = Math.min(spineLimit, Math.max(32, 1200 / activeHeads));
						barbParticleLimit = Math.min(barbParticleLimit, 240 / activeHeads);
					}
					int maxBarbs = barbParticleLimit / 2;
					// About one point per 0.24 blocks near the camera and per 0.45 blocks far
					// away. The loop includes both ends, so samples + 1 points never exceed
					// spineLimit. For example, a near 12-block tether gives ceil(50) = 50 segments
					// and 51 particles.
					int samples = Math.max(1, Math.min(spineLimit - 1, (int) Math.ceil(length / (near ? 0.24 : 0.45))));
					int barbs = 0;
					for (int point = 0; point <= samples; point++) {
						double progress = (double) point / samples;
						Vec3 pos = curve.point(progress);
						// The tangent is a central difference over ±0.005 of the curve, clamped at
						// the ends so t stays in [0, 1].
						double before = Math.max(0.0, progress - 0.005);
						double after = Math.min(1.0, progress + 0.005);
						Vec3 tangent = curve.point(after).m_82546_(curve.point(before)).m_82541_();
						clientLevel.m_6493_(DeaceasedModParticleTypes.TOUGUE.get(), true, pos.f_82479_, pos.f_82480_, pos.f_82481_, tangent.f_82479_, tangent.f_82480_, tangent.f_82481_);
						// Barbs appear only near the camera, on tethers longer than 4 blocks, at
						// every 8th point starting at 4, inside the middle 80%, and up to
						// maxBarbs.
						if (near && length > 4.0 && point % 8 == 4 && progress > 0.10 && progress < 0.90 && barbs < maxBarbs) {
							double twist = seed + point * 0.90;
							// The barb direction spirals around the tether as the point index
							// grows and is swept back by 0.35 of the tangent. Each barb is two
							// particles, at 0.13 and 0.26 blocks out.
							Vec3 thorn = side.m_82490_(Math.cos(twist)).m_82549_(up.m_82490_(Math.sin(twist))).m_82549_(tangent.m_82490_(-0.35)).m_82541_();
							for (int joint = 1; joint <= 2; joint++) {
								Vec3 barb = pos.m_82549_(thorn.m_82490_(joint * 0.13));
								clientLevel.m_6493_(DeaceasedModParticleTypes.TOUGUE.get(), true, barb.f_82479_, barb.f_82480_, barb.f_82481_, thorn.f_82479_, thorn.f_82480_, thorn.f_82481_);
							}
							barbs++;
						}
					}
				}
				return;
			}
			if (world instanceof ServerLevel vl) {
				// Mode 2 heads are handed entirely to the recall procedure, and none of the logic
				// below applies to them.
				if (vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 2) {
					VisageMinionRecallProcedure.execute(world, vh);
					return;
				}
				if (!vh.m_6084_() || vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released)) {
					VisageHarpoonReleaseProcedure.execute(world, vh);
					vh.m_146870_();
					return;
				}
				UUID ownerId = null;
				UUID victimId = null;
				// A UUID string that does not parse leaves the id null, and it is then treated
				// like a missing entity.
				try {
					ownerId = UUID.fromString(vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerUUID));
				} catch (IllegalArgumentException ignored) {
				}
				try {
					victimId = UUID.fromString(vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_VictimUUID));
				} catch (IllegalArgumentException ignored) {
				}
				Entity resolvedOwner = ownerId == null ? null : vl.m_8791_(ownerId);
				Entity resolvedVictim = victimId == null ? null : vl.m_8791_(victimId);
				// The owner must resolve to a living boss. Otherwise the head is released.
				if (!(resolvedOwner instanceof GreatVisageEntity boss) || !boss.m_6084_()) {
					VisageHarpoonReleaseProcedure.execute(world, vh);
					vh.m_146870_();
					return;
				}
				// Tuning values are read from the boss on every tick, so changes to them take
				// effect right away.
				int strongTrackingTicks = (int) VisageTuningValues.get(boss, "HarpoonTrackingTicks");
				double lateSteering = VisageTuningValues.get(boss, "HarpoonLateSteering");
				int roarBlockLimit = (int) VisageTuningValues.get(boss, "RoarBreakBlocksTotal");
				int latchWarningTicks = (int) VisageTuningValues.get(boss, "RoarLatchWarningTicks");
				float latchedRoarHealth = (float) VisageTuningValues.get(boss, "RoarLatchedHealth");
				int pierceIntervalTicks = (int) VisageTuningValues.get(boss, "PierceIntervalTicks");
				int reelSoundIntervalTicks = (int) VisageTuningValues.get(boss, "HarpoonLoopSoundIntervalTicks");
				int maxAttachedHeads = (int) VisageTuningValues.get(boss, "MaxAttachedHarpoons");
				double pierceAttackDivisor = VisageTuningValues.get(boss, "PierceAttackDivisor");
				double maxPierceDamage = VisageTuningValues.get(boss, "MaxPierceDamage");
				boolean defensive = vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Mode) == 1;
				boolean roar = !defensive && vh.getPersistentData().m_128471_("VisageRoarShot");
				int stage = vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Stage);
				Predicate<LivingEntity> eligible = target -> VisageCanAttackProcedure.execute(world, boss, target);
				// A victim that fails the attack-eligibility check is treated as absent.
				LivingEntity victim = resolvedVictim instanceof LivingEntity living && eligible.test(living) ? living : null;
				// Only a roar head still in flight may carry on without a victim, because it looks
				// for one along its path.
				if (victim == null && (!roar || stage != 0)) {
					VisageHarpoonReleaseProcedure.execute(world, vh);
					vh.m_146870_();
					return;
				}
				vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_OwnerEntityId, boss.m_19879_());
				// Writes -1 when there is no victim, or when an in-flight head has already had its
				// guidance weakened.
				vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimEntityId, victim == null || stage == 0 && vh.getPersistentData().m_128471_("VisageGuidanceWeakened") ? -1 : victim.m_19879_());
				int life = vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_LifeTicks);
				// Ends the head when its life has run out or when it leaves the boss's box grown
				// by HarpoonMaxRange.
				if (life <= 0 || !boss.m_20191_().m_82400_(VisageTuningValues.get(boss, "HarpoonMaxRange")).m_82381_(vh.m_20191_())) {
					VisageHarpoonReleaseProcedure.execute(world, vh);
					vh.m_146870_();
					return;
				}
				vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_LifeTicks, life - 1);
				boolean mayBreak = !defensive && ForgeEventFactory.getMobGriefingEvent(vl, boss);
				// Roar heads share one total block budget across ticks: a limit of 12 with 5
				// already broken leaves 7. Other heads get a fresh per-tick budget. The
				// single-element arrays let the local classes decrement these values.
				int[] breakBudget = {roar ? Math.max(0, roarBlockLimit - Math.max(0, vh.getPersistentData().m_128451_("VisageRoarBlocksBroken"))) : (int) VisageTuningValues.get(boss, "HarpoonBreakBlocksPerTick")};
				// At most 160 block positions are inspected per tick, shared by every corridor
				// check in the tick.
				int[] inspectBudget = {160};
				final class Corridor {
					/**
					 * Returns true only if every block whose collision shape overlaps the box
					 * could be removed. It returns false once the inspection budget runs out, when
					 * a position fails either level check, or when a blocking block may not or
					 * cannot be broken.
					 */
					boolean clear(AABB corridor, boolean destroy) {
						BlockPos low = BlockPos.m_274561_(corridor.f_82288_, corridor.f_82289_, corridor.f_82290_);
						// Shrinks the upper corner by 1e-6 so a box ending exactly on a block
						// boundary does not reach into the next block: a maxX of 5.0 maps to block
						// 4, not 5.
						BlockPos high = BlockPos.m_274561_(corridor.f_82291_ - 0.000001, corridor.f_82292_ - 0.000001, corridor.f_82293_ - 0.000001);
						for (BlockPos mutable : BlockPos.m_121940_(low, high)) {
							if (--inspectBudget[0] < 0)
								return false;
							BlockPos pos = mutable.m_7949_();
							if (!vl.m_46805_(pos) || !vl.m_6857_().m_61937_(pos))
								return false;
							BlockState state = vl.m_8055_(pos);
							if (state.m_60795_())
								continue;
							VoxelShape shape = state.m_60812_(vl, pos);
							if (shape.m_83281_())
								continue;
							boolean intersects = false;
							for (AABB piece : shape.m_83299_()) {
								// Shape pieces are block-local, so they are shifted to the block's
								// position before the overlap test.
								if (piece.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82381_(corridor)) {
									intersects = true;
									break;
								}
							}
							if (!intersects)
								continue;
							// Any reason not to break the block counts as blocked. Reasons include
							// a non-destroying call, griefing being off, an empty budget, the
							// block tag, negative hardness, the protection procedure, or either
							// Forge veto.
							if (!destroy || !mayBreak || breakBudget[0] <= 0 || state.m_155947_() || state.m_60800_(vl, pos) < 0.0F || state.m_204336_(BlockTags.f_13070_) || VisageHarpoonBlockProtectedProcedure.execute(vl, pos.m_123341_(), pos.m_123342_(), pos.m_123343_()) || !state.canEntityDestroy(vl, pos, boss) || !ForgeEventFactory.onEntityDestroyBlock(boss, pos, state))
								return false;
							if (!vl.m_46953_(pos, false, boss))
								return false;
							breakBudget[0]--;
							// The roar tally is persisted so the total limit still holds on later
							// ticks.
							if (roar)
								vh.getPersistentData().m_128405_("VisageRoarBlocksBroken", vh.getPersistentData().m_128451_("VisageRoarBlocksBroken") + 1);
						}
						return true;
					}
				}
				Corridor corridor = new Corridor();
				final class Attachments {
					/**
					 * Index -1 reads the stored grabber first, so the current primary keeps first
					 * place. After that, up to maxAttachedHeads saved entries are read. The
					 * LinkedHashMap drops duplicate ids but keeps their order. A head counts only
					 * if it is alive, not released, latched, aimed at this victim, and owned by a
					 * living boss.
					 */
					ArrayList<VisageHarpoonEntity> live(LivingEntity held) {
						LinkedHashMap<UUID, VisageHarpoonEntity> found = new LinkedHashMap<>();
						ListTag saved = held.getPersistentData().m_128437_("VisageHarpoons", 8);
						for (int index = -1; index < Math.min(maxAttachedHeads, saved.size()); index++) {
							UUID id;
							try {
								if (index < 0) {
									if (!held.getPersistentData().m_128403_("VisageGrabber"))
										continue;
									id = held.getPersistentData().m_128342_("VisageGrabber");
								} else {
									id = UUID.fromString(saved.m_128778_(index));
								}
							} catch (IllegalArgumentException ignored) {
								continue;
							}
							Entity resolved = vl.m_8791_(id);
							if (!(resolved instanceof VisageHarpoonEntity head) || !head.m_6084_() || head.m_213877_() || head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released) || head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Stage) != 1 || !held.m_20149_().equals(head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_VictimUUID)))
								continue;
							UUID headOwnerId;
							try {
								headOwnerId = UUID.fromString(head.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerUUID));
							} catch (IllegalArgumentException ignored) {
								continue;
							}
							if (!(vl.m_8791_(headOwnerId) instanceof GreatVisageEntity headOwner) || !headOwner.m_6084_() || headOwner.m_213877_())
								continue;
							found.putIfAbsent(id, head);
							if (found.size() >= maxAttachedHeads)
								break;
						}
						return new ArrayList<>(found.values());
					}

					/**
					 * Rewrites the list in the given order and makes the first head the grabber.
					 * GrabUntil becomes the current game time plus that head's remaining life,
					 * never less than the current time. An empty list leaves the grabber keys
					 * untouched.
					 */
					void store(LivingEntity held, List<VisageHarpoonEntity> heads) {
						ListTag saved = new ListTag();
						for (VisageHarpoonEntity head : heads)
							saved.add(StringTag.m_129297_(head.m_20149_()));
						held.getPersistentData().m_128365_("VisageHarpoons", saved);
						if (!heads.isEmpty()) {
							VisageHarpoonEntity primary = heads.get(0);
							held.getPersistentData().m_128362_("VisageGrabber", primary.m_20148_());
							held.getPersistentData().m_128356_("VisageGrabUntil", vl.m_46467_() + Math.max(0, primary.m_20088_().m_135370_(VisageHarpoonEntity.DATA_LifeTicks)));
						}
					}
				}
				Attachments attachments = new Attachments();
				final class LatchAnchor {
					boolean place(LivingEntity held) {
						Vec3 center = held.m_20191_().m_82399_();
						Vec3 toBoss = boss.m_20191_().m_82399_().m_82546_(center);
						// Starts a quarter turn from the direction toward the boss and adds the
						// per-head hash angle, so different heads spread around the victim.
						double baseAngle = Math.atan2(toBoss.f_82481_, toBoss.f_82479_) + Math.PI / 2.0 + Math.floorMod(vh.m_20148_().hashCode(), 4096) * (Math.PI * 2.0 / 4096.0);
						// The ring radius keeps the two boxes apart: widths of 0.6 and 1.0 give
						// 0.8 + 0.25 = 1.05.
						double spacing = (held.m_20205_() + vh.m_20205_()) * 0.5 + 0.25;
						for (int attempt = 0; attempt < 9; attempt++) {
							double angle = baseAngle + attempt * Math.PI / 4.0;
							// The first 8 attempts step 45° around the ring, 0.15 above the
							// victim's center. The 9th sits on top of the victim's box.
							Vec3 candidate = attempt < 8 ? center.m_82520_(Math.cos(angle) * spacing, 0.15, Math.sin(angle) * spacing) : new Vec3(center.f_82479_, held.m_20191_().f_82292_ + vh.m_20206_() * 0.5 + 0.25, center.f_82481_);
							// The candidate is the head's center, so half its height is subtracted
							// to get the position it is placed at.
							Vec3 position = candidate.m_82520_(0.0, -vh.m_20206_() * 0.5, 0.0);
							AABB anchorBox = vh.m_20191_().m_82383_(position.m_82546_(vh.m_20182_())).m_82406_(0.015);
							if (!vl.m_46805_(BlockPos.m_274561_(anchorBox.f_82288_, anchorBox.f_82289_, anchorBox.f_82290_)) || !vl.m_46805_(BlockPos.m_274561_(anchorBox.f_82291_, anchorBox.f_82292_, anchorBox.f_82293_)) || !vl.m_6857_().m_61935_(anchorBox) || !vl.m_45756_(vh, anchorBox))
								continue;
							// The spot is accepted only if a ray from the victim's center reaches
							// it without hitting a block, so the head never anchors through a
							// wall.
							BlockHitResult anchorRay = vl.m_45547_(new ClipContext(center, candidate, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, vh));
							if (anchorRay.m_6662_() == HitResult.Type.MISS) {
								vh.m_6034_(position.f_82479_, position.f_82480_, position.f_82481_);
								return true;
							}
						}
						return false;
					}
				}
				LatchAnchor latchAnchor = new LatchAnchor();
				// Face the victim, or keep the current heading when there is none.
				Vec3 targetPoint = victim == null ? vh.m_20191_().m_82399_().m_82549_(vh.m_20154_()) : victim.m_20191_().m_82399_();
				Vec3 aim = targetPoint.m_82546_(vh.m_20191_().m_82399_());
				if (aim.m_82556_() > 1.0e-8) {
					// atan2(z, x) measures from +X, and 90° is subtracted so that a yaw of 0 faces
					// +Z. An aim along +Z gives 90 − 90 = 0. Pitch comes out negative when aiming
					// upward.
					float targetYaw = (float) (Math.atan2(aim.f_82481_, aim.f_82479_) * (180.0 / Math.PI)) - 90.0f;
					float targetPitch = (float) (-Math.atan2(aim.f_82480_, Math.sqrt(aim.f_82479_ * aim.f_82479_ + aim.f_82481_ * aim.f_82481_)) * (180.0 / Math.PI));
					vh.m_5616_(targetYaw);
					vh.m_146926_(targetPitch);
				}
				if (stage == 0) {
					double speed = defensive ? VisageTuningValues.get(boss, "ShieldHarpoonSpeed") : vh.getPersistentData().m_128471_("VisageAerialShot") ? VisageTuningValues.get(boss, "AerialHarpoonSpeed") : VisageTuningValues.get(boss, "HarpoonSpeed");
					int flightAge = vh.getPersistentData().m_128451_("VisageFlightAge");
					// The flight age is capped at 1,000,000 so the counter cannot overflow.
					vh.getPersistentData().m_128405_("VisageFlightAge", Math.min(1_000_000, flightAge + 1));
					// The distance fade is 0 within the near distance and reaches 1 once the head
					// is a fade distance past it: with near 4 and fade 8, a distance of 8 gives
					// 0.5. The age fade falls from 1 at launch to 0 after FadeTicks. Their product
					// narrows the fan as the head closes in or ages.
					double distanceFade = Mth.m_14008_((aim.m_82553_() - VisageTuningValues.get(boss, "HarpoonFanNearDistance")) / VisageTuningValues.get(boss, "HarpoonFanFadeDistance"), 0.0, 1.0);
					double ageFade = Mth.m_14008_(1.0 - flightAge / VisageTuningValues.get(boss, "HarpoonFanFadeTicks"), 0.0, 1.0);
					double routeWidth = (defensive ? VisageTuningValues.get(boss, "ShieldFanWidth") : VisageTuningValues.get(boss, "HarpoonFanWidth")) * distanceFade * ageFade;
					// Without a stored angle, the lane index picks one of 8 directions, half a
					// step off the axes: lane 0 gives π/8, and lane 2 gives π/2 + π/8.
					double laneAngle = vh.getPersistentData().m_128441_("VisageLaneAngle") ? vh.getPersistentData().m_128459_("VisageLaneAngle") : Math.floorMod(vh.getPersistentData().m_128451_("VisageLane"), 8) * (Math.PI / 4.0) + Math.PI / 8.0;
					Vec3 routeSide = new Vec3(vh.getPersistentData().m_128459_("VisageRouteSideX"), vh.getPersistentData().m_128459_("VisageRouteSideY"), vh.getPersistentData().m_128459_("VisageRouteSideZ"));
					Vec3 routeUp = new Vec3(vh.getPersistentData().m_128459_("VisageRouteUpX"), vh.getPersistentData().m_128459_("VisageRouteUpY"), vh.getPersistentData().m_128459_("VisageRouteUpZ"));
					// The vertical lane offset is scaled by 0.72, which makes the fan flatter than
					// it is wide.
					Vec3 routedAim = aim.m_82549_(routeSide.m_82490_(Math.cos(laneAngle) * routeWidth)).m_82549_(routeUp.m_82490_(Math.sin(laneAngle) * routeWidth * 0.72));
					boolean weakGuidance = flightAge >= strongTrackingTicks;
					// Late flight steers weakly; before that, shield heads use their own steering
					// and attack heads steer harder the closer they are.
					double steering = weakGuidance ? lateSteering : defensive ? VisageTuningValues.get(boss, "ShieldHarpoonSteering") : Math.min(1.0, VisageTuningValues.get(boss, "HarpoonStrongSteering") + (1.0 - distanceFade) * VisageTuningValues.get(boss, "HarpoonNearSteeringBonus"));
					Vec3 previous = new Vec3(vh.getPersistentData().m_128459_("VisageFlightX"), vh.getPersistentData().m_128459_("VisageFlightY"), vh.getPersistentData().m_128459_("VisageFlightZ"));
					// A stored heading that is missing, zero or non-finite falls back to the
					// head's look vector.
					boolean hasPrevious = Double.isFinite(previous.m_82556_()) && previous.m_82556_() >= 1.0e-8;
					if (!hasPrevious)
						previous = vh.m_20154_();
					Vec3 desired = routedAim.m_82556_() < 1.0e-8 ? vh.m_20154_() : routedAim.m_82541_();
					boolean wasWeakened = vh.getPersistentData().m_128471_("VisageGuidanceWeakened");
					boolean straightRoar = roar && (vh.getPersistentData().m_128471_("VisageRoarUnguided") || victim == null);
					// Blends the old heading with the desired one by the steering weight: 1 turns
					// straight at the target, and 0 keeps the current course. Unguided roar heads
					// hold their course, and the first tick takes the desired direction directly.
					Vec3 direction = straightRoar ? previous : !hasPrevious ? desired : previous.m_82541_().m_82490_(1.0 - steering).m_82549_(desired.m_82490_(steering));
					if (direction.m_82556_() < 1.0e-8)
						direction = desired;
					direction = direction.m_82541_();
					vh.getPersistentData().m_128347_("VisageFlightX", direction.f_82479_);
					vh.getPersistentData().m_128347_("VisageFlightY", direction.f_82480_);
					vh.getPersistentData().m_128347_("VisageFlightZ", direction.f_82481_);
					float flightYaw = (float) (Math.atan2(direction.f_82481_, direction.f_82479_) * (180.0 / Math.PI)) - 90.0f;
					vh.m_146922_(flightYaw);
					vh.m_5618_(flightYaw);
					// Once guidance weakens, the flag stays set on later ticks, and the rotation
					// follows the flight path instead of the victim. The smoke and sound cue plays
					// only on the first weakened tick, and never for straight roar flight.
					if (weakGuidance || straightRoar) {
						vh.getPersistentData().m_128379_("VisageGuidanceWeakened", true);
						if (roar)
							vh.getPersistentData().m_128379_("VisageRoarCommitted", true);
						vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimEntityId, -1);
						vh.m_5616_(flightYaw);
						vh.m_146926_((float) -Math.toDegrees(Math.atan2(direction.f_82480_, Math.sqrt(direction.f_82479_ * direction.f_82479_ + direction.f_82481_ * direction.f_82481_))));
						if (!wasWeakened && !straightRoar) {
							Vec3 cue = vh.m_20191_().m_82399_();
							vl.m_8767_(ParticleTypes.f_123747_, cue.f_82479_, cue.f_82480_, cue.f_82481_, 1, 0, 0, 0, 0);
							vl.m_5594_(null, vh.m_20183_(), SoundEvents.f_11744_, SoundSource.HOSTILE, 1.1F, 0.75F);
						}
					}
					// Splits the move into steps of at most 0.30 blocks, so fast heads cannot skip
					// thin blocks or small targets. A speed of 1.0 gives 4 steps of 0.25.
					int steps = Math.max(1, (int) Math.ceil(speed / 0.30));
					Vec3 step = direction.m_82490_(speed / steps);
					boolean blocked = false;
					boolean hit = false;
					for (int i = 0; i < steps; i++) {
						Vec3 from = vh.m_20191_().m_82399_();
						Vec3 to = from.m_82549_(step);
						AABB travelBox = vh.m_20191_().m_82369_(step).m_82406_(0.015);
						// Defensive heads check the corridor without breaking anything, so any
						// block stops them.
						if (!corridor.clear(travelBox, !defensive)) {
							blocked = true;
							break;
						}
						// A roar head catches the eligible entity nearest the step's start: one
						// whose slightly grown box contains the start or is crossed by the step.
						// Ties go to the lower entity id.
						if (roar) {
							LivingEntity caught = null;
							double nearest = Double.POSITIVE_INFINITY;
							for (LivingEntity candidate : vl.m_6443_(LivingEntity.class, travelBox.m_82400_(vh.m_20205_() * 0.5), eligible)) {
								AABB catchBox = candidate.m_20191_().m_82400_(vh.m_20205_() * 0.45);
								Optional<Vec3> intersection = catchBox.m_82371_(from, to);
								double distance = catchBox.m_82390_(from) ? 0.0 : intersection.isPresent() ? from.m_82557_(intersection.get()) : Double.POSITIVE_INFINITY;
								if (distance < nearest || distance == nearest && caught != null && candidate.m_19879_() < caught.m_19879_()) {
									nearest = distance;
									caught = candidate;
								}
							}
							if (caught != null) {
								victim = caught;
								targetPoint = victim.m_20191_().m_82399_();
								vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimUUID, victim.m_20149_());
								vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_VictimEntityId, victim.m_19879_());
								vh.m_6710_(victim);
								hit = true;
								break;
							}
						} else {
							// Here the victim cannot be null, because a non-roar head without a
							// victim was released earlier.
							AABB catchBox = victim.m_20191_().m_82400_(vh.m_20205_() * 0.45);
							if (catchBox.m_82390_(from) || catchBox.m_82371_(from, to).isPresent()) {
								hit = true;
								break;
							}
						}
						// The head only moves after both checks pass, so it stops at the point of
						// a block or a catch.
						vh.m_6034_(vh.m_20185_() + step.f_82479_, vh.m_20186_() + step.f_82480_, vh.m_20189_() + step.f_82481_);
					}
					if (blocked) {
						int blockedTicks = vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_BlockedTicks) + 1;
						vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_BlockedTicks, blockedTicks);
						// Defensive and roar heads give up on the first blocked tick. Others wait
						// the tuned number of blocked ticks and keep their position meanwhile.
						if (defensive || roar || blockedTicks >= (int) VisageTuningValues.get(boss, "HarpoonBlockedFlightTicks")) {
							VisageHarpoonReleaseProcedure.execute(world, vh);
							vh.m_146870_();
						}
						return;
					}
					vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_BlockedTicks, 0);
					if (hit) {
						ArrayList<VisageHarpoonEntity> heldHeads = attachments.live(victim);
						// A victim already holding the maximum number of live heads rejects this
						// one.
						if (heldHeads.size() >= maxAttachedHeads) {
							VisageHarpoonReleaseProcedure.execute(world, vh);
							vh.m_146870_();
							return;
						}
						vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_Stage, 1);
						// Appending keeps any existing primary in first place, so a new head
						// becomes primary only on a victim with no heads.
						heldHeads.add(vh);
						attachments.store(victim, heldHeads);
						vh.getPersistentData().m_128405_("VisagePierceTicks", 0);
						vh.getPersistentData().m_128405_("VisagePierceStacks", 0);
						// Starting the countdown at the full interval matches the loop sound that
						// may play right below.
						vh.getPersistentData().m_128405_("VisageReelSoundTicks", reelSoundIntervalTicks);
						if (roar) {
							// A roar head gets a fresh warning period and its health capped at the
							// tuned latched value.
							vh.getPersistentData().m_128405_("VisageLatchAge", 0);
							vh.m_21153_(Math.min(vh.m_21223_(), latchedRoarHealth));
							vh.f_19802_ = 0;
						}
						if (!latchAnchor.place(victim)) {
							VisageHarpoonReleaseProcedure.execute(world, vh);
							vh.m_146870_();
							return;
						}
						VisageSfxLatchProcedure.execute(world, vh);
						if (heldHeads.get(0) == vh)
							VisageSfxHarpoonLoopProcedure.execute(world, vh);
					}
				} else if (stage == 1) {
					// The victim is non-null here, because a head past flight without a victim was
					// released earlier. A head missing from the live list, such as one cut off by
					// the cap, is ended.
					ArrayList<VisageHarpoonEntity> heldHeads = attachments.live(victim);
					if (!heldHeads.contains(vh)) {
						VisageHarpoonReleaseProcedure.execute(world, vh);
						vh.m_146870_();
						return;
					}
					// Storing again drops dead heads from the list and extends GrabUntil by the
					// primary's remaining life.
					attachments.store(victim, heldHeads);
					boolean primaryGrabber = vh.m_20148_().equals(victim.getPersistentData().m_128342_("VisageGrabber"));
					if (!latchAnchor.place(victim)) {
						VisageHarpoonReleaseProcedure.execute(world, vh);
						vh.m_146870_();
						return;
					}
					// The counter is clamped to [0, interval] and then incremented, so with an
					// interval of 20 it counts 1 to 20 and is reset when it reaches 20.
					int pierceTicks = Math.min(pierceIntervalTicks, Math.max(0, vh.getPersistentData().m_128451_("VisagePierceTicks"))) + 1;
					vh.getPersistentData().m_128405_("VisagePierceTicks", pierceTicks);
					if (primaryGrabber) {
						int reelSoundTicks = vh.getPersistentData().m_128451_("VisageReelSoundTicks") - 1;
						if (reelSoundTicks <= 0) {
							VisageSfxHarpoonLoopProcedure.execute(world, vh);
							reelSoundTicks = reelSoundIntervalTicks;
						}
						vh.getPersistentData().m_128405_("VisageReelSoundTicks", reelSoundTicks);
					}
					// During a roar head's warning period it stays anchored and its counters
					// advance, but it does no damage, reeling or consuming. Since the pierce
					// counter saturates, the first pierce lands on the tick the warning ends.
					if (roar) {
						int latchAge = vh.getPersistentData().m_128451_("VisageLatchAge");
						if (latchAge < latchWarningTicks) {
							vh.getPersistentData().m_128405_("VisageLatchAge", latchAge + 1);
							return;
						}
					}
					if (pierceTicks >= pierceIntervalTicks) {
						vh.getPersistentData().m_128405_("VisagePierceTicks", 0);
						// Each successful pierce adds one unit of damage. With attack 10 and
						// divisor 4, the unit is 2.5, so the third pierce (stacks 2) deals 7.5,
						// capped at MaxPierceDamage. A non-finite attack value gives 0, and then
						// no damage is dealt.
						int stacks = Mth.m_14045_(vh.getPersistentData().m_128451_("VisagePierceStacks"), 0, 1_000_000);
						double biteForce = boss.m_21133_(Attributes.f_22281_);
						double unit = Double.isFinite(biteForce) ? Math.max(0.0, biteForce / pierceAttackDivisor) : 0.0;
						float damage = (float) Math.min(maxPierceDamage, unit * (stacks + 1.0));
						if (damage > 0.0F) {
							// Uses the mod's visage_piercing damage type, with the head as the
							// direct source and the boss as the attacker.
							DamageSource piercing = new DamageSource(vl.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("deaceased:visage_piercing"))), vh, boss);
							Vec3 motionBeforePierce = victim.m_20184_();
							if (victim.m_6469_(piercing, damage)) {
								// Keep the victim's motion from before the hit so the reel is not interrupted.
								victim.m_20256_(motionBeforePierce);
								victim.f_19812_ = true;
								victim.f_19864_ = true;
								vh.getPersistentData().m_128405_("VisagePierceStacks", Math.min(1_000_000, stacks + 1));
								EnchantmentHelper.m_44823_(victim, vh);
								// Reactions to the hit can kill or release the head, so it is
								// checked again before continuing.
								if (!vh.m_6084_() || vh.m_213877_() || vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released)) {
									VisageHarpoonReleaseProcedure.execute(world, vh);
									vh.m_146870_();
									return;
								}
							}
							// The victim's death ends the head whether or not this pierce landed.
							if (!victim.m_6084_()) {
								VisageHarpoonReleaseProcedure.execute(world, vh);
								vh.m_146870_();
								return;
							}
						}
					}
					// The primary head consumes the victim once the boss's box touches the
					// victim's.
					if (primaryGrabber && boss.m_20191_().m_82381_(victim.m_20191_())) {
						VisageConsumeProcedure.execute(world, boss, victim);
						VisageHarpoonReleaseProcedure.execute(world, vh);
						vh.m_146870_();
						return;
					}
					Vec3 mouth = boss.m_20191_().m_82399_();
					Vec3 reel = mouth.m_82546_(targetPoint);
					// The pull points from the victim's center to the boss's center, with length
					// HarpoonReelSpeed. It is zero if the two centers coincide.
					Vec3 pull = reel.m_82556_() < 1.0e-8 ? Vec3.f_82478_ : reel.m_82541_().m_82490_(VisageTuningValues.get(boss, "HarpoonReelSpeed"));
					Entity pulled = victim.m_20159_() ? victim.m_20201_() : victim;
					// Sweeps the pulled entity's box along this tick's pull. Non-defensive heads
					// may break blocks on the way.
					boolean clear = corridor.clear(pulled.m_20191_().m_82369_(pull).m_82406_(0.015), !defensive);
					// Shield heads also need a block-free line from the boss's center to the
					// victim.
					if (defensive) {
						BlockHitResult tetherHit = vl.m_45547_(new ClipContext(mouth, targetPoint, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, boss));
						clear = clear && tetherHit.m_6662_() == HitResult.Type.MISS;
					}
					if (!clear) {
						int blockedTicks = vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_BlockedTicks) + 1;
						vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_BlockedTicks, blockedTicks);
						// Roar heads let go on the first blocked reel tick. Others wait for their
						// tuned blocked-reel limit, and the victim is not pulled meanwhile.
						if (roar || blockedTicks >= (defensive ? (int) VisageTuningValues.get(boss, "ShieldBlockedReelTicks") : (int) VisageTuningValues.get(boss, "HarpoonBlockedReelTicks"))) {
							VisageHarpoonReleaseProcedure.execute(world, vh);
							vh.m_146870_();
						}
						return;
					}
					vh.m_20088_().m_135381_(VisageHarpoonEntity.DATA_BlockedTicks, 0);
					// Secondary heads anchor, pierce and track blockage, but only the primary
					// moves the victim.
					if (!primaryGrabber)
						return;
					pulled.m_20256_(pull);
					pulled.f_19812_ = true;
					pulled.f_19864_ = true;
					pulled.f_19789_ = 0.0F;
					victim.f_19789_ = 0.0F;
				} else {
					// Any stage other than 0 or 1 ends the head.
					VisageHarpoonReleaseProcedure.execute(world, vh);
					vh.m_146870_();
				}
				return;
			}
		}
	}
}
