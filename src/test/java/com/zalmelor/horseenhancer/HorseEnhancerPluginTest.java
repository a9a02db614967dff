/*
 * Enables the plug-in as a server would, through init and onEnable on a folder, and checks that a
 * foal bred through the registered listener survives onDisable and a new enable, and that an
 * unreadable horses.dat keeps its bytes.
 */
package com.zalmelor.horseenhancer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.event.entity.EntityBreedEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.zalmelor.horseenhancer.testobjects.MockHorse;

public class HorseEnhancerPluginTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private HorseEnhancerPlugin enable(File folder, PluginManager pluginManager) {
		HorseEnhancerPlugin plugin = new HorseEnhancerPlugin();
		plugin.init(() -> pluginManager, folder);
		plugin.onEnable();
		return plugin;
	}

	@Test
	public void foalBredWhileEnabledIsStoredAcrossARestart() {
		File folder = new File(temp.getRoot(), "HorseEnhancer");
		PluginManager pluginManager = new PluginManager();
		HorseEnhancerPlugin plugin = enable(folder, pluginManager);
		assertTrue(new File(folder, "config.yml").exists());

		MockHorse foal = new MockHorse();
		pluginManager.callEvent(new EntityBreedEvent(foal, new MockHorse(), new MockHorse()));
		plugin.onDisable();

		// A new manager and plug-in on the same folder, so the foal can only come from what
		// onDisable saved.
		assertTrue(enable(folder, new PluginManager()).getHorses().containsKey(foal.getUniqueId()));
	}

	@Test
	public void unreadableHorseListIsNotSavedOver() throws Exception {
		File stored = temp.newFile("horses.dat");
		byte[] garbage = "not a horse list".getBytes("UTF-8");
		Files.write(stored.toPath(), garbage);

		// Reading these bytes throws, so horses stays null and onDisable saves nothing.
		enable(temp.getRoot(), new PluginManager()).onDisable();

		assertArrayEquals(garbage, Files.readAllBytes(stored.toPath()));
	}
}
