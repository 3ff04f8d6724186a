package com.sysabex.hesabim.client.dto.common;

import com.sysabex.hesabim.client.dto.base.BaseDto;

/**
 * Store button carrying a title, a URL, an Android package name and an iOS URL scheme.
 */
public class AppStoreButtonDTO extends BaseDto {
	
	private String title;
	private String url;
	private String androidPackageName;
	private String iosUrlSchema;
	
	/**
	 * Leaves every field null, for frameworks that build the object and then call the setters.
	 */
	public AppStoreButtonDTO() {
	}

	/**
	 * @return the androidPackageName
	 */
	public String getAndroidPackageName() {
		return androidPackageName;
	}


	/**
	 * @return the iosUrlSchema
	 */
	public String getIosUrlSchema() {
		return iosUrlSchema;
	}


	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}


	/**
	 * @return the url
	 */
	public String getUrl() {
		return url;
	}


	/**
	 * @param androidPackageName the androidPackageName to set
	 */
	public void setAndroidPackageName(String androidPackageName) {
		this.androidPackageName = androidPackageName;
	}


	/**
	 * @param iosUrlSchema the iosUrlSchema to set
	 */
	public void setIosUrlSchema(String iosUrlSchema) {
		this.iosUrlSchema = iosUrlSchema;
	}


	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}


	/**
	 * @param url the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}


	@Override
	public String toString() {
		// Wraps each value in single quotes, so a null field prints as 'null'.
		return "AppStoreButtonDTO{" +
				"title='" + title + '\'' +
				", url='" + url + '\'' +
				", androidPackageName='" + androidPackageName + '\'' +
				", iosUrlSchema='" + iosUrlSchema + '\'' +
				'}';
	}

	/**
	 * Arguments are taken in declaration order: title, url, androidPackageName, iosUrlSchema.
	 * Every argument is a String, so swapped values still compile.
	 */
	public AppStoreButtonDTO(String title, String url, String androidPackageName, String iosUrlSchema) {
		this.title = title;
		this.url = url;
		this.androidPackageName = androidPackageName;
		this.iosUrlSchema = iosUrlSchema;
	}
}
