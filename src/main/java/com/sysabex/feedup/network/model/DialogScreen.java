/*
 * Serializable content for one dialog screen: styles for the header and footer bars, a map from
 * text key to display string, and a top icon URL. The dialog fragments read these values to
 * restyle their views, and treat a null screen or map as "keep the layout defaults".
 */
package com.sysabex.feedup.network.model;

import java.io.Serializable;
import java.util.Map;

public class DialogScreen implements Serializable {

	private DialogStyle headerStyle;
	private DialogStyle footerStyle;
	/**
	 * Looking up a key that is absent returns null, and callers pass that null straight to the
	 * view.
	 */
	private Map<String, String> textMap;
	private String iconUrl;

	/**
	 * Stores the references it receives, so later changes to the caller's map show up here.
	 */
	public DialogScreen(DialogStyle headerStyle,
						DialogStyle footerStyle,
						Map<String, String> textMap,
						String iconUrl) {
		this.headerStyle = headerStyle;
		this.footerStyle = footerStyle;
		this.textMap = textMap;
		this.iconUrl = iconUrl;
	}

	public DialogStyle getFooterStyle() {
		return footerStyle;
	}

	public DialogStyle getHeaderStyle() {
		return headerStyle;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public Map<String, String> getTextMap() {
		return textMap;
	}

	public void setFooterStyle(DialogStyle footerStyle) {
		this.footerStyle = footerStyle;
	}

	public void setHeaderStyle(DialogStyle headerStyle) {
		this.headerStyle = headerStyle;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setTextMap(Map<String, String> textMap) {
		this.textMap = textMap;
	}
}
