// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.entity;

import org.bukkit.inventory.AbstractHorseInventory;

/**
 * Unlike Bukkit's AbstractHorse, this one has no jump strength or domestication methods.
 */
public interface AbstractHorse extends LivingEntity {
	boolean canBreed();
	int getAge();
	boolean getAgeLock();
	boolean isAdult();
	void setAdult();
	void setAge(int age);
	void setAgeLock(boolean adultOnly);
	void setBreed(boolean canBreed);
	void setBaby();
	AnimalTamer getOwner();
	boolean isTamed();
	void setOwner(AnimalTamer arg0);
	void setTamed(boolean arg0);
	LivingEntity getTarget();
	void setTarget(LivingEntity arg0);
	AbstractHorseInventory getInventory();
}
