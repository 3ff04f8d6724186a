/*
 * Maps three problem-duration choices to a string key and a whole-number period: 0, 6 and 8 for
 * FIRST, SECOND and THIRD.
 */
package com.sysabex.hesabim.client.dto.network.complaint.enums;

public enum ProblemDuration {

	FIRST("first", 0),

	SECOND("second", 6),

	THIRD("third", 8);

	private String key;

	/**
	 * Boxed as Integer but always filled from the int constructor argument, so unboxing in
	 * getPeriod never meets null.
	 */
	private Integer period;

	private ProblemDuration(String key, int period) {
		this.key = key;
		this.period = period;
	}

	public String getKey() {
		return key;
	}

	public int getPeriod() {
		return period;
	}
}
