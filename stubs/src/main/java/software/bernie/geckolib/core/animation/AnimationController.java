// Stand-in for GeckoLib's AnimationController (GeckoLib 4): a named controller whose handler picks the animation to play.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	protected final String name;
	protected final AnimationStateHandler<T> handler;
	protected RawAnimation animation;

	// The animatable and the transition length serve blending between animations, which the stand-in does not do.
	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public void setAnimation(RawAnimation animation) {
		this.animation = animation;
	}

	/** One frame: the handler sets the animation to play, or stops the controller; true while one plays. */
	public boolean process() {
		if (handler.handle(new AnimationState<>(this)) == PlayState.STOP)
			animation = null;
		return animation != null;
	}

	public String getName() {
		return name;
	}

	public RawAnimation getCurrentRawAnimation() {
		return animation;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
