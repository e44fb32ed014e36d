/*
 * Declares the common config, read from deceasedmobs.toml, as five sections opened by push and
 * closed by pop: visage_doom, reeler, guardian, flayedman and great_visage. Every value is a
 * Double, counts and tick lengths included, so readers must convert them. SPEC is built once in
 * the static block, after the last define.
 */
package net.mcreator.deaceased.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class DeceasedmobsConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> STE;
	public static final ForgeConfigSpec.ConfigValue<Double> STN;
	public static final ForgeConfigSpec.ConfigValue<Double> STH;
	public static final ForgeConfigSpec.ConfigValue<Double> TSR;
	public static final ForgeConfigSpec.ConfigValue<Double> TUP;
	public static final ForgeConfigSpec.ConfigValue<Double> TRL;
	public static final ForgeConfigSpec.ConfigValue<Double> TLD;
	public static final ForgeConfigSpec.ConfigValue<Double> GBN;
	public static final ForgeConfigSpec.ConfigValue<Double> GBR;
	public static final ForgeConfigSpec.ConfigValue<Double> CSN;
	public static final ForgeConfigSpec.ConfigValue<Double> VBTR;
	public static final ForgeConfigSpec.ConfigValue<Double> VMM;
	public static final ForgeConfigSpec.ConfigValue<Double> MLT;
	public static final ForgeConfigSpec.ConfigValue<Double> MFH;
	public static final ForgeConfigSpec.ConfigValue<Double> VWD;
	public static final ForgeConfigSpec.ConfigValue<Double> VCD;
	public static final ForgeConfigSpec.ConfigValue<Double> VDR;
	static {
		BUILDER.push("visage_doom");
		STE = BUILDER.comment("Doom stacks before the burst, Easy").define("stacks_easy", 5.0);
		STN = BUILDER.comment("Doom stacks before the burst, Normal").define("stacks_normal", 5.0);
		STH = BUILDER.comment("Doom stacks before the burst, Hard").define("stacks_hard", 5.0);
		BUILDER.pop();
		BUILDER.push("reeler");
		// With the default 6 the hold range is 12; a range of 3 would double to 6 and then be
		// raised to 8.
		TSR = BUILDER.comment("Tongue shoot range in blocks; the hold range is twice this, at least 8").define("tongue_shoot_range", 6.0);
		// The default 25 means 0.25 blocks a tick, or 5 blocks a second at 20 ticks a second.
		TUP = BUILDER.comment("Tongue speed in hundredths of a block per tick").define("tongue_speed", 25.0);
		TRL = BUILDER.comment("Reload ticks after the tongue is released").define("tongue_reload", 40.0);
		TLD = BUILDER.comment("Tongue life in ticks").define("tongue_life", 100.0);
		BUILDER.pop();
		BUILDER.push("guardian");
		GBN = BUILDER.comment("Head count upper bound (exclusive)").define("heads", 5.0);
		GBR = BUILDER.comment("Head count spread below the bound").define("heads_range", 2.0);
		BUILDER.pop();
		BUILDER.push("flayedman");
		CSN = BUILDER.comment("Body sections, 1 to 32").define("sections", 15.0);
		BUILDER.pop();
		BUILDER.push("great_visage");
		VBTR = BUILDER.comment("Target range in blocks, also the most threats remembered").define("target_range", 32.0);
		VMM = BUILDER.comment("Most minions at once").define("max_minions", 15.0);
		// At 20 ticks a second, 1200 ticks is one minute; the walk of 100 and charge of 200 below
		// are 5 and 10 seconds.
		MLT = BUILDER.comment("Minion lifetime in ticks").define("minion_lifetime", 1200.0);
		MFH = BUILDER.comment("Health healed per minion eaten").define("minion_heal", 20.0);
		VWD = BUILDER.comment("Walk duration in ticks").define("walk_duration", 100.0);
		VCD = BUILDER.comment("Charge duration in ticks").define("charge_duration", 200.0);
		// At the default 75, a protected hit keeps a quarter of its damage, so 8 becomes 2.
		VDR = BUILDER.comment("Damage reduction percent while protected").define("protected_damage_reduction", 75.0);
		BUILDER.pop();
		// Must follow the final pop; a define placed after build would not be in SPEC.
		SPEC = BUILDER.build();
	}
}
