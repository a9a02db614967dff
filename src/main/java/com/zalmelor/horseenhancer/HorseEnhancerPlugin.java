package com.zalmelor.horseenhancer;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

import com.zalmelor.horseenhancer.util.StorableHashMap;

/**
 * The plug-in's main class: keeps the horse list in its data folder and skews the values of
 * horses bred on the server.
 */
public class HorseEnhancerPlugin extends JavaPlugin {
	private StorableHashMap<UUID, HorseData> horses;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		try {
			horses = new StorableHashMap<UUID, HorseData>(getDataFolder(), "horses");
		} catch (IOException e) {
			// The stored list is left as it is: horses stays null, so onDisable saves nothing
			// over it, and no breeding is handled.
			e.printStackTrace();
			return;
		}
		getServer().getPluginManager().registerEvents(new BreedListener(this), this);
	}

	@Override
	public void onDisable() {
		if(horses == null) {
			return;
		}
		try {
			horses.save();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public StorableHashMap<UUID, HorseData> getHorses() {
		return horses;
	}
}
