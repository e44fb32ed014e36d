// Stand-in for mob navigation (Minecraft 1.20.1): straight-line paths, a node a block, cut short at the first node the mob would not fit in; followed through the move control.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;

public class PathNavigation {
	protected final Mob mob;
	private final Level level;
	private Path path;
	private double speedModifier;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	/**
	 * Unlike the game, which can give null when no path is found, this always gives a path of at
	 * least the start node.
	 */
	public Path m_7864_(BlockPos target, int accuracy) {
		BlockPos start = mob.blockPosition();
		int dx = target.getX() - start.getX(), dy = target.getY() - start.getY(), dz = target.getZ() - start.getZ();
		int steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
		List<Node> nodes = new ArrayList<>();
		for (int i = 0; i <= steps; i++) {
			double f = steps == 0 ? 0 : (double) i / steps;
			Node node = new Node(start.getX() + (int) Math.round(dx * f), start.getY() + (int) Math.round(dy * f), start.getZ() + (int) Math.round(dz * f));
			if (i > 0 && !level.blockBoxes(new AABB(node.f_77271_, node.f_77272_, node.f_77273_, node.f_77271_ + 1, node.f_77272_ + Math.max(1, mob.getBbHeight()), node.f_77273_ + 1).m_82406_(0.01)).isEmpty())
				break;
			nodes.add(node);
		}
		Node end = nodes.get(nodes.size() - 1);
		float dist = (float) Math.sqrt(Math.pow(end.f_77271_ - target.getX(), 2) + Math.pow(end.f_77272_ - target.getY(), 2) + Math.pow(end.f_77273_ - target.getZ(), 2));
		return new Path(nodes, dist, dist <= accuracy);
	}

	public Path m_26524_(double x, double y, double z, int accuracy) {
		return m_7864_(BlockPos.containing(x, y, z), accuracy);
	}

	public Path m_6570_(Entity entity, int accuracy) {
		return m_7864_(entity.blockPosition(), accuracy);
	}

	public boolean m_26536_(Path path, double speed) {
		this.path = path;
		speedModifier = speed;
		return path != null && path.m_77398_() > 0;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		return m_26536_(m_26524_(x, y, z, 1), speed);
	}

	public boolean moveTo(Entity entity, double speed) {
		return m_26536_(m_6570_(entity, 1), speed);
	}

	public void setSpeedModifier(double speed) {
		speedModifier = speed;
	}

	public Path m_26570_() {
		return path;
	}

	public boolean m_26571_() {
		return path == null || path.m_77392_();
	}

	public void stop() {
		path = null;
	}

	public void m_26573_() {
		stop();
	}

	/** Passes each node once the mob stands on it, then sends the mob on to the next. */
	public void tick() {
		// Unlike the game, there is no stuck check or timeout: a mob blocked short of a node keeps
		// walking at it.
		if (m_26571_())
			return;
		Node node = path.m_77401_();
		double reach = mob.m_20205_() > 0.75F ? mob.m_20205_() / 2 : 0.75 - mob.m_20205_() / 2;
		if (Math.abs(mob.getX() - node.f_77271_ - 0.5) < reach && Math.abs(mob.getZ() - node.f_77273_ - 0.5) < reach && Math.abs(mob.getY() - node.f_77272_) < 1)
			path.advance();
		if (!m_26571_()) {
			node = path.m_77401_();
			mob.m_21566_().setWantedPosition(node.f_77271_ + 0.5, node.f_77272_, node.f_77273_ + 0.5, speedModifier);
		}
	}
}
