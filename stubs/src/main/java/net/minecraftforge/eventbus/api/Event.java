// Stand-in for Forge's event base class (Forge 47 eventbus). Nothing in the mod cancels an event, so the stand-in has no cancelling.
package net.minecraftforge.eventbus.api;

public class Event {
}
