/*
 * Pairs a description text with one ButtonDto for a live-service area; both are plain properties
 * that are stored and returned unchanged, null until set, and printed by toString.
 */
package com.sysabex.hesabim.client.dto.demand;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

public class LiveServiceAreaDTO extends BaseDto {

	private static final long serialVersionUID = 1L;
	private String description;
	/**
	 * Held by reference; the setter does not copy the button.
	 */
	private ButtonDto liveServiceButton;

	public String getDescription() {
		return description;
	}

	public ButtonDto getLiveServiceButton() {
		return liveServiceButton;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setLiveServiceButton(ButtonDto liveServiceButton) {
		this.liveServiceButton = liveServiceButton;
	}

	@Override
	public String toString() {
		return "LiveServiceAreaDTO [description=" + description + ", liveServiceButton=" + liveServiceButton + "]";
	}

}
