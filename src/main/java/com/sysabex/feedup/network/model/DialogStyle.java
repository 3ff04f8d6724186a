package com.sysabex.feedup.network.model;

import java.io.Serializable;

/**
 * Colours and font size of a dialog's header or footer, as the server sends them ("#RRGGBB", "14").
 */
public class DialogStyle implements Serializable {

	private String fontSize;
	private String fontColor;
	private String backgroundColor;

	public String getFontSize() {
		return fontSize;
	}

	public String getFontColor() {
		return fontColor;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}
}
