// Stand-in for the game client (Minecraft 1.20.1 with Forge 47): a client level that copies the server's entities each tick and ticks the copies, the local player, particles, entity renderers and the GUI overlays.
package standin.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.PlayMessages;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import standin.ModLoader;

/** Frames are drawn at the end of the last tick (partial tick 1); the stand-in world has full sky light everywhere. */
public final class StandInClient {
	private static final float PARTIAL_TICK = 1;
	private static final int LIGHT = 15 << 20;
	private final ServerLevel server;
	public final Minecraft minecraft;
	public final ClientLevel level;
	/** Server entity to its client copy. */
	private final Map<Entity, Entity> copies = new LinkedHashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private Player localPlayer;

	/** Starts the client of a server level: the client's subscribers, then model layers, particle providers and renderers are registered on the mod bus. */
	public StandInClient(ServerLevel server) {
		this.server = server;
		level = new ClientLevel(server);
		ModLoader.loadClient();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		layers.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(HumanoidModel.createMesh(0), 64, 64));
		layers.put(ModelLayers.f_171164_, LayerDefinition.m_171565_(HumanoidModel.createMesh(0.5F), 64, 32));
		layers.put(ModelLayers.f_171165_, LayerDefinition.m_171565_(HumanoidModel.createMesh(1), 64, 32));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		EntityModelSet models = new EntityModelSet(layers);
		minecraft = new Minecraft(level, models);
		modBus.post(new RegisterParticleProvidersEvent(minecraft.particleEngine));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
		providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		server.client = this;
	}

	/**
	 * Particles the server sent to a player: this client adds them when that player is its own, as the game's packet
	 * handler does: with count 0 one particle whose motion is the spread times the speed, else count particles
	 * spread by a gaussian times dx, dy, dz with a gaussian times the speed for motion.
	 */
	public void receiveParticles(Player player, ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		if (player != localPlayer)
			return;
		RandomSource random = level.f_46441_;
		if (count == 0)
			level.m_6493_(particle, false, x, y, z, speed * dx, speed * dy, speed * dz);
		for (int i = 0; i < count; i++)
			level.m_6493_(particle, false, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz, random.nextGaussian() * speed,
					random.nextGaussian() * speed, random.nextGaussian() * speed);
	}

	/**
	 * One client tick after a server tick: copies of removed entities go, new entities get a copy from their type's
	 * client factory, every copy takes the server's position, rotation, motion and synced data (a player's copy its
	 * effects too), then the camera is set at the local player's eyes, the copies tick and the particles tick.
	 */
	public void tick() {
		copies.entrySet().removeIf(e -> {
			boolean gone = e.getKey().isRemoved();
			if (gone)
				level.removeEntity(e.getValue(), e.getKey().getRemovalReason());
			return gone;
		});
		for (Entity entity : server.getAllEntities())
			if (!entity.isRemoved()) {
				Entity copy = copies.get(entity);
				if (copy == null) {
					copy = entity instanceof Player player ? new LocalPlayer(level, player.getName(), player.isCreative()) : entity.getType().customClientSpawn(new PlayMessages.SpawnEntity(entity), level);
					copy.setId(entity.getId());
					copy.setUUID(entity.getUUID());
					copies.put(entity, copy);
					copy(entity, copy);
					level.addEntity(copy);
				} else
					copy(entity, copy);
			}
		if (localPlayer == null || localPlayer.isRemoved())
			localPlayer = server.players().isEmpty() ? null : server.players().get(0);
		minecraft.f_91074_ = localPlayer == null ? null : (LocalPlayer) copies.get(localPlayer);
		if (minecraft.f_91074_ != null)
			minecraft.f_91063_.m_109153_().setup(minecraft.f_91074_, PARTIAL_TICK);
		level.tick();
		minecraft.particleEngine.tick();
	}

	private static void copy(Entity from, Entity to) {
		to.setPos(from.getX(), from.getY(), from.getZ());
		to.f_19790_ = from.f_19790_;
		to.f_19791_ = from.f_19791_;
		to.f_19792_ = from.f_19792_;
		to.setYRot(from.getYRot());
		to.m_146926_(from.m_146909_());
		to.setDeltaMovement(from.getDeltaMovement());
		to.setInvisible(from.m_20145_());
		to.getEntityData().assignValues(from.getEntityData().getAll());
		if (from instanceof LivingEntity a && to instanceof LivingEntity b) {
			b.m_5618_(a.f_20883_);
			b.f_20884_ = a.f_20884_;
			b.setYHeadRot(a.f_20885_);
		}
		if (from instanceof Player a && to instanceof Player b) {
			for (MobEffectInstance effect : new ArrayList<>(b.getActiveEffects()))
				b.removeEffect(effect.getEffect());
			for (MobEffectInstance effect : a.getActiveEffects())
				b.addEffect(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.m_19564_()));
		}
	}

	/** The client's copy of a server entity, or null. */
	public Entity copyOf(Entity entity) {
		return copies.get(entity);
	}

	/** One frame of the entity's copy as the local player sees it: per texture, the vertex count and bounds, then a GeckoLib entity's animation per controller; or why the frame failed. */
	@SuppressWarnings("unchecked")
	public List<String> render(Entity entity) {
		Entity copy = copies.get(entity);
		if (copy == null || minecraft.f_91074_ == null)
			return List.of("nothing to draw: " + (copy == null ? "the client has no copy of it" : "no local player"));
		Camera camera = minecraft.f_91063_.m_109153_();
		camera.setup(minecraft.f_91074_, PARTIAL_TICK);
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(copy.getType());
		Frame frame = new Frame();
		try {
			if (renderer == null)
				throw new IllegalStateException("no renderer registered for " + BuiltInRegistries.ENTITY_TYPE.getKey(copy.getType()));
			PoseStack poseStack = new PoseStack();
			Vec3 at = copy.getPosition(PARTIAL_TICK).subtract(camera.getPosition());
			poseStack.translate(at.x, at.y, at.z);
			renderer.render(copy, copy.getYRot(), PARTIAL_TICK, poseStack, frame, LIGHT);
		} catch (RuntimeException e) {
			return List.of("frame failed: " + e);
		}
		List<String> lines = new ArrayList<>();
		lines.add("frame of " + standin.Out.name(entity) + " seen by " + minecraft.f_91074_.getName().getString() + ": " + frame.vertices() + " vertices");
		lines.addAll(frame.describe(camera.getPosition()));
		if (copy instanceof GeoAnimatable animatable)
			for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(copy.getId()).getAnimationControllers())
				lines.add("animation " + controller.getName() + ": " + (controller.getCurrentRawAnimation() == null ? "stopped" : controller.getCurrentRawAnimation()));
		return lines;
	}

	/** The live particles grouped by what they were made as and their sprite, each group drawn into its own frame. */
	public List<String> particles() {
		Map<Particle, String> live = minecraft.particleEngine.live();
		Map<String, List<Particle>> groups = new TreeMap<>();
		live.forEach((particle, kind) -> groups.computeIfAbsent(kind, k -> new ArrayList<>()).add(particle));
		Camera camera = minecraft.f_91063_.m_109153_();
		List<String> lines = new ArrayList<>();
		lines.add(live.size() + " particles");
		groups.forEach((kind, particles) -> {
			Frame frame = new Frame();
			try {
				for (Particle particle : particles)
					particle.m_5744_(frame.getBuffer(particle.m_7556_().renderType()), camera, PARTIAL_TICK);
				for (String drawn : frame.describe(camera.getPosition()))
					lines.add(kind + " x" + particles.size() + ": " + drawn);
			} catch (RuntimeException e) {
				lines.add(kind + " x" + particles.size() + ": frame failed: " + e);
			}
		});
		return lines;
	}

	/** What the GUI overlays draw this frame for the player (who becomes the local player). */
	public List<String> hud(Player player) {
		localPlayer = player;
		minecraft.f_91074_ = (LocalPlayer) copies.get(player);
		List<String> drawn = new ArrayList<>(List.of("hud of " + player.getName().getString() + ":"));
		try {
			MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(minecraft.m_91268_(), new GuiGraphics(drawn)));
		} catch (RuntimeException e) {
			drawn.add("frame failed: " + e);
		}
		if (drawn.size() == 1)
			drawn.add("nothing drawn");
		return drawn;
	}
}
