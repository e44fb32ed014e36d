// Stand-in for a path (Minecraft 1.20.1): nodes followed in order, whether its end reaches the target, and how far from it it ends.
package net.minecraft.world.level.pathfinder;

import java.util.List;

public class Path {
	private final List<Node> nodes;
	private final float distToTarget;
	private final boolean reached;
	private int next;

	public Path(List<Node> nodes, float distToTarget, boolean reached) {
		this.nodes = nodes;
		this.distToTarget = distToTarget;
		this.reached = reached;
	}

	public Node m_77375_(int index) {
		return nodes.get(index);
	}

	public int m_77398_() {
		return nodes.size();
	}

	public Node m_77395_() {
		return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
	}

	public Node m_77401_() {
		return nodes.get(next);
	}

	public void advance() {
		next++;
	}

	public boolean m_77392_() {
		return next >= nodes.size();
	}

	public boolean m_77403_() {
		return reached;
	}

	public float m_77407_() {
		return distToTarget;
	}
}
