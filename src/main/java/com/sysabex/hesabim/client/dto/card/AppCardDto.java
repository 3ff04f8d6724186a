/*
 * Describes one app card: a display name, an image, a target url, an optional action button, and
 * per-platform identifiers (an Android package name and an iOS URL scheme) that a client can use
 * to open the app. Each field is set and read on its own, with no validation.
 */
package com.sysabex.hesabim.client.dto.card;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

public class AppCardDto extends BaseDto {

	private static final long serialVersionUID = 6008324617566128975L;

	private String name;

	private String imageUrl;

	private String url;

	private String androidPackageName;

	private String iosUrlSchema;

	/**
	 * The button type comes from the shared data model and is printed through its own toString.
	 */
	private ButtonDto button;

	public String getAndroidPackageName() {
		return androidPackageName;
	}

	public ButtonDto getButton() {
		return button;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getIosUrlSchema() {
		return iosUrlSchema;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public void setAndroidPackageName(String androidPackageName) {
		this.androidPackageName = androidPackageName;
	}

	public void setButton(ButtonDto button) {
		this.button = button;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setIosUrlSchema(String iosUrlSchema) {
		this.iosUrlSchema = iosUrlSchema;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "AppCardDto{" + "name='" + name + '\'' + ", imageUrl='" + imageUrl + '\'' + ", url='" + url + '\''
				+ ", androidPackageName='" + androidPackageName + '\'' + ", iosUrlSchema='" + iosUrlSchema + '\''
				+ ", button=" + button + '}';
	}
}
