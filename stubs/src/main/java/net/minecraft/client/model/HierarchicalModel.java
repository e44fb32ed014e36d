// Stand-in for a model that is one tree of parts (Minecraft 1.20.1): drawn from its root, animated by keyframe animations.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
		m_142109_().m_104306_(poseStack, buffer, light, overlay, r, g, b, a);
	}

	public abstract ModelPart m_142109_();

	/** A started state plays the animation from its start tick, a tick being 50 ms at speed 1; a stopped one does nothing. */
	protected final void m_233385_(AnimationState state, AnimationDefinition animation, float ageInTicks, float speed) {
		if (state.isStarted())
			KeyframeAnimations.animate(this, animation, (long) ((ageInTicks - state.getStartTick()) * 50 * speed));
	}
}
