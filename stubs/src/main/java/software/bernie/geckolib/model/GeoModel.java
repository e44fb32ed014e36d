// Stand-in for GeckoLib's GeoModel (GeckoLib 4): names an animatable's geo model, texture and animation files; bakes geo model files and runs the controllers.
package software.bernie.geckolib.model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.cache.object.GeoCube;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import standin.client.Assets;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<ResourceLocation, BakedGeoModel> BAKED = new HashMap<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	/** The file's model, baked once; a missing file fails, as GeckoLib does. */
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		return BAKED.computeIfAbsent(location, GeoModel::bake);
	}

	/** Each frame every controller of the instance asks its handler; one that plays needs this model's animation file. */
	public void handleAnimations(T animatable, long instanceId) {
		ResourceLocation file = getAnimationResource(animatable);
		for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers())
			if (controller.process() && GeoModel.class.getClassLoader().getResource("assets/" + file.getNamespace() + "/" + file.getPath()) == null)
				throw new IllegalStateException("missing animation file " + file);
	}

	/** Reads the Bedrock geometry (format 1.12): bones with pivot, rotation (degrees) and parent; cubes with origin and size. Bedrock x runs the other way. */
	private static BakedGeoModel bake(ResourceLocation location) {
		try (InputStream in = Assets.open(location)) {
			if (in == null)
				throw new IllegalStateException("missing geo model " + location);
			JsonObject geometry = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
			Map<String, GeoBone> bones = new HashMap<>();
			List<GeoBone> top = new ArrayList<>();
			for (JsonElement element : geometry.getAsJsonArray("bones")) {
				JsonObject b = element.getAsJsonObject();
				float[] pivot = floats(b, "pivot"), rotation = floats(b, "rotation");
				GeoBone bone = new GeoBone(b.get("name").getAsString(), new float[] { -pivot[0], pivot[1], pivot[2] },
						new float[] { (float) -Math.toRadians(rotation[0]), (float) -Math.toRadians(rotation[1]), (float) Math.toRadians(rotation[2]) }, b.has("neverRender") && b.get("neverRender").getAsBoolean());
				if (b.has("cubes"))
					for (JsonElement cube : b.getAsJsonArray("cubes")) {
						float[] origin = floats(cube.getAsJsonObject(), "origin"), size = floats(cube.getAsJsonObject(), "size");
						bone.getCubes().add(new GeoCube(new float[] { -origin[0] - size[0], origin[1], origin[2] }, size));
					}
				bones.put(bone.getName(), bone);
				(b.has("parent") ? bones.get(b.get("parent").getAsString()).getChildBones() : top).add(bone);
			}
			return new BakedGeoModel(top);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static float[] floats(JsonObject object, String key) {
		float[] values = new float[3];
		if (object.has(key))
			for (int i = 0; i < 3; i++)
				values[i] = object.getAsJsonArray(key).get(i).getAsFloat();
		return values;
	}
}
