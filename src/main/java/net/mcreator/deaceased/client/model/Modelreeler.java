/*
 * Defines a static upright model on a 128 by 128 texture: two legs and a body under one
 * controller, with a tilted upper group, a thin plate named toungue, and a side piece on each
 * flank of the body. The constructor fetches parts down the tree, and rendering draws the
 * controller so every part follows.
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

public class Modelreeler<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deaceased", "modelreeler"), "main");
	public final ModelPart controller;
	public final ModelPart rightleg;
	public final ModelPart leftleg;
	public final ModelPart body;
	public final ModelPart bone2;
	public final ModelPart toungue;
	public final ModelPart bone4;
	public final ModelPart bone3;

	/**
	 * toungue is reached through bone2, and bone2, bone4 and bone3 through body; each name must
	 * match createBodyLayer.
	 */
	public Modelreeler(ModelPart root) {
		this.controller = root.m_171324_("controller");
		this.rightleg = this.controller.m_171324_("rightleg");
		this.leftleg = this.controller.m_171324_("leftleg");
		this.body = this.controller.m_171324_("body");
		this.bone2 = this.body.m_171324_("bone2");
		this.toungue = this.bone2.m_171324_("toungue");
		this.bone4 = this.body.m_171324_("bone4");
		this.bone3 = this.body.m_171324_("bone3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The controller pivot is at y 12, so the 12-high legs hanging from it end at y 24.
		PartDefinition controller = partdefinition.m_171599_("controller", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 6.0F));

		controller.m_171599_("rightleg",
				CubeListBuilder.m_171558_().m_171514_(32, 51).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Sits 4 units toward -x from rightleg, which is on the controller origin.
		controller.m_171599_("leftleg",
				CubeListBuilder.m_171558_().m_171514_(16, 51).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 0.0F, 0.0F));

		// The 8 by 16 by 4 box rises above the pivot. The 9 by 13 by 5 box at UV 64,25 wraps its
		// upper part, half a unit wider on each side and one unit higher.
		PartDefinition body = controller.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-4.0F, -16.0F, -3.0F, 8.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(64, 25)
						.m_171488_(-4.5F, -17.0F, -3.5F, 9.0F, 13.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 0.0F, 1.0F));

		// Two thin slabs at y -3, tilted about Z by 0.3054 rad and -0.1745 rad and set one unit
		// apart in z.
		body.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 112).m_171488_(-4.4F, -2.0F, -6.0F, 10.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, -3.0F, 1.0F, 0.0F, 0.0F, 0.3054F));

		body.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(0, 100).m_171488_(-3.4F, -2.0F, -6.0F, 9.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, -3.0F, 2.0F, 0.0F, 0.0F, -0.1745F));

		// The pivot is at y -19, three units above the inner body box, and the boxes under it are
		// tilted 0.1745 rad about X.
		PartDefinition bone2 = body.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -19.0F, -2.0F));

		bone2.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(24, 31).m_171488_(-3.0F, -5.0F, -5.0F, 6.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(48, 42)
						.m_171488_(-3.0F, -11.0F, -5.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 7.0F, 3.0F, 0.1745F, 0.0F, 0.0F));

		bone2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 71).m_171488_(-2.5F, -12.5F, -5.0F, 7.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 8.0F, 3.0F, 0.1745F, 0.0F, 0.0F));

		// Pivoted 12 below bone2, which puts it at y -7 in body space.
		bone2.m_171599_("toungue", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -8.0F, -7.0F, 2.0F, 16.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.0F, 12.0F, 2.0F));

		// bone4 at x -4 and bone3 at x 5 mirror each other about the body centre: the sheets span
		// -10..-2 and 2..10, and the boxes span -8..-4 and 4..8.
		body.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(0, 51).m_171488_(-6.0F, -2.0F, -1.0F, 8.0F, 20.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(48, 21)
				.m_171488_(-4.0F, -1.0F, -2.0F, 4.0F, 17.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, -15.0F, -1.0F));

		body.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-3.0F, -2.0F, -1.0F, 8.0F, 20.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(34, 0)
				.m_171488_(-1.0F, -1.0F, -2.0F, 4.0F, 17.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, -15.0F, -1.0F));

		// UVs must fit the 128 by 128 texture: the slab at 0,112 uses rows 112 to 122, its depth 8
		// plus its height 2.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		controller.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * The body is empty, so every part keeps its baked pose each frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
