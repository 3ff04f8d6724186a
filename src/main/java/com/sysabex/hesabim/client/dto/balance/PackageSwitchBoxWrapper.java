/*
 * Carries four strings for a package switch box: a button label, a button URL, and a description
 * title and text. It is a plain bean with setters in and getters out, and has no logic beyond
 * toString.
 */
package com.sysabex.hesabim.client.dto.balance;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class PackageSwitchBoxWrapper extends BaseDto {
	private String switchButtonLabel;

	private String switchButtonUrl;

	private String switchDescriptionText;

	private String switchDescriptionTitle;
	
	public String getSwitchButtonLabel() {
		return switchButtonLabel;
	}

	public String getSwitchButtonUrl() {
		return switchButtonUrl;
	}

	public String getSwitchDescriptionText() {
		return switchDescriptionText;
	}

	public String getSwitchDescriptionTitle() {
		return switchDescriptionTitle;
	}

	public void setSwitchButtonLabel(String switchButtonLabel) {
		this.switchButtonLabel = switchButtonLabel;
	}

	public void setSwitchButtonUrl(String switchButtonUrl) {
		this.switchButtonUrl = switchButtonUrl;
	}

	public void setSwitchDescriptionText(String switchDescriptionText) {
		this.switchDescriptionText = switchDescriptionText;
	}

	public void setSwitchDescriptionTitle(String switchDescriptionTitle) {
		this.switchDescriptionTitle = switchDescriptionTitle;
	}

	/**
	 * Prints the description title before the description text, the reverse of their field order,
	 * with each value single-quoted and unset values shown as null.
	 */
	@Override
	public String toString() {
		return "PackageSwitchBoxWrapper{" +
				"switchButtonLabel='" + switchButtonLabel + '\'' +
				", switchButtonUrl='" + switchButtonUrl + '\'' +
				", switchDescriptionTitle='" + switchDescriptionTitle + '\'' +
				", switchDescriptionText='" + switchDescriptionText + '\'' +
				'}';
	}

}
