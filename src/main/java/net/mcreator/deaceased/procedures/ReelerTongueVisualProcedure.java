/*
 * On the client, reads owner and victim entity ids from the tongue's DATA_numid and snaps a
 * capturing tongue onto the victim's center, facing its owner. If the owner is alive, it adds a
 * one-tick particle that draws the tongue as a textured ribbon from the owner to the victim, or to
 * the tongue. The ReelerVisualTick stamp limits this to one new ribbon per game tick, and each
 * ribbon expires after one tick so the next one replaces it. Rendering reads positions with
 * partial ticks, so the ribbon follows moving entities between ticks.
 */
package net.mcreator.deaceased.procedures;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReelerTongueVisualProcedure {

	private static final ResourceLocation RIBBON_SPRITE = new ResourceLocation("deaceased:tougue");

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide() || !(entity instanceof TougueentityEntity tongue) || !(world instanceof ClientLevel level) || !tongue.isAlive())
			return;
		// DATA_numid is colon-separated, and its first two fields are the integer ids of the owner
		// and the victim. A shorter or non-numeric value aborts.
		String[] numeric = tongue.getEntityData().get(TougueentityEntity.DATA_numid).split(":");
		if (numeric.length < 2)
			return;
		int ownerId;
		int victimId;
		try {
			ownerId = Integer.parseInt(numeric[0]);
			victimId = Integer.parseInt(numeric[1]);
		} catch (NumberFormatException ignored) {
			return;
		}
		ReelerEntity owner = level.getEntity(ownerId) instanceof ReelerEntity reeler && reeler.isAlive() ? reeler : null;
		Entity victim = level.getEntity(victimId);
		boolean captured = tongue.getEntityData().get(TougueentityEntity.DATA_capture);
		if (captured && victim != null && victim.isAlive()) {
			// atan2 gives the angle from +X toward +Z, and subtracting 90 turns it into a yaw
			// facing the owner. For example, an owner directly +Z of the victim gives 90 − 90 = 0.
			float wrapYaw = owner != null
					? (float) (Math.toDegrees(Math.atan2(owner.getZ() - victim.getZ(), owner.getX() - victim.getX())) - 90D)
					: tongue.getYRot();
			tongue.setYRot(wrapYaw);
			tongue.yBodyRot = wrapYaw;
			tongue.setYHeadRot(wrapYaw);
			Vec3 anchor = victim.getBoundingBox().getCenter();
			// Lowering by half the tongue's height puts its box center on the victim's center.
			tongue.setPos(anchor.x, anchor.y - tongue.getBbHeight() * 0.5D, anchor.z);
			tongue.setDeltaMovement(Vec3.ZERO);
		}
		// Without a live owner, only the snapping above happens.
		if (owner == null)
			return;
		if (!tongue.getPersistentData().contains("ReelerTongue_visualWidth"))
			ReelerTongueSettingsProcedure.execute(tongue);
		long tick = level.getGameTime();
		if (tongue.getPersistentData().contains("ReelerVisualTick") && tongue.getPersistentData().getLong("ReelerVisualTick") == tick)
			return;
		tongue.getPersistentData().putLong("ReelerVisualTick", tick);
		// One-tick particle that draws the tongue as a camera-facing ribbon from the owner to the target
		class TongueRibbon extends TextureSheetParticle {
			private TongueRibbon() {
				// The box set below spans the owner and the tongue plus 3 blocks, so it covers the
				// whole ribbon rather than just the spawn point.
				super(level, tongue.getX(), tongue.getY(), tongue.getZ());
				this.lifetime = 1;
				this.gravity = 0F;
				this.hasPhysics = false;
				this.xd = 0D;
				this.yd = 0D;
				this.zd = 0D;
				AbstractTexture texture = Minecraft.getInstance().getTextureManager().getTexture(TextureAtlas.LOCATION_PARTICLES);
				// If the particle atlas is not a TextureAtlas, the particle removes itself and
				// draws nothing.
				if (texture instanceof TextureAtlas atlas)
					setSprite(atlas.getSprite(RIBBON_SPRITE));
				else
					remove();
				setBoundingBox(new AABB(owner.position(), tongue.position()).inflate(3D));
			}

			@Override
			public ParticleRenderType getRenderType() {
				return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
			}

			@Override
			public void render(VertexConsumer consumer, Camera camera, float partialTicks) {
				if (!isAlive() || !owner.isAlive() || !tongue.isAlive() || tongue.isRemoved())
					return;
				// The ribbon starts at 70% of the owner's height, capped at 1 block above its
				// feet.
				Vec3 start = owner.getPosition(partialTicks).add(0D, Math.min(1D, owner.getBbHeight() * 0.7D), 0D);
				boolean capturedRibbon = tongue.getEntityData().get(TougueentityEntity.DATA_capture);
				Vec3 end = capturedRibbon && victim != null && victim.isAlive()
						? victim.getPosition(partialTicks).add(0D, victim.getBbHeight() * 0.5D, 0D)
						: tongue.getPosition(partialTicks).add(0D, tongue.getBbHeight() * 0.5D, 0D);
				Vec3 wrapPoint = null;
				String[] wrapData = tongue.getEntityData().get(TougueentityEntity.DATA_numid).split(":");
				// Fields three to five of DATA_numid hold an optional bend point for the ribbon
				if (capturedRibbon && wrapData.length == 5) {
					try {
						Vec3 candidate = new Vec3(Double.parseDouble(wrapData[2]), Double.parseDouble(wrapData[3]), Double.parseDouble(wrapData[4]));
						// The bend point is used only if it is finite and within 128 blocks of the
						// end point.
						if (Double.isFinite(candidate.lengthSqr()) && candidate.distanceToSqr(end) < 128D * 128D)
							wrapPoint = candidate;
					} catch (NumberFormatException ignored) {
					}
				}
				List<Vec3> path = wrapPoint == null ? List.of(start, end) : List.of(start, wrapPoint, end);
				int segments = path.size() - 1;
				for (int segment = 0; segment < segments; segment++) {
					Vec3 first = path.get(segment);
					Vec3 last = path.get(segment + 1);
					Vec3 direction = last.subtract(first);
					double length = direction.length();
					if (length < 0.01D)
						continue;
					Vec3 cameraPos = camera.getPosition();
					// t projects the camera onto the segment and is clamped to 0–1. Segments whose
					// nearest point is over 96 blocks from the camera are skipped.
					double t = Mth.clamp(cameraPos.subtract(first).dot(direction) / direction.lengthSqr(), 0D, 1D);
					if (first.add(direction.scale(t)).distanceToSqr(cameraPos) > 96D * 96D)
						continue;
					Vec3 axis = direction.scale(1D / length);
					// The side vector is perpendicular to both the segment and the line to the
					// camera, so the ribbon faces the viewer. Fallbacks cover a camera sitting on
					// the segment's line and a vertical segment.
					Vec3 side = cameraPos.subtract(first.add(last).scale(0.5D)).cross(axis);
					if (side.lengthSqr() < 1.0E-8D)
						side = axis.cross(new Vec3(0D, 1D, 0D));
					if (side.lengthSqr() < 1.0E-8D)
						side = new Vec3(1D, 0D, 0D);
					// The side is a half width clamped to 0.03–0.5, so the ribbon is twice that
					// wide.
					side = side.normalize().scale(Mth.clamp(tongue.getPersistentData().getDouble("ReelerTongue_visualWidth"), 0.03D, 0.5D));
					// Strips are about 0.3 blocks long, from 1 to 192 of them; a 3-block segment
					// gives 10.
					int strips = Math.min(192, Math.max(1, (int) Math.ceil(length / 0.3D)));
					int light = getLightColor(partialTicks);
					// Only the part of the sprite's V range between 0.15625 and 0.78125 is drawn.
					float vMin = Mth.lerp(0.15625F, getV0(), getV1());
					float vMax = Mth.lerp(0.78125F, getV0(), getV1());
					for (int strip = 0; strip < strips; strip++) {
						// Vertices are given relative to the camera.
						Vec3 a = first.add(direction.scale((double) strip / strips)).subtract(cameraPos);
						Vec3 b = first.add(direction.scale((double) (strip + 1) / strips)).subtract(cameraPos);
						// Each strip spans the full U range, so the texture repeats every strip.
						vertex(consumer, a.subtract(side), this.getU0(), vMin, light);
						vertex(consumer, b.subtract(side), this.getU1(), vMin, light);
						vertex(consumer, b.add(side), this.getU1(), vMax, light);
						vertex(consumer, a.add(side), this.getU0(), vMax, light);
					}
				}
			}

			private void vertex(VertexConsumer consumer, Vec3 position, float u, float v, int light) {
				consumer.vertex(position.x, position.y, position.z).uv(u, v).color(1F, 1F, 1F, 1F).uv2(light).endVertex();
			}
		}
		// The particle engine takes the ribbon, and its lifetime of 1 lets it expire on the next
		// tick.
		Minecraft.getInstance().particleEngine.add(new TongueRibbon());
	}
}
