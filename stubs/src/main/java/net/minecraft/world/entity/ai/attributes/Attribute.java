// Stand-in for an attribute (Minecraft 1.20.1): a named number with a default value; subclasses may bound it.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	double getDefaultValue() {
		return defaultValue;
	}

	double sanitizeValue(double value) {
		return value;
	}

	/** Nothing is synced to clients in the stand-in. */
	public Attribute m_22084_(boolean syncable) {
		return this;
	}
}
