package com.zalmelor.horseenhancer.testobjects;

import com.zalmelor.horseenhancer.HorseData;
import com.zalmelor.horseenhancer.HorseEnhancerPlugin;
import com.zalmelor.horseenhancer.util.StorableHashMap;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.mockito.Mockito;

/**
 * Plugin subclass that carries per-test config values. Call the setters before setup(), because
 * the stubs capture the values current at that moment.
 */
public class TestPlugin extends HorseEnhancerPlugin {
	FileConfiguration config;
	/**
	 * Defaults the mocked config returns for the child skew bounds and gender ratio unless changed
	 * before setup().
	 */
	double skewLow=-0.1, skewHigh=0.05, gRatio=0.125;
	StorableHashMap<UUID, HorseData> horseList;

	public void setSkewLow(double skewLow) {
		this.skewLow = skewLow;
	}

	public void setSkewHigh(double skewHigh) {
		this.skewHigh = skewHigh;
	}

	public void setgRatio(double gRatio) {
		this.gRatio = gRatio;
	}

	public TestPlugin() {}


	public void setup() {
		
		//points to the folder to load/save test data from
		File testHorses = new File("target/test-classes/com/zalmelor/horseenhancer/com/zalmelor/horseenhancer");
		
		//creates the horseList from the test data
		try {
			// If loading throws, setup() fails with the error rather than going on without the list.
			horseList = new StorableHashMap<UUID, HorseData>(testHorses, "test");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		
		//creates the Mock Config file
		config = Mockito.mock(FileConfiguration.class);

		//loads the variables for this test
		Mockito.when(config.getDouble("childskew-lower")).thenReturn(skewLow);
		Mockito.when(config.getDouble("childskew-upper")).thenReturn(skewHigh);
		Mockito.when(config.getDouble("gender-ratio")).thenReturn(gRatio);
	}

	//this plugin returns the mock objects that setup() made
	@Override
	public FileConfiguration getConfig() {
		return config;
	}

	@Override
	public StorableHashMap<UUID, HorseData> getHorses() {
		return horseList;
	}

}
