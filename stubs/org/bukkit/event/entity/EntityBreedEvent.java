// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, this event has no breeder, bred-with item, experience or cancelling.
 */
public class EntityBreedEvent extends Event {
	private final LivingEntity child;
	private final LivingEntity mother;
	private final LivingEntity father;

	public EntityBreedEvent(LivingEntity child, LivingEntity mother, LivingEntity father) {
		this.child = child;
		this.mother = mother;
		this.father = father;
	}

	public LivingEntity getEntity() {
		return child;
	}

	public LivingEntity getMother() {
		return mother;
	}

	public LivingEntity getFather() {
		return father;
	}
}
