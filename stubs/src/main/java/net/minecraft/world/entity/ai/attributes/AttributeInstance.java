// Stand-in for an entity's attribute (Minecraft 1.20.1): a base value plus modifiers; the value is base + additions, scaled, then bounded by the attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void setBaseValue(double value) {
		baseValue = value;
	}

	public void m_22100_(double value) {
		setBaseValue(value);
	}

	public AttributeModifier getModifier(UUID id) {
		return modifiers.get(id);
	}

	public AttributeModifier m_22111_(UUID id) {
		return getModifier(id);
	}

	public void addTransientModifier(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.getId(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void m_22118_(AttributeModifier modifier) {
		addTransientModifier(modifier);
	}

	/** The stand-in saves nothing, so permanent and transient modifiers act the same. */
	public void m_22125_(AttributeModifier modifier) {
		addTransientModifier(modifier);
	}

	public void removeModifier(UUID id) {
		modifiers.remove(id);
	}

	public void m_22120_(UUID id) {
		removeModifier(id);
	}

	/**
	 * Unlike the game's class, which caches this value until the base or a modifier changes, this
	 * recomputes it on each call, with the same result.
	 */
	public double getValue() {
		double base = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				base += m.getAmount();
		double value = base;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.getAmount();
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1 + m.getAmount();
		return attribute.sanitizeValue(value);
	}

	public double m_22135_() {
		return getValue();
	}
}
