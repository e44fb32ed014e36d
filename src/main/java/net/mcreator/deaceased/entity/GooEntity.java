/*
 * An AbstractArrow projectile that presents one fixed item stack. It calls
 * GooWhileProjectileFlyingTickProcedure with its position on every tick, and it removes itself
 * once f_36703_ is set or once the tick limit stored in its persistent "FlayedLifetime" value is
 * reached.
 */
package net.mcreator.deaceased.entity;

import net.mcreator.deaceased.init.DeaceasedModEntities;
import net.mcreator.deaceased.procedures.GooWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The ItemSupplier interface is stripped outside the client, which matches the client-only m_7846_
 * below.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class GooEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * A single static stack returned by both item methods, so every goo hands out this same
	 * instance.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.f_42518_);

	/**
	 * Client constructor built from the spawn packet. It uses the registered GOO type and ignores
	 * the packet's contents.
	 */
	public GooEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(DeaceasedModEntities.GOO.get(), world);
	}

	public GooEntity(EntityType<? extends GooEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Shooter constructor: passes the living entity on to AbstractArrow, which records it as the
	 * owner.
	 */
	public GooEntity(EntityType<? extends GooEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The procedure receives the position after super has moved the goo for this tick. After
		// that, because && binds tighter than ||, the goo is removed when f_36703_ is set, or when
		// "FlayedLifetime" exists and f_19797_ has reached it. For example, a lifetime of 40 ends
		// the goo on the tick f_19797_ hits 40. Without the key, only f_36703_ ends it.
		GooWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
		// A spat goo has no gravity, so it ends after the FlayedLifetime ticks its shooter gave it.
		if (this.f_36703_ || this.getPersistentData().m_128441_("FlayedLifetime") && this.f_19797_ >= this.getPersistentData().m_128451_("FlayedLifetime"))
			this.m_146870_();
	}
}
