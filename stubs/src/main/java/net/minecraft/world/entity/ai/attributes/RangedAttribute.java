// Stand-in for a bounded attribute (Minecraft 1.20.1): values are clamped to [min, f_22308_]; f_22308_ is found and written by reflection.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double minValue;
	private double f_22308_;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		minValue = min;
		f_22308_ = max;
	}

	public double m_147361_() {
		return minValue;
	}

	public double m_147362_() {
		return f_22308_;
	}

	@Override
	double sanitizeValue(double value) {
		return Double.isNaN(value) ? minValue : Math.max(minValue, Math.min(f_22308_, value));
	}
}
