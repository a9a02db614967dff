package com.zalmelor.horseenhancer.testobjects;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

/**
 * AttributeInstance backed by plain fields for tests. It keeps its attribute and the base value
 * last set, and knows no modifiers.
 */
public class MockAttributeInstance implements AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public MockAttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	@Override
	public Attribute getAttribute() {
		return attribute;
	}

	@Override
	public double getBaseValue() {
		return baseValue;
	}

	@Override
	public void setBaseValue(double value) {
		baseValue = value;
	}
}
