
/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.deaceased.init;

import net.minecraftforge.registries.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;

import net.mcreator.deaceased.entity.VisagePodEntity;
import net.mcreator.deaceased.entity.VisageHarpoonEntity;
import net.mcreator.deaceased.entity.TougueentityEntity;
import net.mcreator.deaceased.entity.ThefaceEntity;
import net.mcreator.deaceased.entity.ThediggerEntity;
import net.mcreator.deaceased.entity.StunnerEntity;
import net.mcreator.deaceased.entity.ReelerEntity;
import net.mcreator.deaceased.entity.GuardianEntity;
import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.entity.GooEntity;
import net.mcreator.deaceased.entity.FlayedmantailEntity;
import net.mcreator.deaceased.entity.FlayedmansectionsEntity;
import net.mcreator.deaceased.entity.FlayedmanheadEntity;
import net.mcreator.deaceased.entity.BuggerEntity;
import net.mcreator.deaceased.entity.BoulderEntity;
import net.mcreator.deaceased.DeaceasedMod;

/**
 * Subscribed on the mod event bus, so registerAttributes is called when the game gathers entity
 * attributes.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeaceasedModEntities {
	/**
	 * Deferred register for entity types under the mod id. Each constant below is a RegistryObject
	 * whose get() only works once this register has run.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, DeaceasedMod.MODID);
	/**
	 * THEFACE is in the monster category, has tracking range 64, sends updates every 3 ticks and
	 * has a 1.4 by 1.4 box. Its client factory picks the packet constructor, which pairs with
	 * NetworkHooks.getEntitySpawningPacket in the entity class.
	 */
	public static final RegistryObject<EntityType<ThefaceEntity>> THEFACE = register("theface",
			EntityType.Builder.<ThefaceEntity>of(ThefaceEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThefaceEntity::new).sized(1.4f, 1.4f));
	/**
	 * BOULDER is one of only two MISC types, along with GOO.
	 */
	public static final RegistryObject<EntityType<BoulderEntity>> BOULDER = register("boulder",
			EntityType.Builder.<BoulderEntity>of(BoulderEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BoulderEntity::new).sized(1f, 1f));
	public static final RegistryObject<EntityType<ThediggerEntity>> THEDIGGER = register("thedigger",
			EntityType.Builder.<ThediggerEntity>of(ThediggerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ThediggerEntity::new).sized(0.6f, 1.8f));
	/**
	 * Head, section and tail get cube boxes that shrink along the body: 0.8, then 0.7, then 0.6.
	 */
	public static final RegistryObject<EntityType<FlayedmanheadEntity>> FLAYEDMANHEAD = register("flayedmanhead",
			EntityType.Builder.<FlayedmanheadEntity>of(FlayedmanheadEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FlayedmanheadEntity::new).sized(0.8f, 0.8f));
	public static final RegistryObject<EntityType<FlayedmansectionsEntity>> FLAYEDMANSECTIONS = register("flayedmansections",
			EntityType.Builder.<FlayedmansectionsEntity>of(FlayedmansectionsEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FlayedmansectionsEntity::new).sized(0.7f, 0.7f));
	public static final RegistryObject<EntityType<FlayedmantailEntity>> FLAYEDMANTAIL = register("flayedmantail",
			EntityType.Builder.<FlayedmantailEntity>of(FlayedmantailEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FlayedmantailEntity::new).sized(0.6f, 0.6f));
	/**
	 * GOO is MISC and sends updates every tick instead of every 3. Its client factory is set
	 * before the other options, and the order of these builder setters does not change the result.
	 */
	public static final RegistryObject<EntityType<GooEntity>> GOO = register("goo",
			EntityType.Builder.<GooEntity>of(GooEntity::new, MobCategory.MISC).setCustomClientFactory(GooEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).sized(0.5f, 0.5f));
	/**
	 * GUARDIAN, STUNNER, REELER and THEDIGGER share the 0.6 by 1.8 box.
	 */
	public static final RegistryObject<EntityType<GuardianEntity>> GUARDIAN = register("guardian",
			EntityType.Builder.<GuardianEntity>of(GuardianEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(GuardianEntity::new).sized(0.6f, 1.8f));
	public static final RegistryObject<EntityType<BuggerEntity>> BUGGER = register("bugger",
			EntityType.Builder.<BuggerEntity>of(BuggerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(BuggerEntity::new).sized(0.6f, 0.6f));
	public static final RegistryObject<EntityType<StunnerEntity>> STUNNER = register("stunner",
			EntityType.Builder.<StunnerEntity>of(StunnerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(StunnerEntity::new).sized(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ReelerEntity>> REELER = register("reeler",
			EntityType.Builder.<ReelerEntity>of(ReelerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(ReelerEntity::new).sized(0.6f, 1.8f));
	/**
	 * fireImmune is set on this type and the three visage types, and on no type above it.
	 */
	public static final RegistryObject<EntityType<TougueentityEntity>> TOUGUEENTITY = register("tougueentity",
			EntityType.Builder.<TougueentityEntity>of(TougueentityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TougueentityEntity::new).fireImmune().sized(0.5f, 0.5f));
	/**
	 * GREAT_VISAGE is the largest box at 4 wide and 9 high. Its tracking range is 128, the same as
	 * the harpoon's.
	 */
	public static final RegistryObject<EntityType<GreatVisageEntity>> GREAT_VISAGE = register("great_visage",
			EntityType.Builder.<GreatVisageEntity>of(GreatVisageEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(GreatVisageEntity::new).fireImmune().sized(4f, 9f));
	/**
	 * VISAGE_HARPOON has tracking range 128 and updates every tick. It is the only MONSTER type
	 * here with a one-tick interval.
	 */
	public static final RegistryObject<EntityType<VisageHarpoonEntity>> VISAGE_HARPOON = register("visage_harpoon",
			EntityType.Builder.<VisageHarpoonEntity>of(VisageHarpoonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(1).setCustomClientFactory(VisageHarpoonEntity::new).fireImmune().sized(1f, 1f));
	public static final RegistryObject<EntityType<VisagePodEntity>> VISAGE_POD = register("visage_pod",
			EntityType.Builder.<VisagePodEntity>of(VisagePodEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(VisagePodEntity::new).fireImmune().sized(0.8f, 1.6f));

	/**
	 * The builder is wrapped in a supplier, so build(registryname) runs only when the register
	 * fires, not when the class loads. The name passed to build is the same as the registry path.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * Gives every type registered above its attribute map except GOO, which extends AbstractArrow
	 * rather than a mob class and has none. Each put calls get() on its RegistryObject, so the
	 * types must already be registered when this event arrives.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(THEFACE.get(), ThefaceEntity.createAttributes().build());
		event.put(BOULDER.get(), BoulderEntity.createAttributes().build());
		event.put(THEDIGGER.get(), ThediggerEntity.createAttributes().build());
		event.put(FLAYEDMANHEAD.get(), FlayedmanheadEntity.createAttributes().build());
		event.put(FLAYEDMANSECTIONS.get(), FlayedmansectionsEntity.createAttributes().build());
		event.put(FLAYEDMANTAIL.get(), FlayedmantailEntity.createAttributes().build());
		event.put(GUARDIAN.get(), GuardianEntity.createAttributes().build());
		event.put(BUGGER.get(), BuggerEntity.createAttributes().build());
		event.put(STUNNER.get(), StunnerEntity.createAttributes().build());
		event.put(REELER.get(), ReelerEntity.createAttributes().build());
		event.put(TOUGUEENTITY.get(), TougueentityEntity.createAttributes().build());
		event.put(GREAT_VISAGE.get(), GreatVisageEntity.createAttributes().build());
		event.put(VISAGE_HARPOON.get(), VisageHarpoonEntity.createAttributes().build());
		event.put(VISAGE_POD.get(), VisagePodEntity.createAttributes().build());
	}
}
