// Stand-in for the thrown item renderer (Minecraft 1.20.1): draws the entity's item as a flat sprite facing the camera.
package net.minecraft.client.renderer.entity;

import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/** Stand-in: the item's own sprite file, assets/<ns>/textures/item/<item>.png (the game stitches it into the blocks atlas). */
	@Override
	public ResourceLocation m_5478_(T entity) {
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(entity.m_7846_().getItem());
		return new ResourceLocation(id.getNamespace(), "textures/item/" + id.getPath() + ".png");
	}

	/** A generated item model on the ground: a half-block square, front and back, turned to the camera, lifted by half its height. */
	@Override
	public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		VertexConsumer buffer = buffers.getBuffer(new RenderType("item_entity_translucent_cull", m_5478_(entity)));
		poseStack.pushPose();
		poseStack.translate(0, 0.25, 0);
		poseStack.mulPose(Minecraft.getInstance().f_91063_.m_109153_().rotation());
		float[][] corners = { { -1, -1 }, { 1, -1 }, { 1, 1 }, { -1, 1 } };
		for (int side = 0; side < 2; side++)
			for (int i = 0; i < 4; i++) {
				float[] c = corners[side == 0 ? i : 3 - i];
				Vector4f p = poseStack.last().transform(new Vector4f(c[0] / 4, c[1] / 4, 0, 1));
				buffer.vertex(p.x, p.y, p.z).color(1, 1, 1, 1).uv((c[0] + 1) / 2, (1 - c[1]) / 2).uv2(light).endVertex();
			}
		poseStack.popPose();
	}
}
