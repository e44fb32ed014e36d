// Stand-in for FluidState (Minecraft 1.20.1): the fluid in a block (none, water or lava) and its tag; the stand-in has no Fluid classes.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

public class FluidState {
	public static final FluidState EMPTY = new FluidState(true, null), WATER = new FluidState(false, null), LAVA = new FluidState(false, FluidTags.f_13132_);
	private final boolean empty;
	private final TagKey<FluidState> tag;

	private FluidState(boolean empty, TagKey<FluidState> tag) {
		this.empty = empty;
		this.tag = tag;
	}

	public boolean isEmpty() {
		return empty;
	}

	public boolean m_76178_() {
		return isEmpty();
	}

	public boolean m_205070_(TagKey<FluidState> tag) {
		return tag.equals(this.tag);
	}
}
