/*
 * Holds six keyframe clips for one jointed model as static final AnimationDefinition constants,
 * each assembled once by a builder chain. Each chain takes a length in m_232275_, optionally calls
 * m_232274_, adds one channel per m_232279_ call and finishes with m_232282_. There are no methods
 * and no mutable state; callers only read the fields. The values are set up to join. The time-0
 * keyframes of shoot repeat idle's pose, and shoot ends on the pose shootloop starts from. pull
 * starts from shootloop's pose for every part but toungue. The part name strings are the keys
 * channels are matched to the model by, so they must equal its part names exactly.
 */
package net.mcreator.deaceased.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Has no constructor, instance fields or methods; everything it offers is the six public static
 * final definitions, built in declaration order when the class initializes. In every channel,
 * keyframe times rise in order and none exceeds the length given to m_232275_ for that clip. A
 * bone may receive several m_232279_ calls, one per target.
 */
public class reelerAnimation {
/**
 * Length 1.0417 with m_232274_ called. Every channel except bone2's f_232251_ channel has a single
 * keyframe at time 0, so those parts hold one fixed pose for the whole clip. bone2's f_232251_
 * channel moves from -310 at time 0 to -315 at 0.25, a change of -5 on the first component, and
 * has no keyframe between 0.25 and the 1.0417 end. toungue is keyed at all zeros. bone2, bone3 and
 * bone4 also get an f_232250_ channel built from m_253126_ values; bone2's is (0, -1, 3), which
 * every clip in this class repeats.
 */
public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(1.0417F)
		.m_232274_()
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(72.0631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(-87.8021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("toungue", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2",
				new AnimationChannel(AnimationChannel.Targets.f_232251_,
						new Keyframe(0F, KeyframeAnimations.m_253186_(-310.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
						new Keyframe(0.25F, KeyframeAnimations.m_253186_(-315.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 3.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(-90.3021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();
		
		/**
		 * Length 0.4167 with m_232274_ called. Its time-0 keyframes copy idle's pose, and each
		 * channel's last keyframe equals the value shootloop starts from. Legs and body finish at
		 * 0.25, while bone4, bone3, toungue and bone2 finish at 0.375. body's first component
		 * drops by 40 (72.0631 to 32.0631), bone4 rises by 40 (-87.8021 to -47.8021) and bone3 by
		 * 27.5. bone2 passes -288.33 at 0.0833 and -120 at 0.25 before reaching -92.5. Unlike
		 * idle, it adds a controller channel whose f_232250_ y value goes from 0 to -10 by 0.25.
		 */
		public static final AnimationDefinition shoot = AnimationDefinition.Builder.m_232275_(0.4167F)
		.m_232274_()
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-91.2568F, -27.0478F, -5.1653F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-87.9316F, 26.1279F, 8.8967F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(72.0631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(32.0631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-87.8021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.375F, KeyframeAnimations.m_253186_(-47.8021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("toungue", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.375F, KeyframeAnimations.m_253186_(555.0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-310.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.0833F, KeyframeAnimations.m_253186_(-288.33F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(-120.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.375F, KeyframeAnimations.m_253186_(-92.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 3.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-90.3021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.375F, KeyframeAnimations.m_253186_(-62.8021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("controller", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, -10.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

		/**
		 * Starts from shoot's final values, length 0.4167, with m_232274_ called. body, bone2 and
		 * the f_232252_ channels end at 0.4167 on the value they began with. body's first
		 * component goes 32.0631, 34.5631, 32.0631. The m_253004_ channels on bone4 and bone3 go
		 * from (1, 1, 1) to (1, 1.2, 1) at 0.25 and back. bone2 moves through six keyframes
		 * between -92.5 and -87.5, starting and ending at -92.5. toungue climbs from 555 to 967.5,
		 * a change of 412.5. Legs, bone3 and bone4 angles and controller each hold a single
		 * keyframe.
		 */
		public static final AnimationDefinition shootloop = AnimationDefinition.Builder.m_232275_(0.4167F)
		.m_232274_()
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(-91.2568F, -27.0478F, -5.1653F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(-87.9316F, 26.1279F, 8.8967F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(32.0631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.25F, KeyframeAnimations.m_253186_(34.5631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.4167F, KeyframeAnimations.m_253186_(32.0631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-47.8021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232252_, 
				new Keyframe(0F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.0F, 1.2F, 1.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.4167F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("toungue", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(555.0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.4167F, KeyframeAnimations.m_253186_(967.5F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-92.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.1667F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.2083F, KeyframeAnimations.m_253186_(-92.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.2917F, KeyframeAnimations.m_253186_(-87.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.3333F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-92.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 3.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-62.8021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232252_, 
				new Keyframe(0F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.25F, KeyframeAnimations.m_253004_(1.0F, 1.2F, 1.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.4167F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("controller", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -10.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

		/**
		 * The only definition built without the m_232274_ call, with length 0.8333. Its time-0
		 * values match shootloop's for every part except toungue, which starts at -913.3483 and
		 * reaches -2425.8484 at 0.5. No keyframe lies past 0.5, so during the last 0.3333 of the
		 * clip every part is at or past its last keyframe. Both legs lower their first angle by
		 * 22.5, for example -91.2568 to -113.7568. body drops 22.5 by 0.1667 and another 20 by
		 * 0.5, and bone2 goes from -92.5 to -337.5. controller's z moves from 0 to -8 while y
		 * stays -10. Here bone3 gets only f_232251_ and f_232252_ channels.
		 */
		public static final AnimationDefinition pull = AnimationDefinition.Builder.m_232275_(0.8333F)
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0F, KeyframeAnimations.m_253186_(-91.2568F, -27.0478F, -5.1653F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(-113.7568F, -27.0478F, -5.1653F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-87.9316F, 26.1279F, 8.8967F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(-110.4316F, 26.1279F, 8.8967F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(32.0631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.1667F, KeyframeAnimations.m_253186_(9.5631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(-10.4369F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-47.8021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232252_, 
				new Keyframe(0F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("toungue", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-913.3483F, -2.0822F, -0.0817F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(-2425.8484F, -2.0822F, -0.0817F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-92.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.5F, KeyframeAnimations.m_253186_(-337.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 3.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
				new Keyframe(0F, KeyframeAnimations.m_253186_(-62.8021F, -2.2965F, 1.213F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232252_, 
				new Keyframe(0F, KeyframeAnimations.m_253004_(1.0F, 1.0F, 1.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("controller", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
				new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -10.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
				new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -10.0F, -8.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();

	/**
	 * Length 0.25 with m_232274_ called, the shortest clip here. body is its only multi-keyframe
	 * channel that closes: the first component goes -5.4369, -7.9369, -5.4369, with the middle
	 * keyframe at 0.125, half the length. toungue goes from 0 to -500 over the full 0.25. bone4
	 * and bone3 take new fixed angles, and their f_232252_ values hold y at 1.9 and 1.6, above
	 * shootloop's 1.2 peak. The legs, bone2 at -87.5 and controller at (0, -10, 0) keep one
	 * keyframe each.
	 */
	public static final AnimationDefinition pullloop = AnimationDefinition.Builder.m_232275_(0.25F)
		.m_232274_()
		.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0F, KeyframeAnimations.m_253186_(-91.2568F, -27.0478F, -5.1653F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0F, KeyframeAnimations.m_253186_(-87.9316F, 26.1279F, 8.8967F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0F, KeyframeAnimations.m_253186_(-5.4369F, -4.9809F, 5.019F), 
			AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.125F, KeyframeAnimations.m_253186_(-7.9369F, -4.9809F, 5.019F), 
			AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(-5.4369F, -4.9809F, 5.019F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0F, KeyframeAnimations.m_253186_(-10.4672F, 1.3445F, 20.883F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232252_, 
			new Keyframe(0F, KeyframeAnimations.m_253004_(1.0F, 1.9F, 1.0F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("toungue", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), 
			AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.25F, KeyframeAnimations.m_253186_(-500F, 0F, 0F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0F, KeyframeAnimations.m_253186_(-87.5F, 0.0F, 0.0F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 3.0F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
			new Keyframe(0F, KeyframeAnimations.m_253186_(-16.0312F, -8.1714F, -17.9941F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232252_, 
			new Keyframe(0F, KeyframeAnimations.m_253004_(1.0F, 1.6F, 1.0F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232279_("controller", new AnimationChannel(AnimationChannel.Targets.f_232250_, 
			new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -10.0F, 0.0F), 
			AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();
	/**
	 * Length 0.4167 with m_232274_ called. Every multi-keyframe channel except toungue returns at
	 * 0.4167 to its time-0 value; toungue goes from 0 to 275. The legs swing in opposite
	 * directions and both turn at 0.25. rightleg goes 32.5, -37.5, 32.5, a range of 70, and
	 * leftleg goes -37.5, 47.5, -37.5, a range of 85. body's 0.125 keyframe is the only one in
	 * this class using f_232230_ rather than f_232229_. bone3 reaches bone4's time-0 angle at
	 * 0.25, and at 0.125 it already holds the angle bone4 reaches at 0.25. bone4's f_232250_ y
	 * swings 9, -9, 9. There is no controller channel.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(0.4167F)
			.m_232274_()
			.m_232279_("rightleg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(-37.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(32.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("leftleg", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0F, KeyframeAnimations.m_253186_(-37.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(47.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-37.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("body", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0F, KeyframeAnimations.m_253186_(89.5631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.125F, KeyframeAnimations.m_253186_(95.019F, 4.9809F, 0.4369F), AnimationChannel.Interpolations.f_232230_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(89.3457F, 4.9571F, -7.5283F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(89.5631F, -4.9809F, 5.019F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0F, KeyframeAnimations.m_253186_(-227.7125F, 29.8474F, -40.8291F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.125F, KeyframeAnimations.m_253186_(-140.899F, 30.261F, 5.7188F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(-140.1286F, 5.3961F, 7.6096F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-227.7125F, 29.8474F, -40.8291F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone4", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 9.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, -9.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 9.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("toungue", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0F, KeyframeAnimations.m_253186_(0F, 0F, 0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(275F, 0F, 0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0F, KeyframeAnimations.m_253186_(-312.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone2", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, -1.0F, 3.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232251_, 
					new Keyframe(0F, KeyframeAnimations.m_253186_(-137.6286F, 5.3961F, 7.6096F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.125F, KeyframeAnimations.m_253186_(-140.1286F, 5.3961F, 7.6096F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253186_(-227.7125F, 29.8474F, -40.8291F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.4167F, KeyframeAnimations.m_253186_(-137.6286F, 5.3961F, 7.6096F), AnimationChannel.Interpolations.f_232229_)))
			.m_232279_("bone3", new AnimationChannel(AnimationChannel.Targets.f_232250_,
					new Keyframe(0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.125F, KeyframeAnimations.m_253126_(0.0F, -9.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.25F, KeyframeAnimations.m_253126_(0.0F, 6.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
					new Keyframe(0.4167F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)))
			.m_232282_();
}
