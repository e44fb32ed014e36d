// Stand-in for Forge's handler priorities (Forge 47 eventbus): NORMAL handlers run before LOWEST ones.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL, LOWEST
}
