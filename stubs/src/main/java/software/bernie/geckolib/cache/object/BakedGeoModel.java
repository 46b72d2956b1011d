// Stand-in for GeckoLib's BakedGeoModel, not the real code.
package software.bernie.geckolib.cache.object;

import java.util.Map;

/** A loaded model: its bones by name, in file order (the hierarchy is not kept). */
public record BakedGeoModel(Map<String, GeoBone> bones) {
}
