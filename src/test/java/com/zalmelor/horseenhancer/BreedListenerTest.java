/*
 * Calls onBreed directly with MockHorse parents and a TestPlugin for its config and horse list,
 * then checks foal values against the parents' averages, the stored gender at ratios 1 and 0, that
 * a parent that is no horse changes nothing, and that a saved list reaches the next setup.
 */
package com.zalmelor.horseenhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityBreedEvent;
import org.junit.Test;
import org.mockito.Mockito;

import com.zalmelor.horseenhancer.testobjects.MockHorse;
import com.zalmelor.horseenhancer.testobjects.TestPlugin;

public class BreedListenerTest {
	private static final Attribute[] BRED = { Attribute.GENERIC_MAX_HEALTH,
			Attribute.GENERIC_MOVEMENT_SPEED, Attribute.HORSE_JUMP_STRENGTH };
	// The mother keeps MockHorse's 20, 0.2 and 0.7; the father has 30, 0.3 and 0.9.
	private static final double[] AVERAGES = { 25, 0.25, 0.8 };

	/**
	 * The 0.8 jump average rests on setJumpStrength setting the jump attribute that onBreed reads.
	 */
	private MockHorse breed(HorseEnhancerPlugin plugin) {
		MockHorse father = new MockHorse();
		father.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
		father.getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.3);
		father.setJumpStrength(0.9);
		MockHorse foal = new MockHorse();
		foal.setBaby();
		new BreedListener(plugin).onBreed(new EntityBreedEvent(foal, new MockHorse(), father));
		return foal;
	}

	@Test
	public void foalValuesAreParentsAveragesSkewedBetweenTheBounds() {
		TestPlugin equalBounds = new TestPlugin();
		equalBounds.setSkewLow(0.05);
		equalBounds.setSkewHigh(0.05);
		equalBounds.setup();
		MockHorse foal = breed(equalBounds);
		for (int i = 0; i < BRED.length; i++) {
			// Equal bounds make the skew 0.05 whatever the draw, so no tolerance is needed: health
			// 25 * 1.05 = 26.25.
			assertEquals(AVERAGES[i] * (1 + 0.05), foal.getAttribute(BRED[i]).getBaseValue(), 0);
		}

		// TestPlugin's defaults: between -0.1 and 0.05.
		TestPlugin defaults = new TestPlugin();
		defaults.setup();
		for (int n = 0; n < 50; n++) {
			foal = breed(defaults);
			for (int i = 0; i < BRED.length; i++) {
				double value = foal.getAttribute(BRED[i]).getBaseValue();
				// Skews from -0.1 to 0.05 bound each value, e.g. health between 22.5 and 26.25.
				assertTrue(value >= AVERAGES[i] * 0.9 && value <= AVERAGES[i] * 1.05);
			}
		}
	}

	@Test
	public void genderIsStallionWithGenderRatioElseMare() {
		// nextDouble lies in [0, 1), so it is always below 1, giving a stallion, and never below
		// 0, giving a mare.
		for (double ratio : new double[] { 1, 0 }) {
			TestPlugin testPlugin = new TestPlugin();
			testPlugin.setgRatio(ratio);
			testPlugin.setup();
			UUID foal = breed(testPlugin).getUniqueId();
			assertEquals(ratio == 1 ? HorseData.Gender.STALLION : HorseData.Gender.MARE,
					testPlugin.getHorses().get(foal).getGender());
		}
	}

	@Test
	public void breedingWithAParentThatIsNoHorseIsLeftAlone() {
		TestPlugin plugin = new TestPlugin();
		plugin.setup();
		// Counted first, since setup can load horses saved by another test, as the last test
		// shows.
		int stored = plugin.getHorses().size();
		MockHorse foal = new MockHorse();
		// A mocked LivingEntity father fails the instanceof check, so onBreed returns before
		// touching the foal or the list.
		new BreedListener(plugin).onBreed(new EntityBreedEvent(foal, new MockHorse(), Mockito.mock(LivingEntity.class)));

		double[] unchanged = { 20, 0.2, 0.7 };
		for (int i = 0; i < BRED.length; i++) {
			assertEquals(unchanged[i], foal.getAttribute(BRED[i]).getBaseValue(), 0);
		}
		assertEquals(stored, plugin.getHorses().size());
	}

	@Test
	public void horseListSavedThroughTestPluginsFolderIsFoundByTheNextSetup() throws Exception {
		TestPlugin plugin = new TestPlugin();
		plugin.setup();
		UUID id = UUID.randomUUID();
		plugin.getHorses().put(id, new HorseData(HorseData.Gender.MARE));
		plugin.getHorses().save();

		TestPlugin next = new TestPlugin();
		next.setup();
		assertEquals(HorseData.Gender.MARE, next.getHorses().get(id).getGender());
	}
}
