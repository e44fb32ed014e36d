// Stand-in for a damage type (Minecraft 1.20.1): read from data/<ns>/damage_type/<path>.json (message_id, scaling, exhaustion).
package net.minecraft.world.damagesource;

public record DamageType(String msgId, String scaling, float exhaustion) {
}
