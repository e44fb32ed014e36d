// Stand-in for Forge's mod config entry (Forge 47): a config a mod registered, by type and file name.
package net.minecraftforge.fml.config;

public record ModConfig(Type type, String fileName) {
	public enum Type {
		COMMON
	}
}
