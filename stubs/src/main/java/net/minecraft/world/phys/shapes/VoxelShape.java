// Stand-in for VoxelShape (Minecraft 1.20.1): a shape made of boxes in block-local coordinates.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	public VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public boolean isEmpty() {
		return boxes.isEmpty();
	}

	public boolean m_83281_() {
		return isEmpty();
	}

	public List<AABB> m_83299_() {
		return boxes;
	}
}
