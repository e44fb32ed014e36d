/*
 * Builds, poses and draws one entity model made of two top-level part trees, main3 and Pivot.
 * createBodyLayer declares every part under the mesh root, with its boxes, its pose and, for most,
 * named children. The constructor then pulls the same names back out of the root it is given into
 * final fields, walking the same parent chains. m_6973_ runs with the per-frame angles and writes
 * the head yaw and pitch into main3 only, so Pivot keeps the pose it was defined with. m_7695_
 * draws both trees with the caller's pose stack, light, overlay and colour.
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

public class ModelVisage<T extends Entity> extends EntityModel<T> {
	/**
	 * Static key built from namespace "deaceased", path "model_visage" and layer name "main"; it
	 * is the one public handle this class offers for naming its layer, and it does not depend on
	 * any instance.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("deaceased", "model_visage"), "main");
	/**
	 * Every field below is final and set once in the constructor; main3 and everything nested
	 * under it share main3's pose, so writing to main3 in m_6973_ carries all of them along.
	 */
	public final ModelPart main3;
	public final ModelPart controller;
	public final ModelPart main;
	public final ModelPart bone7;
	public final ModelPart Main2;
	public final ModelPart jaw1;
	public final ModelPart jaw2;
	public final ModelPart bone;
	public final ModelPart jaw3;
	public final ModelPart bone2;
	public final ModelPart bone4;
	public final ModelPart bone5;
	public final ModelPart bone6;
	public final ModelPart bone8;
	public final ModelPart bone9;
	public final ModelPart bone10;
	public final ModelPart bone11;
	public final ModelPart bone12;
	public final ModelPart bone13;
	/**
	 * Pivot is a sibling of main3 directly under the root, not a descendant, so nothing written to
	 * main3 reaches it.
	 */
	public final ModelPart Pivot;

	/**
	 * The root must come from the mesh built by createBodyLayer, because each lookup passes a name
	 * and a parent that must match that method exactly; for example jaw3 is only reachable as
	 * main3, then controller, then main, then Main2, then bone, then jaw3. Renaming or
	 * re-parenting a part in one method without the other breaks this chain. The cube_r children
	 * are never looked up and get no fields.
	 */
	public ModelVisage(ModelPart root) {
		// Order matters: each line reads a field assigned on an earlier line, so a child lookup
		// cannot move above its parent's.
		this.main3 = root.m_171324_("main3");
		this.controller = this.main3.m_171324_("controller");
		this.main = this.controller.m_171324_("main");
		this.bone7 = this.main.m_171324_("bone7");
		this.Main2 = this.main.m_171324_("Main2");
		this.jaw1 = this.Main2.m_171324_("jaw1");
		this.jaw2 = this.Main2.m_171324_("jaw2");
		this.bone = this.Main2.m_171324_("bone");
		this.jaw3 = this.bone.m_171324_("jaw3");
		// bone2 through bone13 are all looked up directly from main, matching how createBodyLayer
		// attaches them.
		this.bone2 = this.main.m_171324_("bone2");
		this.bone4 = this.main.m_171324_("bone4");
		this.bone5 = this.main.m_171324_("bone5");
		this.bone6 = this.main.m_171324_("bone6");
		this.bone8 = this.main.m_171324_("bone8");
		this.bone9 = this.main.m_171324_("bone9");
		this.bone10 = this.main.m_171324_("bone10");
		this.bone11 = this.main.m_171324_("bone11");
		this.bone12 = this.main.m_171324_("bone12");
		this.bone13 = this.main.m_171324_("bone13");
		// Looked up from root rather than from main3, mirroring its place beside main3 in
		// createBodyLayer.
		this.Pivot = root.m_171324_("Pivot");
	}

	/**
	 * Builds the whole part tree in one pass and returns it with two 2048 values. Parts created
	 * with an empty CubeListBuilder, such as main3, controller, main, bone7, Main2, bone, jaw3 and
	 * bone2 to bone13, hold no boxes of their own and only group and position their children. Most
	 * geometry sits on the cube_r children and on jaw1, jaw2 and Pivot. Children must be added to
	 * the same PartDefinition the constructor later walks through.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The mesh root; only main3 and Pivot are attached to it, so they are the only two trees
		// m_7695_ has to draw.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Uses the three-value PartPose form, as do Main2, bone and Pivot; the other parts use the
		// six-value form.
		PartDefinition main3 = partdefinition.m_171599_("main3", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, -53.0F, 0.0F));

		// The value -1.5708F equals -π/2, and 1.5708F in jaw2 and 3.1416F in cube_r22 equal π/2
		// and π. The head angles written by m_6973_ are radians on the same scale.
		PartDefinition controller = main3.m_171599_("controller", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.0F, 0.0F, 36.0F, 0.0F, -1.5708F, 0.0F));

		PartDefinition main = controller.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		// bone7 carries fifteen children, cube_r1 to cube_r15, and keeps its PartDefinition only
		// so they can be attached.
		PartDefinition bone7 = main.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171423_(8.7917F, -49.6331F, 6.6F, 0.0F, 0.0F, -0.3491F));

		bone7.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -134.0F, -141.0F, 0.0F, 164.0F, 208.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-38.5847F, 21.0153F, 30.0F, 0.0F, 0.0F, -0.0436F));

		// cube_r2 to cube_r14, thirteen parts, all repeat the same (624, 981) pair and the same
		// six box values and differ only in their PartPose. Editing that shared pair or those box
		// values changes all thirteen at once.
		bone7.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.4152F, 42.2153F, 13.2F, 0.7677F, -1.0843F, -0.9999F));

		bone7.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(7.4152F, 15.2153F, 13.2F, 0.5902F, -0.9478F, -0.7917F));

		bone7.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.5848F, 17.2153F, 15.2F, 0.3329F, -1.3379F, -0.5582F));

		bone7.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5848F, 37.2153F, -35.8F, 1.8925F, -0.9356F, -1.4794F));

		bone7.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-24.5847F, 52.2153F, -25.8F, 0.7144F, -0.9356F, -1.4794F));

		bone7.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-24.5847F, 29.2153F, -35.8F, 0.7144F, -0.9356F, -1.4794F));

		bone7.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-46.5847F, -4.7847F, -14.8F, 0.7508F, -0.6286F, -0.867F));

		bone7.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-24.5847F, -4.7847F, -35.8F, 1.1944F, -0.9356F, -1.4794F));

		bone7.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.4152F, 17.2153F, -35.8F, 1.1944F, -0.9356F, -1.4794F));

		bone7.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-24.5847F, -16.7847F, 13.2F, 1.1944F, -0.9356F, -1.4794F));

		bone7.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(7.4152F, -16.7847F, 13.2F, 0.9792F, -1.1689F, -1.2337F));

		bone7.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-24.5847F, 38.2153F, 10.2F, -2.4155F, -1.4788F, 2.0962F));

		bone7.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(624, 981).m_171488_(5.2F, -27.4F, -28.8F, 23.0F, 25.0F, 29.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-24.5847F, 1.2153F, 13.2F, 1.7793F, -1.2325F, -2.085F));

		// Ends bone7's run of identical children; cube_r15 uses its own (784, 121) pair and larger
		// box values.
		bone7.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(784, 121).m_171488_(-28.2F, -62.0F, -58.2F, 60.0F, 62.0F, 59.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5848F, 21.0153F, 30.0F, 0.1309F, 0.0F, 0.0F));

		// Main2 holds all three jaw parts: jaw1 and jaw2 directly, and jaw3 through the empty bone
		// node.
		PartDefinition Main2 = main.m_171599_("Main2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-22.6083F, -13.8331F, 1.0F));

		// Unlike the grouping nodes, jaw1 has a box on the part itself as well as four children,
		// cube_r16 to cube_r20.
		PartDefinition jaw1 = Main2.m_171599_("jaw1", CubeListBuilder.m_171558_().m_171514_(111, 127).m_171488_(-14.0F, -21.0F, -21.0F, 34.0F, 38.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		jaw1.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(0, 372).m_171488_(-1.0F,
						-134.0F, -108.0F, 0.0F, 164.0F, 175.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-4.6F, 23.2F, -39.4F, 2.9868F, -1.1336F, 3.1248F));

		jaw1.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(464, 711).m_171488_(-61.0F, -120.0F, -61.0F, 62.0F, 150.0F, 51.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 87.0F, 7.0F, 0.1309F, 0.0F, 0.0F));

		jaw1.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(232, 711).m_171488_(-62.0F, -120.0F, -62.0F, 64.0F, 150.0F, 52.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 86.0F, 7.0F, 0.1309F, 0.0F, 0.0F));

		jaw1.m_171599_("cube_r19",
				CubeListBuilder.m_171558_().m_171514_(792, 484).m_171488_(-26.2F, -60.0F, 0.8F, 56.0F, 58.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-30.0F, 33.0F, -3.0F, 0.1298F, -0.017F, 0.1298F));

		// cube_r20 chains two pairs of calls where cube_r19 has one; its first pair copies
		// cube_r19's (792, 484) box exactly, and only the pose differs, 30.0F against 33.0F and
		// slightly different trailing values.
		jaw1.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(792, 484).m_171488_(-26.2F, -60.0F, 0.8F, 56.0F, 58.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(784, 0).m_171488_(-28.2F, -62.0F, -58.2F, 60.0F, 62.0F, 59.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-30.0F, 30.0F, -3.0F, 0.1309F, 0.0F, 0.0F));

		// jaw2's PartDefinition is not kept because nothing is attached under it; the constructor
		// still reaches it by name through Main2.
		Main2.m_171599_("jaw2", CubeListBuilder.m_171558_().m_171514_(792, 363).m_171488_(-58.2F, -32.0F, -61.2F, 60.0F, 62.0F, 59.0F, new CubeDeformation(0.0F))
				.m_171514_(792, 612).m_171488_(-56.2F, -30.0F, -2.2F, 56.0F, 58.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.0F, 24.0F, 0.0F, 1.5708F, 0.0F, -0.3491F));

		// bone has no boxes and exactly one child, so its offset of (0, -4, 4) inside Main2 is the
		// only thing it adds to jaw3's placement.
		PartDefinition bone = Main2.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -4.0F, 4.0F));

		// 3.0994F is about 0.042 short of π (3.1416F).
		PartDefinition jaw3 = bone.m_171599_("jaw3", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 3.0994F, -0.0549F, -0.2597F));

		jaw3.m_171599_("cube_r21",
				CubeListBuilder.m_171558_().m_171514_(350, 372).m_171488_(-1.0F,
						-134.0F, -108.0F, 0.0F, 161.0F, 175.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(71.4F, 27.2F, 12.6F, 1.1029F, -1.0823F, -2.807F));

		// Unlike every sibling, this chain calls m_171480_ before its box and m_171555_(false)
		// after it; keep the two calls paired around the box when editing.
		jaw3.m_171599_("cube_r22",
				CubeListBuilder.m_171558_().m_171514_(784, 242).m_171480_().m_171488_(-28.2F, -62.0F, -58.2F, 60.0F, 62.0F, 59.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-27.0F, -30.0F, -11.0F, -0.1309F, 0.0F, -3.1416F));

		jaw3.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(792, 548).m_171488_(-26.2F, -60.0F, 0.8F, 56.0F, 58.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-30.0F, 30.0F, -3.0F, 0.1298F, -0.017F, 0.1298F));

		// cube_r24 repeats cube_r23's (792, 548) box and adds a second pair, (0, 711), with its
		// own box values.
		jaw3.m_171599_("cube_r24",
				CubeListBuilder.m_171558_().m_171514_(792, 548).m_171488_(-26.2F, -60.0F, 0.8F, 56.0F, 58.0F, 6.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 711).m_171488_(-30.2F, -148.0F, -60.2F, 64.0F, 150.0F, 52.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-30.0F, 30.0F, -3.0F, 0.1309F, 0.0F, 0.0F));

		// bone2 to bone13 follow one pattern: an empty group under main with its own pose, holding
		// children that reuse the box values (2.6, -7.4, z, 13, 5, 13) and (-0.8, -12.6, z, 23,
		// 18, 28). bone2 puts both kinds, three boxes in all, on its single child cube_r25.
		PartDefinition bone2 = main.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171423_(-39.6083F, -43.8331F, 0.0F, 0.0F, 0.0F, -0.48F));

		// The first two boxes share the pair (142, 1075) and differ only in their third value,
		// 12.6F against 51.6F.
		bone2.m_171599_("cube_r25",
				CubeListBuilder.m_171558_().m_171514_(142, 1075).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)).m_171514_(142, 1075).m_171488_(2.6F, -7.4F, 51.6F, 13.0F, 5.0F,
								13.0F, new CubeDeformation(0.0F)).m_171514_(792, 676).m_171488_(-0.8F, -12.6F, 24.0F,
										23.0F, 18.0F, 28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, -37.2F, 0.0F, 0.0F, 0.5672F));

		// From bone4 on, each group keeps the larger (-0.8, -12.6, -2.4, 23, 18, 28) box on a
		// separate child from the smaller boxes.
		PartDefinition bone4 = main.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171423_(-38.8083F, -58.8331F, 0.0F, 0.0F, 0.0F, 0.0873F));

		bone4.m_171599_("cube_r26",
				CubeListBuilder.m_171558_().m_171514_(194, 1075).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, -37.8F, 0.0F, 0.0F, 0.5672F));

		bone4.m_171599_("cube_r27",
				CubeListBuilder.m_171558_().m_171514_(1030, 324).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 0.5672F));

		PartDefinition bone5 = main.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171423_(-26.2083F, -75.0331F, 0.0F, 0.0F, 0.0F, 0.2182F));

		bone5.m_171599_("cube_r28",
				CubeListBuilder.m_171558_().m_171514_(246, 1075).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-12.6F, 7.8F, 1.8F, 0.0F, 0.0F, 0.5672F));

		bone5.m_171599_("cube_r29",
				CubeListBuilder.m_171558_().m_171514_(350, 1075).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)).m_171514_(298, 1075).m_171488_(2.6F, -7.4F, -27.0F, 13.0F, 5.0F,
								13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, 1.8F, 0.0F, 0.0F, 0.5672F));

		bone5.m_171599_("cube_r30",
				CubeListBuilder.m_171558_().m_171514_(1030, 370).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 0.5672F));

		PartDefinition bone6 = main.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171423_(-11.2083F, -90.0331F, 0.0F, 0.0F, 0.0F, 0.3927F));

		// Both boxes in cube_r31 reuse the pair (828, 1078); in other two-box children such as
		// cube_r29 the pairs differ.
		bone6.m_171599_("cube_r31",
				CubeListBuilder.m_171558_().m_171514_(828, 1078).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)).m_171514_(828, 1078).m_171488_(2.6F, -7.4F, -26.4F, 13.0F, 5.0F,
								13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, 1.2F, 0.0F, 0.0F, 0.5672F));

		bone6.m_171599_("cube_r32",
				CubeListBuilder.m_171558_().m_171514_(1030, 416).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 0.5672F));

		// The trailing value of the group poses climbs from bone2's -0.48F through bone8's 1.5272F
		// to bone11's 2.834F, then drops to 2.4393F for bone12 and 2.0905F for bone13.
		PartDefinition bone8 = main.m_171599_("bone8", CubeListBuilder.m_171558_(), PartPose.m_171423_(15.7917F, -103.2331F, 0.0F, -0.1309F, 0.0F, 1.5272F));

		bone8.m_171599_("cube_r33",
				CubeListBuilder.m_171558_().m_171514_(932, 1078).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)).m_171514_(880, 1078).m_171488_(2.6F, -7.4F, -27.0F, 13.0F, 5.0F,
								13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, 1.8F, 0.0F, 0.0F, 0.5672F));

		bone8.m_171599_("cube_r34",
				CubeListBuilder.m_171558_().m_171514_(624, 1035).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 0.5672F));

		PartDefinition bone9 = main.m_171599_("bone9", CubeListBuilder.m_171558_(), PartPose.m_171423_(33.1917F, -84.6331F, 0.0F, -0.1188F, 0.0552F, 1.9602F));

		bone9.m_171599_("cube_r35",
				CubeListBuilder.m_171558_().m_171514_(620, 1081).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)).m_171514_(984, 1078).m_171488_(2.6F, -7.4F, -27.0F, 13.0F, 5.0F,
								13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, 1.8F, 0.0F, 0.0F, 0.5672F));

		bone9.m_171599_("cube_r36",
				CubeListBuilder.m_171558_().m_171514_(726, 1035).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 0.5672F));

		// bone10 is the only group with three children; cube_r38 repeats the small box once more
		// at a different offset.
		PartDefinition bone10 = main.m_171599_("bone10", CubeListBuilder.m_171558_(), PartPose.m_171423_(44.5917F, -60.0331F, 0.0F, -0.08F, 0.1037F, 2.4393F));

		bone10.m_171599_("cube_r37",
				CubeListBuilder.m_171558_().m_171514_(724, 1081).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)).m_171514_(672, 1081).m_171488_(2.6F, -7.4F, -27.0F, 13.0F, 5.0F,
								13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, 1.8F, 0.0F, 0.0F, 0.5672F));

		bone10.m_171599_("cube_r38",
				CubeListBuilder.m_171558_().m_171514_(776, 1081).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 16.2F, -37.8F, 0.0F, 0.0F, 0.5672F));

		bone10.m_171599_("cube_r39",
				CubeListBuilder.m_171558_().m_171514_(1040, 1024).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 0.5672F));

		PartDefinition bone11 = main.m_171599_("bone11", CubeListBuilder.m_171558_(), PartPose.m_171423_(44.5917F, -35.4331F, 0.0F, -0.0341F, 0.1264F, 2.834F));

		bone11.m_171599_("cube_r40",
				CubeListBuilder.m_171558_().m_171514_(1088, 970).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, 1.8F, 0.0F, 0.0F, 0.5672F));

		// bone11, bone12 and bone13 set 1.0036F on their larger-box child, where bone4 to bone10
		// use 0.5672F.
		bone11.m_171599_("cube_r41",
				CubeListBuilder.m_171558_().m_171514_(1040, 1070).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 1.0036F));

		// bone12 repeats bone10's last three pose values (-0.08F, 0.1037F, 2.4393F) exactly but
		// sits at a different offset, 22.5917F and -35.4331F against 44.5917F and -60.0331F.
		PartDefinition bone12 = main.m_171599_("bone12", CubeListBuilder.m_171558_(), PartPose.m_171423_(22.5917F, -35.4331F, 0.0F, -0.08F, 0.1037F, 2.4393F));

		bone12.m_171599_("cube_r42",
				CubeListBuilder.m_171558_().m_171514_(1088, 1006).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)).m_171514_(1088, 988).m_171488_(2.6F, -7.4F, -27.0F, 13.0F, 5.0F,
								13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, 1.8F, 0.0F, 0.0F, 0.5672F));

		bone12.m_171599_("cube_r43",
				CubeListBuilder.m_171558_().m_171514_(416, 1074).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 1.0036F));

		PartDefinition bone13 = main.m_171599_("bone13", CubeListBuilder.m_171558_(), PartPose.m_171423_(1.5917F, -20.4331F, 0.0F, -0.1106F, 0.0702F, 2.0905F));

		bone13.m_171599_("cube_r44",
				CubeListBuilder.m_171558_().m_171514_(142, 1093).m_171488_(2.6F, -7.4F, 12.6F, 13.0F, 5.0F, 13.0F,
						new CubeDeformation(0.0F)).m_171514_(90, 1093).m_171488_(2.6F, -7.4F, -27.0F, 13.0F, 5.0F,
								13.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -8.4F, 1.8F, 0.0F, 0.0F, 0.5672F));

		bone13.m_171599_("cube_r45",
				CubeListBuilder.m_171558_().m_171514_(518, 1074).m_171488_(-0.8F, -12.6F, -2.4F, 23.0F, 18.0F,
						28.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.4F, -10.8F, -10.8F, 0.0F, 0.0F, 1.0036F));

		// Pivot's own box and those of cube_r46, cube_r47 and cube_r48 use identical box values,
		// four copies in all. The three children differ only in the fifth PartPose value: 2.5744F,
		// 1.1345F and 0.5236F. Their other five values are zero, so they share Pivot's position.
		PartDefinition Pivot = partdefinition.m_171599_("Pivot",
				CubeListBuilder.m_171558_().m_171514_(416, 0)
						.m_171488_(-23.0F, -2.0F, -1.0F, 46.0F, 363.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.2F, -79.6F, 53.0F));

		Pivot.m_171599_("cube_r46",
				CubeListBuilder.m_171558_().m_171514_(700, 363)
						.m_171488_(-23.0F, -2.0F, -1.0F, 46.0F, 363.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 2.5744F, 0.0F));

		Pivot.m_171599_("cube_r47",
				CubeListBuilder.m_171558_().m_171514_(600, 0)
						.m_171488_(-23.0F, -2.0F, -1.0F, 46.0F, 363.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.1345F, 0.0F));

		Pivot.m_171599_("cube_r48",
				CubeListBuilder.m_171558_().m_171514_(508, 0)
						.m_171488_(-23.0F, -2.0F, -1.0F, 46.0F, 363.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.5236F, 0.0F));

		// Every pair passed to m_171514_ above stays below these two 2048 values; the largest
		// first value is 1088 and the largest second is 1093.
		return LayerDefinition.m_171565_(meshdefinition, 2048, 2048);
	}

	/**
	 * Only netHeadYaw and headPitch are read; entity, limbSwing, limbSwingAmount and ageInTicks
	 * have no effect. A netHeadYaw of 90 becomes 90 / 57.295776 ≈ 1.5708.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// head angles arrive in degrees; convert to radians
		this.main3.f_104204_ = netHeadYaw / 57.295776F;
		// The same divisor applies to pitch, so a headPitch of -45 gives about -0.7854; nothing
		// clamps either value.
		this.main3.f_104203_ = headPitch / 57.295776F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// main3 is drawn with whatever m_6973_ last wrote into it; Pivot follows with the same
		// caller-supplied arguments and its defined pose.
		main3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Pivot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
