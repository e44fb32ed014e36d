/*
 * Holds the tuning table for the Great Visage boss, where each named value has a default, a clamp
 * range and, for some keys, flooring to a whole number. On the server, get first calls ensure,
 * which at most once per 20-step window of the level counter runs VisageTuningProcedure on the
 * boss and then writes every value back into the boss's persistent data under a VisageCfg prefix,
 * already clamped. Reads take that stored value, or the default when none is stored, and clamp and
 * floor it again. For any other entity, or off the server, the default is returned. childRange,
 * randomInt and the experience-drop handler all read through get.
 */
package net.mcreator.deaceased;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.mcreator.deaceased.entity.GreatVisageEntity;
import net.mcreator.deaceased.procedures.VisageTuningProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public final class VisageTuningValues {
    /**
     * The class only holds static members, so it cannot be created.
     */
    private VisageTuningValues() {
    }

    /**
     * One tuning key's default and its inclusive bounds; the bounds are applied to each key alone,
     * with no ordering kept between related min/max keys.
     */
    private record Setting(double fallback, double min, double max) {
        /**
         * Clamps a value into [min, max]. For example, with (32, 1, 128), 200 becomes 128 and 0
         * becomes 1.
         */
        double sanitize(double value) {
            // Infinities count as non-finite, so +Infinity gives the default rather than max. NaN
            // also gives the default.
            if (!Double.isFinite(value)) {
                return this.fallback;
            }
            return Math.max(this.min, Math.min(this.max, value));
        }
    }

    /**
     * Insertion order is kept, so ensure writes the keys in the order listed below. The map is
     * unmodifiable, so the key set is fixed once the class loads.
     */
    private static final Map<String, Setting> SETTINGS = settings();
    /**
     * Keys whose clamped value is floored in read. Set.of fails at class load if a name appears
     * twice. A name here that has no entry in SETTINGS is never checked.
     */
    private static final Set<String> WHOLE_NUMBERS = Set.of(
            "ExperienceReward", "AerialWindupTicks", "AerialFireTicks", "AerialShotIntervalTicks", "AerialHarpoonLifetimeTicks", "AerialDescentTicks", "AerialCooldownTicks",
            "ThreatMemoryTicks", "MaxThreats", "ScanIntervalTicks", "InitialHarpoonCooldownTicks", "InitialPodCooldownTicks", "InitialMoveCooldownTicks", "InitialShieldCooldownTicks",
            "HarpoonCooldownPhaseOneTicks", "HarpoonCooldownPhaseTwoTicks", "RoarCooldownTicks", "HarpoonWindupTicks", "HarpoonBurstSpacingTicks", "HarpoonRoundsPhaseOne", "HarpoonRoundsPhaseTwo",
            "HarpoonTentaclesPerShot", "HarpoonPhaseOneEndLagTicks", "HarpoonPhaseTwoEndLagTicks", "MaxMainTentacles", "MaxShieldTentacles", "RoarMinTentacles", "RoarMaxTentacles", "RoarGuidedPerVictim",
            "RoarWindupTicks", "RoarAfterShotTicks", "TransitionTicks", "RecoveryTicks", "RoarRecoveryTicks", "HarpoonLifetimeTicks", "HarpoonRageLifetimeTicks", "RoarHarpoonLifetimeTicks",
            "HarpoonTrackingTicks", "HarpoonFanFadeTicks", "RoarLatchWarningTicks", "MaxAttachedHarpoons", "PierceIntervalTicks", "BiteIntervalTicks", "HarpoonBreakBlocksPerTick", "RoarBreakBlocksTotal",
            "HarpoonBlockedFlightTicks", "ShieldBlockedReelTicks", "HarpoonBlockedReelTicks", "ShieldCooldownPhaseOneTicks", "ShieldCooldownPhaseTwoTicks", "ShieldCooldownPhaseThreeTicks",
            "ShieldRetryTicks", "MaxMinions", "MaxPods", "PodCooldownPhaseTwoTicks", "PodCooldownPhaseThreeTicks", "PodSummonActionTicks", "PodCountPhaseTwoMin", "PodCountPhaseTwoMax",
            "PodCountPhaseThreeMin", "PodCountPhaseThreeMax", "PodHiddenTicks", "PodEmergeTicks", "PodArmedTicks", "PodBuggerMin", "PodBuggerMax", "MinionLifetimeTicks",
            "MinionReturnTimeoutTicks", "MissingOwnerGraceTicks", "MinionRosterIntervalTicks", "MinionRecallRetryTicks", "MinionReturnSoundIntervalTicks", "WalkDurationTicks",
            "ChargeDurationTicks", "WalkCooldownTicks", "ChargeCooldownTicks", "ChargeBreakBlocksPerTick", "HarpoonLoopSoundIntervalTicks", "AmbientSoundIntervalTicks", "MoveSoundIntervalTicks");

    /**
     * Builds the key table. Every key that get, ensure or read accepts must be added here, or get
     * throws.
     */
    private static Map<String, Setting> settings() {
        Map<String, Setting> values = new LinkedHashMap<>();
        values.put("ExperienceReward", new Setting(500D, 0D, 100000D));
        // The lower bound of 0.01 keeps the phase fractions above zero, whatever is stored.
        values.put("PhaseTwoHealthFraction", new Setting(0.75D, 0.01D, 1D));
        values.put("PhaseThreeHealthFraction", new Setting(0.40D, 0.01D, 1D));
        values.put("HurtSoundHealthFraction", new Setting(0.40D, 0D, 1D));
        values.put("ProtectedDamageReductionPercent", new Setting(75D, 0D, 100D));

        values.put("TargetAcquireRange", new Setting(32D, 1D, 128D));
        values.put("TargetRetainRange", new Setting(128D, 1D, 256D));
        values.put("AttackShareRange", new Setting(128D, 1D, 256D));
        values.put("ThreatMemoryTicks", new Setting(400D, 1D, 12000D));
        values.put("MaxThreats", new Setting(32D, 1D, 64D));
        values.put("ScanIntervalTicks", new Setting(10D, 1D, 200D));

        values.put("InitialHarpoonCooldownTicks", new Setting(60D, 0D, 12000D));
        values.put("InitialPodCooldownTicks", new Setting(100D, 0D, 12000D));
        values.put("InitialMoveCooldownTicks", new Setting(160D, 0D, 12000D));
        values.put("InitialShieldCooldownTicks", new Setting(20D, 0D, 12000D));

        values.put("HarpoonCooldownPhaseOneTicks", new Setting(140D, 0D, 12000D));
        values.put("HarpoonCooldownPhaseTwoTicks", new Setting(200D, 0D, 12000D));
        values.put("RoarCooldownTicks", new Setting(360D, 0D, 12000D));
        values.put("HarpoonWindupTicks", new Setting(45D, 1D, 1200D));
        values.put("HarpoonBurstSpacingTicks", new Setting(12D, 1D, 1200D));
        values.put("HarpoonRoundsPhaseOne", new Setting(1D, 1D, 16D));
        values.put("HarpoonRoundsPhaseTwo", new Setting(3D, 1D, 16D));
        values.put("HarpoonTentaclesPerShot", new Setting(1D, 1D, 25D));
        values.put("HarpoonPhaseOneEndLagTicks", new Setting(2D, 0D, 1200D));
        values.put("HarpoonPhaseTwoEndLagTicks", new Setting(11D, 0D, 1200D));
        values.put("MaxMainTentacles", new Setting(25D, 1D, 64D));
        values.put("MaxShieldTentacles", new Setting(5D, 0D, 16D));

        // Nothing here stops RoarMin from being clamped above RoarMax. randomInt puts such a pair
        // in order before it picks a value.
        values.put("RoarMinTentacles", new Setting(20D, 1D, 64D));
        values.put("RoarMaxTentacles", new Setting(25D, 1D, 64D));
        values.put("RoarGuidedPerVictim", new Setting(2D, 0D, 16D));
        values.put("RoarWindupTicks", new Setting(60D, 1D, 1200D));
        values.put("RoarAfterShotTicks", new Setting(98D, 0D, 1200D));
        values.put("TransitionTicks", new Setting(138D, 1D, 1200D));
        values.put("RecoveryTicks", new Setting(30D, 1D, 1200D));
        values.put("RoarRecoveryTicks", new Setting(40D, 1D, 1200D));
        values.put("BarrageGrazeMinRadius", new Setting(5D, 0D, 32D));
        values.put("BarrageGrazeMaxRadius", new Setting(8D, 0D, 32D));

        values.put("HarpoonLifetimeTicks", new Setting(160D, 1D, 2400D));
        values.put("HarpoonRageLifetimeTicks", new Setting(300D, 1D, 2400D));
        values.put("RoarHarpoonLifetimeTicks", new Setting(300D, 1D, 2400D));
        values.put("HarpoonMaxRange", new Setting(192D, 1D, 256D));
        values.put("HarpoonTrackingTicks", new Setting(50D, 0D, 2400D));
        values.put("HarpoonLateSteering", new Setting(0.015D, 0D, 1D));
        values.put("HarpoonStrongSteering", new Setting(0.14D, 0D, 1D));
        values.put("HarpoonNearSteeringBonus", new Setting(0.16D, 0D, 1D));
        values.put("ShieldHarpoonSteering", new Setting(0.24D, 0D, 1D));
        values.put("HarpoonSpeed", new Setting(1.15D, 0.05D, 3D));
        values.put("ShieldHarpoonSpeed", new Setting(0.90D, 0.05D, 3D));
        values.put("HarpoonFanWidth", new Setting(7D, 0D, 24D));
        values.put("ShieldFanWidth", new Setting(3D, 0D, 24D));
        values.put("HarpoonFanFadeTicks", new Setting(48D, 1D, 2400D));
        values.put("HarpoonFanNearDistance", new Setting(3D, 0D, 64D));
        values.put("HarpoonFanFadeDistance", new Setting(12D, 0.1D, 64D));

        values.put("HarpoonReelSpeed", new Setting(0.55D, 0.05D, 3D));
        values.put("RoarLatchWarningTicks", new Setting(15D, 0D, 1200D));
        values.put("RoarLatchedHealth", new Setting(8D, 1D, 1024D));
        // The default is already the upper bound, so a stored value can only lower it.
        values.put("MaxAttachedHarpoons", new Setting(64D, 1D, 64D));
        values.put("PierceIntervalTicks", new Setting(20D, 1D, 1200D));
        values.put("PierceAttackDivisor", new Setting(100D, 0.01D, 100000D));
        values.put("MaxPierceDamage", new Setting(10D, 0D, 2048D));
        values.put("BiteIntervalTicks", new Setting(20D, 1D, 1200D));
        values.put("HarpoonBreakBlocksPerTick", new Setting(6D, 0D, 16D));
        values.put("RoarBreakBlocksTotal", new Setting(24D, 0D, 64D));
        values.put("HarpoonBlockedFlightTicks", new Setting(20D, 1D, 1200D));
        values.put("ShieldBlockedReelTicks", new Setting(10D, 1D, 1200D));
        values.put("HarpoonBlockedReelTicks", new Setting(30D, 1D, 1200D));

        values.put("ShieldRadiusPhaseOne", new Setting(5D, 0D, 64D));
        values.put("ShieldRadiusPhaseTwo", new Setting(6D, 0D, 64D));
        values.put("ShieldRadiusPhaseThree", new Setting(8D, 0D, 64D));
        values.put("ShieldCooldownPhaseOneTicks", new Setting(16D, 1D, 1200D));
        values.put("ShieldCooldownPhaseTwoTicks", new Setting(12D, 1D, 1200D));
        values.put("ShieldCooldownPhaseThreeTicks", new Setting(10D, 1D, 1200D));
        values.put("ShieldRetryTicks", new Setting(5D, 1D, 200D));

        values.put("MaxMinions", new Setting(15D, 0D, 64D));
        values.put("MaxPods", new Setting(8D, 0D, 32D));
        values.put("PodAttackChance", new Setting(0.40D, 0D, 1D));
        values.put("MoveAttackChanceThreshold", new Setting(0.65D, 0D, 1D));
        values.put("PodCooldownPhaseTwoTicks", new Setting(400D, 0D, 12000D));
        values.put("PodCooldownPhaseThreeTicks", new Setting(300D, 0D, 12000D));
        values.put("PodSummonActionTicks", new Setting(80D, 1D, 1200D));
        values.put("PodCountPhaseTwoMin", new Setting(2D, 0D, 32D));
        values.put("PodCountPhaseTwoMax", new Setting(3D, 0D, 32D));
        values.put("PodCountPhaseThreeMin", new Setting(4D, 0D, 32D));
        values.put("PodCountPhaseThreeMax", new Setting(6D, 0D, 32D));
        values.put("PodSpawnMinRadius", new Setting(5D, 0D, 64D));
        values.put("PodSpawnMaxRadius", new Setting(20D, 0D, 64D));
        values.put("PodHiddenTicks", new Setting(100D, 0D, 12000D));
        values.put("PodEmergeTicks", new Setting(40D, 1D, 1200D));
        values.put("PodArmedTicks", new Setting(100D, 0D, 12000D));
        values.put("PodBuggerMin", new Setting(1D, 1D, 8D));
        values.put("PodBuggerMax", new Setting(2D, 1D, 8D));
        values.put("PodReelerChance", new Setting(0.25D, 0D, 1D));
        values.put("MinionLifetimeTicks", new Setting(1200D, 1D, 72000D));
        values.put("MinionReturnSpeed", new Setting(0.75D, 0.05D, 3D));
        // The lower bound of 20 is the one non-trivial floor among the tick settings here.
        values.put("MinionReturnTimeoutTicks", new Setting(400D, 20D, 12000D));
        values.put("MinionEatDistance", new Setting(1.50D, 0D, 8D));
        values.put("MinionEatHeal", new Setting(20D, 0D, 100000D));
        values.put("MissingOwnerGraceTicks", new Setting(100D, 1D, 1200D));
        values.put("MinionRosterIntervalTicks", new Setting(10D, 1D, 200D));
        values.put("MinionRecallRetryTicks", new Setting(20D, 1D, 1200D));
        values.put("MinionReturnSoundIntervalTicks", new Setting(40D, 1D, 1200D));

        values.put("WalkSpeed", new Setting(0.19D, 0D, 1.5D));
        values.put("ChargeSpeed", new Setting(0.48D, 0D, 1.5D));
        values.put("WalkDurationTicks", new Setting(100D, 1D, 2400D));
        values.put("ChargeDurationTicks", new Setting(200D, 1D, 2400D));
        values.put("WalkCooldownTicks", new Setting(500D, 0D, 12000D));
        values.put("ChargeCooldownTicks", new Setting(440D, 0D, 12000D));
        values.put("IdleTurnDegrees", new Setting(2D, 0D, 30D));
        values.put("MoveTurnDegrees", new Setting(1.20D, 0D, 30D));
        values.put("ChargeBreakBlocksPerTick", new Setting(12D, 0D, 32D));
        values.put("ChargeMaxBlockHardness", new Setting(50D, 0D, 100D));
        values.put("HarpoonLoopSoundIntervalTicks", new Setting(40D, 1D, 1200D));
        values.put("AmbientSoundIntervalTicks", new Setting(100D, 1D, 12000D));
        values.put("MoveSoundIntervalTicks", new Setting(20D, 1D, 1200D));

        values.put("AerialAttackChance", new Setting(0.50D, 0D, 1D));
        values.put("AerialWindupTicks", new Setting(80D, 1D, 1200D));
        values.put("AerialFireTicks", new Setting(200D, 1D, 2400D));
        values.put("AerialRiseHeight", new Setting(10D, 0D, 32D));
        values.put("AerialShotIntervalTicks", new Setting(4D, 1D, 200D));
        values.put("AerialSpreadDegrees", new Setting(8D, 0D, 45D));
        values.put("AerialHarpoonSpeed", new Setting(2D, 0.05D, 3D));
        values.put("AerialHarpoonLifetimeTicks", new Setting(80D, 1D, 2400D));
        values.put("AerialDescentTicks", new Setting(40D, 1D, 1200D));
        values.put("AerialCooldownTicks", new Setting(600D, 0D, 12000D));
        values.put("AerialTurnDegrees", new Setting(1D, 0D, 20D));
        values.put("HeadPitchTurnDegrees", new Setting(1.50D, 0D, 20D));
        values.put("AerialPitchTurnDegrees", new Setting(1D, 0D, 20D));
        values.put("MaxHeadPitchDegrees", new Setting(60D, 0D, 85D));
        // Callers get a read-only view, so the table cannot change after the class loads.
        return Collections.unmodifiableMap(values);
    }

    /**
     * Returns the clamped (and, where listed, floored) value for key. On a server-side boss it
     * reads the persisted copy, which ensure refreshes first. Otherwise it returns the bare
     * default.
     */
    public static double get(Entity entity, String key) {
        // The key is checked before the entity, so a misspelled key throws even for a null or
        // non-boss entity.
        Setting setting = SETTINGS.get(key);
        if (setting == null) {
            throw new IllegalArgumentException("Unknown Great Visage tuning key: " + key);
        }
        // A null entity fails the instanceof test and gets the default. The same happens on a
        // non-server level, where no persistent data is read or written.
        if (!(entity instanceof GreatVisageEntity boss) || !(boss.m_9236_() instanceof ServerLevel)) {
            return setting.fallback();
        }
        ensure(boss);
        return read(boss.getPersistentData(), key, setting);
    }

    /**
     * Refreshes the persisted VisageCfg copies for a server-side boss. It returns at once for
     * other entities, or while the stored refresh stamp is still ahead of the level counter.
     */
    public static void ensure(Entity entity) {
        if (!(entity instanceof GreatVisageEntity boss) || !(boss.m_9236_() instanceof ServerLevel level)) {
            return;
        }
        CompoundTag tag = boss.getPersistentData();
        long now = level.m_46467_();
        // 99 matches any numeric tag type
        if (tag.m_128425_("VisageTuningNextRefresh", 99) && tag.m_128454_("VisageTuningNextRefresh") > now) {
            return;
        }
        // The stamp is written before the procedure runs. If the procedure calls get or ensure on
        // this boss, the stamp is already ahead of now, so the call returns early instead of
        // recursing. For example, with now = 1000 the stamp is 1020, and calls at 1000 through
        // 1019 skip the refresh.
        tag.m_128356_("VisageTuningNextRefresh", now + 20L);
        // The procedure runs before the loop, so any VisageCfg value present after it returns is
        // what gets clamped and written back.
        VisageTuningProcedure.execute(boss.m_9236_(), boss);
        // Every key is rewritten, including ones not yet stored. A missing key is filled with its
        // default, so later reads find a stored, in-range value.
        for (Map.Entry<String, Setting> entry : SETTINGS.entrySet()) {
            double value = read(tag, entry.getKey(), entry.getValue());
            tag.m_128347_("VisageCfg" + entry.getKey(), value);
        }
    }

    /**
     * Looks up the prefixed key, falls back to the default when the key is absent or not numeric,
     * then clamps and floors it. For example, MaxThreats stored as 40.7 stays in [1, 64] and
     * floors to 40, and ExperienceReward stored as 250000 clamps to 100000.
     */
    private static double read(CompoundTag data, String key, Setting setting) {
        String cachedKey = "VisageCfg" + key;
        double raw = data.m_128425_(cachedKey, 99) ? data.m_128459_(cachedKey) : setting.fallback();
        double value = setting.sanitize(raw);
        return WHOLE_NUMBERS.contains(key) ? Math.floor(value) : value;
    }

    /**
     * Returns the larger of harpoon reach plus 16 and target retain range plus pod spawn radius
     * plus 16. With the defaults that is max(192 + 16, 128 + 20 + 16) = max(208, 164) = 208.
     */
    public static double childRange(Entity boss) {
        return Math.max(get(boss, "HarpoonMaxRange") + 16D,
                get(boss, "TargetRetainRange") + get(boss, "PodSpawnMaxRadius") + 16D);
    }

    /**
     * Picks a whole number between the values of two keys and accepts them in either order. With a
     * non-boss entity, or when both ends are equal, it returns the lower end without using
     * randomness.
     */
    public static int randomInt(Entity entity, String minKey, String maxKey) {
        // Values read through get are already floored for whole-number keys. The floor here also
        // covers keys that are not in WHOLE_NUMBERS before the int cast.
        int first = (int) Math.floor(get(entity, minKey));
        int second = (int) Math.floor(get(entity, maxKey));
        int low = Math.min(first, second);
        int high = Math.max(first, second);
        if (entity instanceof GreatVisageEntity boss && low != high) {
            // The bound is the width of the range counting both ends. For example,
            // PodCountPhaseThree with defaults 4 and 6 gives low 4 and bound 6 - 4 + 1 = 3.
            return low + boss.m_217043_().m_188503_(high - low + 1);
        }
        return low;
    }

    /**
     * Replaces the boss's dropped experience with the tuned reward. On the client side get yields
     * the default of 500.
     */
    @SubscribeEvent
    public static void onExperienceDrop(LivingExperienceDropEvent event) {
        if (event.getEntity() instanceof GreatVisageEntity boss) {
            // ExperienceReward is floored and capped at 100000, so the int cast neither truncates
            // a fraction nor overflows.
            event.setDroppedExperience((int) get(boss, "ExperienceReward"));
        }
    }
}
