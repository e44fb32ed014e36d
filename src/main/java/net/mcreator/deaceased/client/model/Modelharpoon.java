/*
 * Builds a two-plane harpoon model and turns its controller part each frame to point at the entity
 * it has hooked. The victim's id comes from the harpoon's synced entity data. Both positions are
 * interpolated between ticks, and the direction between their vertical centres becomes the
 * controller's yaw and pitch. Without a usable victim, the incoming head yaw and pitch are used
 * instead.
 */
package net.mcreator.deaceased.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelharpoon<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deaceased", "modelharpoon"), "main");
	public final ModelPart controller;
	public final ModelPart spear;

	public Modelharpoon(ModelPart root) {
		this.controller = root.m_171324_("controller");
		this.spear = this.controller.m_171324_("spear");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// This π turn about Y stays in the final yaw, because the animation step starts from the
		// baked pose.
		PartDefinition controller = partdefinition.m_171599_("controller", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, 21.0F, 6.0F, 0.0F, 3.1416F, 0.0F));

		PartDefinition spear = controller.m_171599_("spear", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -10.0F, 0.0F, 0.0F, 24.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -2.2689F));

		// A flat plane the same size as the spear, turned 90 degrees about Z so that it crosses
		// the spear plane at right angles.
		spear.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(1.0F, -13.0F, -28.0F, 0.0F, 24.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 0.0F, 28.0F, 0.0F, 0.0F, 1.5708F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		PartPose rest = this.controller.m_233566_();
		// Non-finite inputs fall back to 0, and these are the angles kept when no victim direction
		// is found.
		float relativeYaw = Float.isFinite(netHeadYaw) ? netHeadYaw : 0F;
		float targetPitch = Float.isFinite(headPitch) ? headPitch : 0F;

		if (entity instanceof VisageHarpoonEntity harpoon) {
			// Fraction of the way into the current tick: ageInTicks 100.4 with f_19797_ 100 gives
			// 0.4.
			float partialTick = Mth.m_14036_(ageInTicks - harpoon.f_19797_, 0F, 1F);
			Entity victim = harpoon.m_9236_().m_6815_(harpoon.m_20088_().m_135370_(VisageHarpoonEntity.DATA_VictimEntityId));
			if (victim != null && victim.m_6084_() && !victim.m_213877_()) {
				double dx = Mth.m_14139_(partialTick, victim.f_19790_, victim.m_20185_()) - Mth.m_14139_(partialTick, harpoon.f_19790_, harpoon.m_20185_());
				// Measures from the harpoon's vertical middle to the victim's vertical middle, not
				// from feet to feet.
				double dy = Mth.m_14139_(partialTick, victim.f_19791_, victim.m_20186_()) + victim.m_20206_() * 0.5D
						- Mth.m_14139_(partialTick, harpoon.f_19791_, harpoon.m_20186_()) - harpoon.m_20206_() * 0.5D;
				double dz = Mth.m_14139_(partialTick, victim.f_19792_, victim.m_20189_()) - Mth.m_14139_(partialTick, harpoon.f_19792_, harpoon.m_20189_());
				double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
				// Skips aiming when both centres coincide, where the direction is undefined.
				if (Double.isFinite(horizontalDistance) && Double.isFinite(dy) && horizontalDistance * horizontalDistance + dy * dy > 1.0E-8D) {
					float bodyYaw = Mth.m_14189_(partialTick, harpoon.f_20884_, harpoon.f_20883_);
					// Straight above or below, the yaw is left unchanged. For dx 0 and dz 1, atan2
					// gives 90, so 90 - 90 - bodyYaw is 0 when the body yaw is 0, then wrapped
					// into -180..180.
					if (horizontalDistance > 1.0E-6D)
						relativeYaw = Mth.m_14177_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90F - bodyYaw);
					// A higher victim gives a negative pitch: dy 1 over a horizontal distance of 1
					// gives -45.
					targetPitch = (float) -Math.toDegrees(Math.atan2(dy, horizontalDistance));
				}
			}
		}

		// Apply the yaw/pitch (degrees) on top of the controller's rest pose.
		this.controller.f_104204_ = rest.f_171409_ + relativeYaw * ((float) Math.PI / 180F);
		// Pitch is clamped to ±90 and subtracted, so -45 adds about 0.785 rad.
		this.controller.f_104203_ = rest.f_171408_ - Mth.m_14036_(targetPitch, -90F, 90F) * ((float) Math.PI / 180F);
		this.controller.f_104205_ = rest.f_171410_;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The spear and its crossing plane render as the controller's children.
		controller.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
