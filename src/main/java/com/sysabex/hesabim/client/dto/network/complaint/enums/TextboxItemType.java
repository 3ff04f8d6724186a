/*
 * Maps each complaint-form text box item to its string key; ADDRESS_BUTTON uses the same
 * "addressButton" key as the button enum.
 */
package com.sysabex.hesabim.client.dto.network.complaint.enums;

public enum TextboxItemType {
	
	EXPLANATION("explanation"),

	OTHER_NUMBER("otherNumber"),

	ADDRESS("address"),

	ADDRESS_BUTTON("addressButton"),

	CONTACT_NUMBER("contactNumber");

	private String key;

	private TextboxItemType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
