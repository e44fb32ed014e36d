// Stand-in for GeckoLib's BakedGeoModel (GeckoLib 4): a geo model file's bones, the top ones holding their children.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
