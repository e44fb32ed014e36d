/*
 * Registers one ranged attribute in the deaceased namespace and, when the attribute modification
 * event fires on the mod bus, adds it to the great visage entity type if that type passes the
 * DefaultAttributes filter. The handler calls VISAGEFOODSTACK.get(), so the attribute must already
 * be registered by then.
 */
package net.mcreator.deaceased.init;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeaceasedModAttributes {
    public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "deaceased");
    /**
     * Default 1, bounds 1 to 200; RangedAttribute clamps any value set outside that range.
     */
    public static final RegistryObject<Attribute> VISAGEFOODSTACK = REGISTRY.register("visagefoodstack",
            () -> new RangedAttribute("attribute.deaceased.visagefoodstack", 1, 1, 200).m_22084_(true));

    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        // A type that fails m_22301_ is dropped here and gets no attribute; the cast is unchecked.
        List.of(DeaceasedModEntities.GREAT_VISAGE.get()).stream().filter(DefaultAttributes::m_22301_).map(t -> (EntityType<? extends LivingEntity>) t).collect(Collectors.toList()).forEach(e -> {
            event.add(e, VISAGEFOODSTACK.get());
        });
    }
}
