// Stand-in for a vertex sink (Minecraft 1.20.1): a vertex is given as position, then its attributes, then ended.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	VertexConsumer vertex(double x, double y, double z);

	VertexConsumer color(float r, float g, float b, float a);

	VertexConsumer uv(float u, float v);

	VertexConsumer uv2(int packedLight);

	void endVertex();

	default VertexConsumer m_5483_(double x, double y, double z) {
		return vertex(x, y, z);
	}

	default VertexConsumer m_85950_(float r, float g, float b, float a) {
		return color(r, g, b, a);
	}

	default VertexConsumer m_7421_(float u, float v) {
		return uv(u, v);
	}

	default VertexConsumer m_85969_(int packedLight) {
		return uv2(packedLight);
	}

	default void m_5752_() {
		endVertex();
	}
}
