/*
 * Response carrying two day-related values, both held as strings.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class GamificationOfferDayCountResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as text, so no number parsing or range check happens in this class.
	 */
	private String gamificationDayCount;
	private String historyDay;

	/**
	 * Leaves both fields null.
	 */
	public GamificationOfferDayCountResponseDTO() {

	}

	public String getGamificationDayCount() {
		return gamificationDayCount;
	}

	/**
	 * No toString is declared here, so logging uses the inherited one.
	 */
	public String getHistoryDay() {
		return historyDay;
	}

	public void setGamificationDayCount(final String gamificationDayCount) {
		this.gamificationDayCount = gamificationDayCount;
	}

	public void setHistoryDay(final String historyDay) {
		this.historyDay = historyDay;
	}
}
