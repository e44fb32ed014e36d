/*
 * Advances the Flayedman head's lunge by one server tick, acting only in the COIL and LUNGE
 * states. Each tick it resolves the target UUID stored under FlayedCastTarget again and calls
 * finishLunge if that target is gone, dead, m_5833_, a player with f_35937_ set, or if
 * hasLungeBody fails. COIL counts down to a launch; LUNGE sweeps for contact and otherwise keeps
 * driving along the stored yaw.
 */
package net.mcreator.deaceased.procedures;

import net.mcreator.deaceased.FlayedmanSupport;
import net.mcreator.deaceased.entity.FlayedmanheadEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class FlayedmanLungeTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(world instanceof ServerLevel level))
			return;
		if (!(entity instanceof FlayedmanheadEntity head) || !head.m_6084_())
			return;
		CompoundTag data = head.getPersistentData();
		int action = FlayedmanSupport.state(head);
		// state 5 winds up the lunge, state 6 is the lunge itself
		if (action != FlayedmanSupport.COIL && action != FlayedmanSupport.LUNGE)
			return;
		int left = head.m_20088_().m_135370_(FlayedmanheadEntity.DATA_flayedActionTicks);
		Entity saved = data.m_128403_("FlayedCastTarget") ? level.m_8791_(data.m_128342_("FlayedCastTarget")) : null;
		if (!(saved instanceof LivingEntity target) || !target.m_6084_() || target.m_5833_()
				|| target instanceof Player player && player.m_150110_().f_35937_ || !FlayedmanSupport.hasLungeBody(head)) {
			FlayedmanSupport.finishLunge(head);
			return;
		}
		float yaw = data.m_128457_("FlayedLungeYaw");
		FlayedmanSupport.pose(head, yaw, 0);
		head.m_21573_().m_26573_();
		// Horizontal motion is zeroed and the counter drops by one, clamped at 0; because left is
		// read before the decrement, a counter starting at 24 launches on the 24th tick, when it
		// reads 1.
		if (action == FlayedmanSupport.COIL) {
			head.m_20334_(0, head.m_20184_().f_82480_, 0);
			head.m_20088_().m_135381_(FlayedmanheadEntity.DATA_flayedActionTicks, Math.max(0, left - 1));
			if (left <= 1) {
				// Reconnecting first lets hasLungeBody judge the current chain; launch also needs
				// m_20096_, no m_20072_, and m_142582_ of the target, or the lunge ends.
				FlayedmanSupport.reconnect(head, false);
				if (!FlayedmanSupport.hasLungeBody(head) || !head.m_20096_() || head.m_20072_() || !head.m_142582_(target)) {
					FlayedmanSupport.finishLunge(head);
					return;
				}
				// LungeTicks passes a fallback of 12 and bounds of 4 and 24; rememberLungePosition
				// is called before the first LUNGE tick, whose sweep starts from
				// FlayedLungeLastX/Y/Z.
				FlayedmanSupport.state(head, FlayedmanSupport.LUNGE, (int) FlayedmanSupport.value(head, "LungeTicks", 12, 4, 24));
				FlayedmanSupport.rememberLungePosition(head);
				Vec3 dir = Vec3.m_82498_(0, yaw);
				double speed = FlayedmanSupport.value(head, "LungeSpeed", 1.1, 0.3, 2.0);
				head.m_20334_(dir.f_82479_ * speed, FlayedmanSupport.value(head, "LungeLift", 0.3, 0, 0.6), dir.f_82481_ * speed);
				head.f_19812_ = true;
				head.m_5496_(SoundEvents.f_12434_, 1, 0.65f);
			}
			return;
		}
		// hit test along the path travelled since the last tick
		Vec3 oldCenter = new Vec3(data.m_128459_("FlayedLungeLastX"), data.m_128459_("FlayedLungeLastY") + head.m_20206_() * 0.5, data.m_128459_("FlayedLungeLastZ"));
		Vec3 center = head.m_20191_().m_82399_();
		// Growing the target box by half the head's width plus 0.1 sideways, and by half its
		// height vertically, lets a point test stand in for a box overlap, e.g. width 1.0 adds 0.6
		// on each side.
		AABB contact = target.m_20191_().m_82377_(head.m_20205_() * 0.5 + 0.1, head.m_20206_() * 0.5, head.m_20205_() * 0.5 + 0.1);
		// The segment test catches a fast head that passed through the target between ticks;
		// contact without m_142582_ does not end the lunge.
		if (contact.m_82390_(center) || contact.m_82371_(oldCenter, center).isPresent()) {
			if (head.m_142582_(target)) {
				float damage = (float) (head.m_21133_(Attributes.f_22281_) * FlayedmanSupport.value(head, "LungeDamageMultiplier", 2.5, 0, 10));
				if (target.m_6469_(head.m_269291_().m_269333_(head), damage)) {
					Vec3 dir = Vec3.m_82498_(0, yaw);
					target.m_147240_(FlayedmanSupport.value(head, "LungeKnockback", 0.8, 0, 3), -dir.f_82479_, -dir.f_82481_);
				}
				FlayedmanSupport.finishLunge(head);
				return;
			}
		}
		// Any wall contact (f_19862_), water (m_20072_) or last remaining tick ends the lunge
		// below.
		if (!head.f_19862_ && left > 1 && !head.m_20072_()) {
			Vec3 dir = Vec3.m_82498_(0, yaw);
			double speed = FlayedmanSupport.value(head, "LungeSpeed", 1.1, 0.3, 2.0);
			head.m_20334_(dir.f_82479_ * speed, head.m_20184_().f_82480_, dir.f_82481_ * speed);
			head.f_19812_ = true;
			FlayedmanSupport.rememberLungePosition(head);
			head.m_20088_().m_135381_(FlayedmanheadEntity.DATA_flayedActionTicks, Math.max(0, left - 1));
			return;
		}
		FlayedmanSupport.finishLunge(head);
	}
}
