// Stand-in for GeckoLib's RawAnimation (GeckoLib 4): the names of the animations to run, in order.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	private final List<String> stages = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animation) {
		stages.add(animation);
		return this;
	}

	@Override
	public String toString() {
		return String.join(" then ", stages);
	}
}
