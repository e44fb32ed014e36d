// Stand-in for Forge's physical side marker (Forge 47): which side a subscriber class runs on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
