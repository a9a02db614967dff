// Stand-in for the game server, which no registry here serves: loads the plug-in through plugin.yml
// and breeds horses given on the command line.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.plugin.PluginManager;

import com.zalmelor.horseenhancer.HorseEnhancerPlugin;
import com.zalmelor.horseenhancer.testobjects.MockHorse;

/**
 * Arguments: data folder, foals, mother health, speed and jump, father health, speed and jump.
 */
public class ServerRunner {
	private static final Attribute[] BRED = { Attribute.GENERIC_MAX_HEALTH,
			Attribute.GENERIC_MOVEMENT_SPEED, Attribute.HORSE_JUMP_STRENGTH };

	public static void main(String[] args) throws Exception {
		ClassLoader loader = ServerRunner.class.getClassLoader();
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new org.yaml.snakeyaml.Yaml().load(in);
		}
		HorseEnhancerPlugin plugin = (HorseEnhancerPlugin) loader.loadClass((String) description.get("main"))
				.getDeclaredConstructor().newInstance();
		PluginManager pluginManager = new PluginManager();
		plugin.init(() -> pluginManager, new File(args[0]));
		plugin.onEnable();
		System.out.println(description.get("name") + " enabled: " + plugin.getHorses().size() + " horses stored");

		MockHorse mother = horse(args, 2);
		MockHorse father = horse(args, 5);
		// A Bukkit server fires this event when animals breed in a world; here each foal's event
		// is called directly from the same two parents.
		for (int i = Integer.parseInt(args[1]); i > 0; i--) {
			MockHorse foal = new MockHorse();
			foal.setBaby();
			pluginManager.callEvent(new EntityBreedEvent(foal, mother, father));
			System.out.printf("foal: health %.4f, speed %.4f, jump %.4f, %s%n",
					foal.getAttribute(BRED[0]).getBaseValue(), foal.getAttribute(BRED[1]).getBaseValue(),
					foal.getAttribute(BRED[2]).getBaseValue(), plugin.getHorses().get(foal.getUniqueId()).getGender());
		}
		plugin.onDisable();
	}

	private static MockHorse horse(String[] args, int first) {
		MockHorse horse = new MockHorse();
		for (int i = 0; i < BRED.length; i++) {
			horse.getAttribute(BRED[i]).setBaseValue(Double.parseDouble(args[first + i]));
		}
		return horse;
	}
}
