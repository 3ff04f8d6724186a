/*
 * Holds the result of a permission check: a success flag with its result message, whether a
 * permission section should be shown, and error and default texts.
 */
package com.ralvetro.android.onlineislem.service.response.content.sol;

public class GetSolPermissionControl {

	/**
	 * The flags are Boolean wrappers, not boolean, so their getters return null until set, and
	 * unboxing that null in a condition throws NullPointerException.
	 */
	private Boolean isSuccess;
	private String resultMessage;

	private Boolean showPermissionSection;
	private String errorText;
	private String defaultText;

	
	public Boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public Boolean getShowPermissionSection() {
		return showPermissionSection;
	}

	public void setShowPermissionSection(Boolean showPermissionSection) {
		this.showPermissionSection = showPermissionSection;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public String getDefaultText() {
		return defaultText;
	}

	public void setDefaultText(String defaultText) {
		this.defaultText = defaultText;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}
}
