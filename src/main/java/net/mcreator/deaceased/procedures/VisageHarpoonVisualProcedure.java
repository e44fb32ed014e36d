package net.mcreator.deaceased.procedures;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.init.DeaceasedModParticleTypes;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// While the harpoon is out, this client-side procedure draws a tether from its owner to the harpoon out of
// camera-facing ribbon particles using the tongue sprite, plus barb particles when the camera is close.
// The spine is capped at 128 segments and is thinned further when the owner has many active heads.
public class VisageHarpoonVisualProcedure {
	/**
	 * Client-side only. Nothing is drawn for a released or dead harpoon, or when the owner id does
	 * not resolve to a live entity. Each call spawns a fresh set of one-tick particles, so the
	 * tether is redrawn on every call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_() && entity instanceof VisageHarpoonEntity vh) {
			// Resolve the owner on the client so the tether starts at its rendered position.
			if (world.m_5776_() && world instanceof Level _lvl) {
				if (vh.m_6084_() && !vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Released)) {
					Entity visualOwner = _lvl.m_6815_(vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_OwnerEntityId));
					if (visualOwner == null || !visualOwner.m_6084_())
						return;
					// The visible start is spread around the owner's torso using the harpoon UUID as a
					// deterministic offset, so several harpoons do not emerge from the same point.
					double seed = Math.floorMod(vh.m_20148_().hashCode(), 4096) / 4096.0 * Math.PI * 2.0;
					double bodyYaw = Math.toRadians(visualOwner instanceof LivingEntity living ? living.f_20883_ : visualOwner.m_146908_());
					Vec3 ownerSide = new Vec3(Math.cos(bodyYaw), 0.0, Math.sin(bodyYaw));
					Vec3 start = visualOwner.m_20191_().m_82399_()
							.m_82549_(ownerSide.m_82490_(visualOwner.m_20205_() * 0.18 * Math.cos(seed)))
							.m_82520_(0.0, visualOwner.m_20206_() * 0.07 * Math.sin(seed), 0.0);
					Vec3 end = vh.m_20191_().m_82399_();
					Vec3 line = end.m_82546_(start);
					double length = line.m_82553_();
					// Also guards the division by length below.
					if (length < 0.05)
						return;
					Vec3 camera = Minecraft.m_91087_().f_91063_.m_109153_().m_90583_();
					// Projects the camera onto the straight start/end line and clamps it to the
					// segment. The result gives the closest point for the distance culling,
					// ignoring the curve.
					double nearProgress = Mth.m_14008_(camera.m_82546_(start).m_82526_(line) / line.m_82556_(), 0.0, 1.0);
					double cameraDistanceSq = start.m_82549_(line.m_82490_(nearProgress)).m_82557_(camera);
					// Skip tethers whose closest point is more than 96 blocks from the camera.
					if (cameraDistanceSq > 96.0 * 96.0)
						return;
					// Within 48 blocks the tether gets denser sampling and barbs.
					boolean near = cameraDistanceSq < 48.0 * 48.0;
					// Stage 1 means the harpoon has latched on; the tether then bends and moves less.
					boolean latched = vh.m_20088_().m_135370_(VisageHarpoonEntity.DATA_Stage) == 1;
					
					Vec3 normal = line.m_82490_(1.0 / length);
					// Build a stable orthonormal basis around the straight start/end axis.
					Vec3 sideCandidate = normal.m_82537_(new Vec3(0.0, 1.0, 0.0));
					// A vertical tether makes the cross product with world up zero, so the X axis
					// is used instead.
					Vec3 side = sideCandidate.m_82556_() < 1.0E-8 ? new Vec3(1.0, 0.0, 0.0) : sideCandidate.m_82541_();
					Vec3 up = side.m_82537_(normal).m_82541_();
					// Bounded bend and ripple amplitudes; a latched tether is tighter and slower.
					double bend = Math.min(latched ? 0.10 : 2.10, length * (latched ? 0.004 : 0.075));
					double ripple = Math.min(latched ? 0.045 : 0.3, length * 0.018);
					double clock = _lvl.m_46467_() * (latched ? 0.12 : 0.2) + seed;
					// Point on the animated tether at the given progress (0 at the owner, 1 at the harpoon).
					interface VisageTether {
						Vec3 point(double positionAlongLine);
					}
					VisageTether tether = t -> {
						// The sine envelope keeps both ends fixed.
						double envelope = Math.sin(Math.PI * t);
						// 5π across the length gives 2.5 ripple wavelengths. The clock term moves
						// them along each tick.
						double wave = t * Math.PI * 5.0 - clock;
						double sideways = envelope * (bend * Math.cos(seed) + ripple * Math.sin(wave));
						double vertical = envelope * (bend * 0.45 * Math.sin(seed) + ripple * 0.65 * Math.cos(wave));
						return start.m_82549_(line.m_82490_(t)).m_82549_(side.m_82490_(sideways)).m_82549_(up.m_82490_(vertical));
					};
					// At least 1, which keeps the divisions by activeHeads below safe.
					int activeHeads = visualOwner instanceof GreatVisageEntity visualBoss
							? Math.max(1, visualBoss.m_20088_().m_135370_(GreatVisageEntity.DATA_MainTentacles)
							+ visualBoss.m_20088_().m_135370_(GreatVisageEntity.DATA_ShieldTentacles)
							+ visualBoss.m_20088_().m_135370_(GreatVisageEntity.DATA_ActiveMinions))
							: 1;
					// Thin the spine and barbs when the owner has more than 8 active heads.
					int spineLimit = near ? 128 : 56;
					int barbParticleLimit = near ? 30 : 0;
					if (activeHeads > 8) {
						// For example, 20 heads gives spine max(32, 60) = 60 and barbs 240 / 20 =
						// 12 particles, which is 6 barbs.
						spineLimit = Math.min(spineLimit, Math.max(32, 1200 / activeHeads));
						barbParticleLimit = Math.min(barbParticleLimit, 240 / activeHeads);
					}
					int maxBarbs = barbParticleLimit / 2;
					// Segment count is between 1 and spineLimit - 1. A near 10-block tether uses
					// ceil(10 / 0.24) = 42 segments. The loop visits samples + 1 points.
					int samples = Math.max(1, Math.min(spineLimit - 1, (int) Math.ceil(length / (near ? 0.24 : 0.45))));
					int barbs = 0;
					for (int s = 0; s <= samples; s++) {
						double progress = (double) s / samples;
						Vec3 pos = tether.point(progress);
						// Estimate the curve tangent numerically.
						double before = Math.max(0.0, progress - 0.005);
						double after = Math.min(1.0, progress + 0.005);
						Vec3 tangent = tether.point(after).m_82546_(tether.point(before)).m_82541_();
						if (s < samples) {
							Vec3 next = tether.point((double) (s + 1) / samples);
							// Each segment is a camera-facing ribbon quad between two curve points.
							class TetherSegment extends TextureSheetParticle {
								private final Vec3 a;
								private final Vec3 b;
								private final float halfWidth = 0.15F;

								TetherSegment(Vec3 from, Vec3 to) {
									super((ClientLevel) _lvl, (from.f_82479_ + to.f_82479_) * 0.5,
											(from.f_82480_ + to.f_82480_) * 0.5, (from.f_82481_ + to.f_82481_) * 0.5);
									this.a = from;
									this.b = to;
									// Each segment lives one tick with no gravity, collision or
									// motion. The next call replaces it.
									this.f_107225_ = 1;
									this.f_107226_ = 0;
									this.f_107219_ = false;
									this.f_107217_ = 0;
									this.f_107216_ = 0;
									this.f_107215_ = 0;
									AbstractTexture particleTexture = Minecraft.m_91087_().m_91097_().m_118506_(TextureAtlas.f_118260_);
									if (particleTexture instanceof TextureAtlas atlas) {
										// Use the tongue sprite from the particle atlas.
										m_108337_(atlas.m_118316_(new ResourceLocation("deaceased:tougue")));
									} else {
										m_107274_();
									}
									// The box is inflated by 0.60 to match the widest ribbon
									// half-width, so culling does not drop a visible edge.
									m_107259_(new AABB(from, to).m_82400_(0.60));
								}

								@Override
								public ParticleRenderType m_7556_() {
									return ParticleRenderType.f_107431_;
								}

								@Override
								public void m_5744_(VertexConsumer buffer, Camera view, float partialTicks) {
									if (!m_107276_())
										return;
									Vec3 cam = view.m_90583_();
									Vec3 axis = b.m_82546_(a).m_82541_();
									// Crossing the view vector with the segment axis gives a width
									// that faces the camera. The two fallbacks cover a camera
									// lined up with the segment and a vertical segment.
									Vec3 width = cam.m_82546_(a.m_82549_(b).m_82490_(0.5)).m_82537_(axis);
									if (width.m_82556_() < 1.0E-8)
										width = axis.m_82537_(new Vec3(0, 1, 0));
									if (width.m_82556_() < 1.0E-8)
										width = new Vec3(1, 0, 0);
									// Grow the ribbon with view distance so it stays visible far away,
									// clamped between halfWidth and 0.6 blocks.
									double viewDistance = cam.m_82554_(a.m_82549_(b).m_82490_(0.5));
									double fovScale = Math.tan(Math.toRadians(Minecraft.m_91087_().f_91066_.m_231837_().m_231551_() * 0.5));
									double visibleHalfWidth = Math.max(halfWidth, Math.min(0.6,
											viewDistance * fovScale * 1.6 / Math.max(1, Minecraft.m_91087_().m_91268_().m_85442_())));
									width = width.m_82541_().m_82490_(visibleHalfWidth);
									// Slightly extend consecutive samples to bridge numerical joints.
									Vec3 first = a.m_82546_(axis.m_82490_(0.04)).m_82546_(cam);
									Vec3 last = b.m_82549_(axis.m_82490_(0.04)).m_82546_(cam);
									int light = m_6355_(partialTicks);
									// Only the band from 40/256 to 200/256 of the sprite height is
									// mapped onto the ribbon.
									float vBottom = Mth.m_14179_(40.0F / 256.0F, m_5951_(), m_5950_());
									float vTop = Mth.m_14179_(200.0F / 256.0F, m_5951_(), m_5950_());
									// Vertices are given relative to the camera position, since
									// cam was subtracted from both endpoints.
									vertex(buffer, first.m_82546_(width), m_5970_(), vBottom, light);
									vertex(buffer, last.m_82546_(width), m_5952_(), vBottom, light);
									vertex(buffer, last.m_82549_(width), m_5952_(), vTop, light);
									vertex(buffer, first.m_82549_(width), m_5970_(), vTop, light);
								}

								private void vertex(VertexConsumer buffer, Vec3 p, float u, float v, int light) {
									buffer.m_5483_(p.f_82479_, p.f_82480_, p.f_82481_).m_7421_(u, v)
											.m_85950_(1.0F, 1.0F, 1.0F, 1.0F).m_85969_(light).m_5752_();
								}
							}
							Minecraft.m_91087_().f_91061_.m_107344_(new TetherSegment(pos, next));
						}
						// Near tethers longer than 4 blocks get a two-particle barb every eighth sample,
						// away from the ends, up to maxBarbs.
						if (near && length > 4.0 && s % 8 == 4 && progress > 0.10 && progress < 0.90 && barbs < maxBarbs) {
							double twist = seed + s * 0.9;
							// The thorn direction turns 0.9 rad around the tether per sample and
							// leans back along the tangent.
							Vec3 thorn = side.m_82490_(Math.cos(twist)).m_82549_(up.m_82490_(Math.sin(twist)))
									.m_82549_(tangent.m_82490_(-0.35)).m_82541_();
							for (int joint = 1; joint <= 2; joint++) {
								Vec3 barb = pos.m_82549_(thorn.m_82490_(joint * 0.13));
								// The thorn direction is passed as the particle's velocity
								// arguments.
								_lvl.m_6493_(DeaceasedModParticleTypes.TOUGUE.get(), true,
										barb.f_82479_, barb.f_82480_, barb.f_82481_,
										thorn.f_82479_, thorn.f_82480_, thorn.f_82481_);
							}
							barbs++;
						}
					}
				}
			}
		}
	}
}
