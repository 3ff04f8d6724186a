/*
 * Describes one communication language: a numeric code, a display name and whether it is the
 * preferred one.
 */
package com.sysabex.hesabim.client.dto.settings;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class CommunicationLanguageDto extends BaseDto {

    /**
     * Defaults to 0 until setCode or the three-argument constructor sets it.
     */
    private int code;
    private String name;
    /**
     * False by default; only the three-argument constructor or setPreferredLanguage can mark a
     * language as preferred.
     */
    private boolean preferredLanguage = false;

    public CommunicationLanguageDto() {
    }

    public int getCode() {
	return code;
    }

    public String getName() {
	return name;
    }

    public boolean isPreferredLanguage() {
	return preferredLanguage;
    }

    public void setCode(int code) {
	this.code = code;
    }

    public void setName(String name) {
	this.name = name;
    }

    public void setPreferredLanguage(boolean preferredLanguage) {
	this.preferredLanguage = preferredLanguage;
    }

    @Override
    public String toString() {
	return "CommunicationLanguageDto [code=" + code + ", name=" + name + ", preferredLanguage=" + preferredLanguage + "]";
    }

    public CommunicationLanguageDto(int code, String name, boolean preferredLanguage) {
	this.code = code;
	this.name = name;
	this.preferredLanguage = preferredLanguage;
    }
}
