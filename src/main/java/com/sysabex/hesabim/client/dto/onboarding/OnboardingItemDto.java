/*
 * Carries the content of one onboarding screen item: a title, description text, image URL and
 * three colour strings. It is a plain mutable bean built on BaseDto: every field starts null, each
 * setter stores its argument as given and each getter returns it, with no checks or conversions.
 * toString prints all six fields for logging.
 */
package com.sysabex.hesabim.client.dto.onboarding;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class OnboardingItemDto extends BaseDto {

	/**
	 * Fixed serial version; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 4707290780020662160L;
	private String backgroundDarkColorHex;
	private String backgroundLightColorHex;
	private String descriptionText;
	private String imageUrl;
	private String textColorHex;
	private String title;

	public String getBackgroundDarkColorHex() {
		return backgroundDarkColorHex;
	}

	public String getBackgroundLightColorHex() {
		return backgroundLightColorHex;
	}

	public String getDescriptionText() {
		return descriptionText;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getTextColorHex() {
		return textColorHex;
	}

	public String getTitle() {
		return title;
	}

	public void setBackgroundDarkColorHex(String backgroundDarkColorHex) {
		this.backgroundDarkColorHex = backgroundDarkColorHex;
	}

	public void setBackgroundLightColorHex(String backgroundLightColorHex) {
		this.backgroundLightColorHex = backgroundLightColorHex;
	}

	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setTextColorHex(String textColorHex) {
		this.textColorHex = textColorHex;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Null fields print as the text null.
		return "OnboardingItemDto [" + "backgroundDarkColorHex=" + backgroundDarkColorHex + ", backgroundLightColorHex=" + backgroundLightColorHex
				+ ", descriptionText=" + descriptionText + ", imageUrl=" + imageUrl + ", textColorHex=" + textColorHex + ", title=" + title + "]";
	}
}
