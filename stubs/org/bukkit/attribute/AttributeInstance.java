// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.attribute;

public interface AttributeInstance {
	Attribute getAttribute();

	double getBaseValue();

	void setBaseValue(double value);
}
