// Stand-in for GeckoLib's GeoEntityRenderer (GeckoLib 4): draws an entity's geo model bone by bone with the model's texture.
package software.bernie.geckolib.renderer;

import org.joml.Quaternionf;
import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.cache.object.GeoCube;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	private static final int[][] FACES = { { 0, 1, 5, 4 }, { 3, 2, 6, 7 }, { 0, 2, 3, 1 }, { 4, 5, 7, 6 }, { 0, 4, 6, 2 }, { 1, 3, 7, 5 } };
	protected final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return model.getTextureResource(animatable);
	}

	/** The buffer of the texture is taken, the controllers run, the pose turns to the body yaw; the bones are drawn unless the entity is invisible to the viewer. */
	@Override
	public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
		RenderType renderType = RenderType.entityCutoutNoCull(m_5478_(entity));
		VertexConsumer buffer = buffers.getBuffer(renderType);
		model.handleAnimations(entity, entity.getId());
		if (entity.m_20145_() && !Minecraft.getInstance().f_91074_.isSpectator())
			return;
		LivingEntity living = entity instanceof LivingEntity l ? l : null;
		float bodyYaw = living == null ? yaw : living.f_20884_ + (living.bodyRot() - living.f_20884_) * partialTick;
		int overlay = living == null ? 10 << 16 : LivingEntityRenderer.m_115338_(living, 0);
		poseStack.pushPose();
		poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(180 - bodyYaw)));
		for (GeoBone bone : baked.topLevelBones())
			renderRecursively(poseStack, entity, bone, renderType, buffers, buffer, false, partialTick, light, overlay, 1, 1, 1, 1);
		poseStack.popPose();
	}

	public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
			int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.pushPose();
		bone.prepMatrix(poseStack);
		renderCubesOfBone(poseStack, bone, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		for (GeoBone child : bone.getChildBones())
			renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.popPose();
	}

	/** Six faces of four corners for each cube of a bone that is not hidden. */
	public void renderCubesOfBone(PoseStack poseStack, GeoBone bone, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (bone.isHidden())
			return;
		for (GeoCube cube : bone.getCubes())
			for (int[] face : FACES)
				for (int i = 0; i < 4; i++) {
					int c = face[i];
					float[] f = cube.from(), s = cube.size();
					Vector4f p = poseStack.last().transform(new Vector4f((f[0] + (c & 1) * s[0]) / 16, (f[1] + (c >> 1 & 1) * s[1]) / 16, (f[2] + (c >> 2 & 1) * s[2]) / 16, 1));
					// Each corner gets a texture corner of 0 or 1, so every face shows the whole
					// texture, and no overlay or normal is written even though packedOverlay is
					// passed. GeckoLib instead uses each cube face's UVs from the geo file and
					// writes both.
					buffer.vertex(p.x, p.y, p.z).color(red, green, blue, alpha).uv(i >> 1, i % 3 == 0 ? 1 : 0).uv2(packedLight).endVertex();
				}
	}
}
