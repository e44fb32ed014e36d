// Stand-in for the game's commands (Minecraft 1.20.1): a few Minecraft-like commands, one a line, whose answers are printed through Out.
package standin;

import java.util.ArrayList;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

final class Commands {
	private Commands() {
	}

	static void run(StandInServer server, String line) {
		ServerLevel level = server.level;
		String[] a = line.trim().split("\\s+");
		if (a[0].isEmpty() || a[0].startsWith("#"))
			return;
		try {
			switch (a[0]) {
				case "player" -> {
					ServerPlayer player = new ServerPlayer(level, a[1], a.length > 5 && a[5].equals("creative"));
					spawn(level, player, a);
					say(level, a[1] + " is #" + player.m_19879_());
				}
				case "summon" -> {
					Entity entity = lookup(BuiltInRegistries.ENTITY_TYPE, a[1]).m_20615_(level);
					spawn(level, entity, a);
					say(level, "summoned " + Out.name(entity));
				}
				case "tick" -> server.tick(Integer.parseInt(a[1]));
				case "data" -> data(level, target(level, a[1]));
				case "effect" -> {
					// The clear form matches vanilla, but the give form here leaves out the word
					// give and needs the seconds, where vanilla reads effect give <target>
					// <effect> [seconds] [amplifier].
					if (a[1].equals("clear")) {
						LivingEntity living = (LivingEntity) target(level, a[2]);
						for (MobEffectInstance effect : new ArrayList<>(living.getActiveEffects()))
							living.m_21195_(effect.getEffect());
					} else if (!((LivingEntity) target(level, a[1])).m_7292_(new MobEffectInstance(lookup(BuiltInRegistries.MOB_EFFECT, a[2]), Integer.parseInt(a[3]) * 20, a.length > 4 ? Integer.parseInt(a[4]) : 0)))
						say(level, "effect " + a[2] + " not given to " + a[1]);
				}
				case "damage" -> {
					Entity entity = target(level, a[1]);
					int i = a.length > 3 && !a[3].equals("by") ? 4 : 3;
					Holder<DamageType> type = level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(i == 4 ? a[3] : "minecraft:generic")));
					DamageSource source = a.length > i + 1 ? new DamageSource(type, target(level, a[i + 1])) : new DamageSource(type);
					if (!entity.m_6469_(source, Float.parseFloat(a[2])))
						say(level, Out.name(entity) + " was not hurt");
				}
				case "kill" -> target(level, a[1]).m_6074_();
				case "setblock" -> fill(level, a, 1, 1, 4);
				case "fill" -> fill(level, a, 1, 4, 7);
				case "difficulty" -> {
					level.setDifficulty(Difficulty.valueOf(a[1].toUpperCase(Locale.ROOT)));
					say(level, "difficulty is " + a[1]);
				}
				case "gamerule" -> {
					level.getGameRules().set(a[1], a[2]);
					say(level, "gamerule " + a[1] + " is " + a[2]);
				}
				case "render" -> server.client().render(target(level, a[1])).forEach(text -> say(level, text));
				case "particles" -> server.client().particles().forEach(text -> say(level, text));
				case "hud" -> server.client().hud((Player) target(level, a[1])).forEach(text -> say(level, text));
				default -> say(level, "unknown command: " + a[0]);
			}
		} catch (RuntimeException e) {
			say(level, "error in '" + line.trim() + "': " + e);
		}
	}

	private static void say(ServerLevel level, String text) {
		Out.line(level, text);
	}

	/** Places the entity at a[2..4] as /summon does (whole x and z numbers mean the block centre), then adds it. */
	private static void spawn(ServerLevel level, Entity entity, String[] a) {
		entity.m_7678_(coord(a[2], true), coord(a[3], false), coord(a[4], true), 0, 0);
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())), MobSpawnType.MOB_SUMMONED, null, null);
		level.m_7967_(entity);
	}

	private static double coord(String text, boolean centre) {
		// Only plain numbers are read: vanilla's ~ and ^ relative coordinates make parseDouble
		// throw, which run reports as an error.
		return Double.parseDouble(text) + (centre && !text.contains(".") ? 0.5 : 0);
	}

	private static <T> T lookup(Registry<T> registry, String id) {
		ResourceLocation key = new ResourceLocation(id);
		if (!registry.containsKey(key))
			throw new IllegalArgumentException("unknown id " + id);
		return registry.get(key);
	}

	/** An entity number (#3 or 3) or a player name. */
	private static Entity target(ServerLevel level, String text) {
		// Unlike vanilla, which takes selectors, names or UUIDs but never the entity number, only
		// the number (with or without #) or a player's name matches here, and the first match in
		// the level's order wins.
		for (Entity entity : level.getAllEntities())
			if (text.replace("#", "").equals(String.valueOf(entity.m_19879_())) || entity instanceof Player player && player.getName().getString().equals(text))
				return entity;
		throw new IllegalArgumentException("no entity " + text);
	}

	/** Sets every block of the box a[from..from+2] to a[to..to+2] to the block a[to+3]. */
	private static void fill(ServerLevel level, String[] a, int from, int to, int block) {
		BlockState state = lookup(BuiltInRegistries.BLOCK, a[block]).m_49966_();
		// This counts every block in the box, including ones that already held the block, and
		// accepts a box of any size; vanilla /fill counts only blocks it changed and refuses a box
		// over its block limit.
		int count = 0;
		for (int x = Math.min(i(a, from), i(a, to)); x <= Math.max(i(a, from), i(a, to)); x++)
			for (int y = Math.min(i(a, from + 1), i(a, to + 1)); y <= Math.max(i(a, from + 1), i(a, to + 1)); y++)
				for (int z = Math.min(i(a, from + 2), i(a, to + 2)); z <= Math.max(i(a, from + 2), i(a, to + 2)); z++, count++)
					level.setBlock(new BlockPos(x, y, z), state, 3);
		say(level, "set " + count + " blocks to " + a[block]);
	}

	private static int i(String[] a, int index) {
		return Integer.parseInt(a[index]);
	}

	private static void data(ServerLevel level, Entity entity) {
		Vec3 motion = entity.m_20184_();
		say(level, Out.name(entity) + " at " + entity.m_20185_() + " " + entity.m_20186_() + " " + entity.m_20189_() + " motion " + motion.f_82479_ + " " + motion.f_82480_ + " " + motion.f_82481_);
		if (entity instanceof LivingEntity living) {
			StringBuilder attributes = new StringBuilder();
			for (AttributeInstance instance : living.m_21204_().getInstances())
				attributes.append(' ').append(BuiltInRegistries.ATTRIBUTE.getKey(instance.getAttribute())).append('=').append(instance.getValue());
			StringBuilder effects = new StringBuilder();
			for (MobEffectInstance effect : living.getActiveEffects())
				effects.append(' ').append(BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect())).append(' ').append(effect.m_19564_()).append(" for ").append(effect.m_19557_());
			say(level, "health " + living.m_21223_() + "/" + living.m_21233_());
			say(level, "attributes" + attributes);
			say(level, "effects" + effects);
		}
		say(level, "synced " + entity.m_20088_().getAll());
		say(level, "persistent " + entity.getPersistentData());
	}
}
