/*
 * Holds a filed issue's data, with setters only and no getters. A field whose setter is never
 * called stays null; for example, the internal form never sets image or the three log lists
 * itself.
 */
package com.sysabex.feedup.network.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * An issue as it is sent to the server: the form's texts, the edited screenshot (Base64 PNG), the
 * logs, the host's custom data and the device readings.
 */
public class Issue implements Serializable {

	private String summary;
	private String description;
	private String applicationId;
	private String bundleId;
	/**
	 * Takes a Priority's value text, such as "Major", not the enum constant.
	 */
	private String priority;
	private String actionId;
	/**
	 * A tracker username; the internal form leaves it null when no assignee is picked.
	 */
	private String assignee;
	private String image;
	private List<String> reachability;
	private List<String> consoleLog;
	private List<String> screenLog;
	/**
	 * Values are typed Object, so the host's data map is passed through as is; the internal form
	 * fills it from FeedUp.getDataMap.
	 */
	private Map<String, Object> customData;
	private Map<String, String> deviceInfo;

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setBundleId(String bundleId) {
		this.bundleId = bundleId;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	public void setAssignee(String assignee) {
		this.assignee = assignee;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setReachability(List<String> reachability) {
		this.reachability = reachability;
	}

	public void setConsoleLog(List<String> consoleLog) {
		this.consoleLog = consoleLog;
	}

	public void setScreenLog(List<String> screenLog) {
		this.screenLog = screenLog;
	}

	public void setCustomData(Map<String, Object> customData) {
		this.customData = customData;
	}

	public void setDeviceInfo(Map<String, String> deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
}
