/*
 * Draws the tougue entity as a humanoid mob with an armor layer and a second layer that can draw a
 * separate Modeltougue. The base humanoid model is textured with empty.png. The extra layer builds
 * a Modeltougue, hands it over from the parent model, prepares and poses it, and draws it with
 * tougue.png only while TougueentityDisplayConditionProcedure returns true. The whole entity is
 * drawn at 1.35 times on each axis.
 */
package net.mcreator.deaceased.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.deaceased.client.model.Modeltougue;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.procedures.TougueentityDisplayConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class TougueentityRenderer extends HumanoidMobRenderer<TougueentityEntity, HumanoidModel<TougueentityEntity>> {
	public TougueentityRenderer(EntityRendererProvider.Context context) {
		// The humanoid model comes from a vanilla ModelLayers entry, and 0f is passed as the third
		// superclass argument.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// The armor layer gets two more humanoid models from two other vanilla layer entries plus
		// an object taken from the context.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
		this.m_115326_(new RenderLayer<TougueentityEntity, HumanoidModel<TougueentityEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("deaceased:textures/entities/tougue.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, TougueentityEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				// When the condition is false, nothing is drawn by this layer and no Modeltougue
				// is created.
				if (TougueentityDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A new Modeltougue is baked from the client's model set on each draw that
					// passes the condition; it is not kept between draws.
					EntityModel model = new Modeltougue<>(Minecraft.m_91087_().m_167973_().m_171103_(Modeltougue.LAYER_LOCATION));
					// Passes the fresh model to the parent HumanoidModel's method before the two
					// setup calls below run on it, so what the parent hands over is already in
					// place.
					this.m_117386_().m_102624_(model);
					// Setup runs in two steps, first with partialTicks and then with ageInTicks
					// and head angles, before drawing.
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0), 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	protected void m_7546_(TougueentityEntity entity, PoseStack poseStack, float f) {
		// A fixed 1.35f on all three axes, applied to every entity of this type.
		poseStack.m_85841_(1.35f, 1.35f, 1.35f);
	}

	@Override
	public ResourceLocation m_5478_(TougueentityEntity entity) {
		// The humanoid body uses this path for every entity; the visible tongue texture is
		// supplied by the layer.
		return new ResourceLocation("deaceased:textures/entities/empty.png");
	}
}
