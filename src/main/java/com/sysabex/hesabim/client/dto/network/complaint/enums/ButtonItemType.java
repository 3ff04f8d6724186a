/*
 * Maps the one complaint-form button item to its string key, "addressButton".
 */
package com.sysabex.hesabim.client.dto.network.complaint.enums;

public enum ButtonItemType {

	ADDRESS_BUTTON("addressButton");

	private String key;

	private ButtonItemType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
