package com.zalmelor.horseenhancer;

import java.util.Random;

import org.bukkit.attribute.Attribute;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.AbstractHorse;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityBreedEvent;

/**
 * Gives each foal of two horses its parents' average max health, speed and jump, each skewed
 * between childskew-lower and childskew-upper, and records it in the horse list with a gender.
 */
public class BreedListener implements Listener {
	private static final Attribute[] BRED = { Attribute.GENERIC_MAX_HEALTH,
			Attribute.GENERIC_MOVEMENT_SPEED, Attribute.HORSE_JUMP_STRENGTH };
	private final HorseEnhancerPlugin plugin;
	private final Random random = new Random();

	public BreedListener(HorseEnhancerPlugin plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onBreed(EntityBreedEvent event) {
		// Any breeding but a horse's of two horses is left as it is.
		if(!(event.getEntity() instanceof AbstractHorse && event.getMother() instanceof AbstractHorse
				&& event.getFather() instanceof AbstractHorse)) {
			return;
		}
		AbstractHorse child = (AbstractHorse) event.getEntity();
		AbstractHorse mother = (AbstractHorse) event.getMother();
		AbstractHorse father = (AbstractHorse) event.getFather();
		
		// Read at each breeding, so an edited config applies.
		FileConfiguration config = plugin.getConfig();
		double lower = config.getDouble("childskew-lower");
		double upper = config.getDouble("childskew-upper");
		for(Attribute attribute : BRED) {
			double average = (mother.getAttribute(attribute).getBaseValue()
					+ father.getAttribute(attribute).getBaseValue()) / 2;
			double skew = lower + random.nextDouble() * (upper - lower);
			child.getAttribute(attribute).setBaseValue(average * (1 + skew));
		}
		
		HorseData.Gender gender = random.nextDouble() < config.getDouble("gender-ratio")
				? HorseData.Gender.STALLION : HorseData.Gender.MARE;
		plugin.getHorses().put(child.getUniqueId(), new HorseData(gender));
	}
}
