/*
 * Defines a static model on a 256 by 256 texture: a central column topped by two crossed vertical
 * planes, a wide flat sheet near its foot, and four groups built from the same two tilted boxes
 * set round the column. The constructor fetches the seven named children of the root, and
 * rendering draws the root so every child follows.
 */
package net.mcreator.deaceased.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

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
import net.minecraft.world.entity.Entity;

public class Modelpods<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deaceased", "modelpods"), "main");
	public final ModelPart bone;
	public final ModelPart bone2;
	public final ModelPart bone8;
	public final ModelPart bone3;
	public final ModelPart bone4;
	public final ModelPart bone6;
	public final ModelPart bone7;

	/**
	 * Every name looked up here is a direct child of bone and must match a name given in
	 * createBodyLayer.
	 */
	public Modelpods(ModelPart root) {
		this.bone = root.m_171324_("bone");
		this.bone2 = this.bone.m_171324_("bone2");
		this.bone8 = this.bone.m_171324_("bone8");
		this.bone3 = this.bone.m_171324_("bone3");
		this.bone4 = this.bone.m_171324_("bone4");
		this.bone6 = this.bone.m_171324_("bone6");
		this.bone7 = this.bone.m_171324_("bone7");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The root pivot is at y 24. The 12 by 25 by 12 box rises from it to y -25, and a
		// zero-width 39 by 13 plane continues from -25 to -64.
		PartDefinition bone = partdefinition.m_171599_("bone",
				CubeListBuilder.m_171558_().m_171514_(108, 48).m_171488_(-6.0F, -25.0F, -6.0F, 12.0F, 25.0F, 12.0F, new CubeDeformation(0.0F)).m_171514_(108, 85)
						.m_171488_(0.0F, -64.0F, -6.0F, 0.0F, 39.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Covers the same span again, turned 90 degrees about Y from a pivot at the column top, so
		// the two planes cross.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 124).m_171488_(-1.0F, -39.0F, -6.0F, 0.0F, 39.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, -25.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// bone2 has no boxes, only a pivot and a π turn about Y.
		bone.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 0.0F, 27.0F, 0.0F, 3.1416F, 0.0F));

		// A 49 by 48 sheet of zero height at y -1, with its UV starting at 0,0.
		bone.m_171599_("bone8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-25.0F, 0.0F, -24.0F, 49.0F, 0.0F, 48.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// bone3, bone4, bone6 and bone7 each hold a 17 by 28 by 10 box at UV 54,48 and a 16 by 27
		// by 9 box at UV 0,220, both tilted -2.7925 rad about X and π about Z.
		PartDefinition bone3 = bone.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 0.0F, 10.0F));

		bone3.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(54, 48).m_171488_(-8.0F, -28.0F, -1.0F, 17.0F, 28.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 0.0F, -1.0F, -2.7925F, 0.0F, -3.1416F));

		bone3.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 220).m_171488_(-8.0F, -27.0F, 0.0F, 16.0F, 27.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -2.7925F, 0.0F, -3.1416F));

		// Turned π about Y at z -7, opposite bone3 at z 10.
		PartDefinition bone4 = bone.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-0.5F, 0.0F, -7.0F, 0.0F, 3.1416F, 0.0F));

		bone4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(54, 48).m_171488_(-8.0F, -28.0F, -1.0F, 17.0F, 28.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 0.0F, 1.0F, -2.7925F, 0.0F, -3.1416F));

		bone4.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 220).m_171488_(-8.0F, -27.0F, 0.0F, 16.0F, 27.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 2.0F, -2.7925F, 0.0F, -3.1416F));

		// Turned +π/2 about Y at x 7.5, while bone7 turns -π/2 at x -8.5, so the four groups face
		// four ways round the column.
		PartDefinition bone6 = bone.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171423_(7.5F, 0.0F, 1.0F, 0.0F, 1.5708F, 0.0F));

		bone6.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(54, 48).m_171488_(-8.0F, -28.0F, -1.0F, 17.0F, 28.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 0.0F, 1.0F, -2.7925F, 0.0F, -3.1416F));

		bone6.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 220).m_171488_(-8.0F, -27.0F, 0.0F, 16.0F, 27.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 2.0F, -2.7925F, 0.0F, -3.1416F));

		PartDefinition bone7 = bone.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(-8.5F, 0.0F, 1.0F, 0.0F, -1.5708F, 0.0F));

		bone7.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(54, 48).m_171488_(-8.0F, -28.0F, -1.0F, 17.0F, 28.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, 0.0F, 1.0F, -2.7925F, 0.0F, -3.1416F));

		bone7.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 220).m_171488_(-8.0F, -27.0F, 0.0F, 16.0F, 27.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 2.0F, -2.7925F, 0.0F, -3.1416F));

		// UVs must fit the 256 by 256 texture: the box at 0,220 needs 9 depth plus 27 height,
		// which ends exactly at row 256.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Static model, no animation.
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing bone draws every part, since all of them are its children.
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
