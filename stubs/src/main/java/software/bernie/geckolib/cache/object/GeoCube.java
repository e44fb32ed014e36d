// Stand-in for GeckoLib's GeoCube (GeckoLib 4): one box of a bone, in model units (1/16 block), x already mirrored from the Bedrock file.
package software.bernie.geckolib.cache.object;

public record GeoCube(float[] from, float[] size) {
}
