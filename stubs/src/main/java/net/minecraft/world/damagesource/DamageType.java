// Stand-in for a damage type (Minecraft 1.20.1): read from data/<ns>/damage_type/<path>.json; the stand-in uses only its scaling.
package net.minecraft.world.damagesource;

public record DamageType(String scaling) {
}
