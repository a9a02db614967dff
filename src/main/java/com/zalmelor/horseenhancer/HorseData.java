package com.zalmelor.horseenhancer;

import java.io.Serializable;

/**
 * What the plug-in keeps of a horse in its horse list.
 */
public class HorseData implements Serializable {
	private static final long serialVersionUID = 1L;

	public enum Gender { STALLION, MARE }

	private final Gender gender;

	public HorseData(Gender gender) {
		this.gender = gender;
	}

	public Gender getGender() {
		return gender;
	}
}
