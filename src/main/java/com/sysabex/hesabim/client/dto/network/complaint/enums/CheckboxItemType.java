/*
 * Maps each of the three complaint-form checkbox items to a string key, which getKey returns
 * unchanged.
 */
package com.sysabex.hesabim.client.dto.network.complaint.enums;

public enum CheckboxItemType {

	IN_BUILDING("inBuilding"),

	ONE_LOCATION("oneLocation"),

	NOT_EXIST_FOR_OTHERS("notExistForOthers");

	private String key;

	private CheckboxItemType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
