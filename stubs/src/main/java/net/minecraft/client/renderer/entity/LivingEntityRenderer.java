// Stand-in for the living entity renderer (Minecraft 1.20.1; no shadows): turns and scales the pose to the entity, poses the model from it, draws the model with the entity's texture, then the layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	private final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	protected final boolean m_115326_(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M getModel() {
		return model;
	}

	/** The overlay texture coordinates: u from the white flash, v red while dying. */
	public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
		return (int) (whiteOverlayProgress * 15) | (entity.isDeadOrDying() ? 3 : 10) << 16;
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	/** The stand-in keeps no walk animation, so limb swing is 0; model blocks are 1/16, y down, hence the flip and the 1.501 drop. */
	@Override
	public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		poseStack.pushPose();
		float bodyRot = entity.f_20884_ + (entity.bodyRot() - entity.f_20884_) * partialTick;
		float netHeadYaw = entity.f_20885_ - bodyRot, headPitch = entity.m_146909_(), ageInTicks = entity.tickCount + partialTick;
		poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(180 - bodyRot)));
		poseStack.scale(-1, -1, 1);
		m_7546_(entity, poseStack, partialTick);
		poseStack.translate(0, -1.501, 0);
		model.m_6839_(entity, 0, 0, partialTick);
		model.m_6973_(entity, 0, 0, ageInTicks, netHeadYaw, headPitch);
		if (!entity.m_20145_())
			model.m_7695_(poseStack, buffers.getBuffer(model.renderType(m_5478_(entity))), light, m_115338_(entity, 0), 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : layers)
			layer.m_6494_(poseStack, buffers, light, entity, 0, 0, partialTick, ageInTicks, netHeadYaw, headPitch);
		poseStack.popPose();
	}
}
