/*
 * Response telling a client whether to show a popup and a checkbox, and giving the popup text and
 * the texts of the continue and cancel buttons. Both flags are primitives that read false until
 * set, and the three texts stay null until set.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class AutoPaymentCheckResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -2298982222062253608L;

	private boolean showPopup;
	/**
	 * The explicit false matches the primitive default, so the getter reads false unless the
	 * setter is called.
	 */
	private boolean showAutoPaymentCheckbox = false;
	private String popupText;
	private String continueButtonText;
	private String cancelButtonText;

	public String getCancelButtonText() {
		return cancelButtonText;
	}

	public String getContinueButtonText() {
		return continueButtonText;
	}

	public String getPopupText() {
		return popupText;
	}

	public boolean getShowAutoPaymentCheckbox() {
		return showAutoPaymentCheckbox;
	}

	/**
	 * Overrides the BaseResponseDto getter, so a caller that reads showPopup through a base-class
	 * reference gets this class's primitive field, boxed. The value is false, never null, until
	 * setShowPopup runs.
	 */
	@Override
	public Boolean getShowPopup() {
		return showPopup;
	}

	public void setCancelButtonText(String cancelButtonText) {
		this.cancelButtonText = cancelButtonText;
	}

	public void setContinueButtonText(String continueButtonText) {
		this.continueButtonText = continueButtonText;
	}

	public void setPopupText(String popupText) {
		this.popupText = popupText;
	}

	public void setShowAutoPaymentCheckbox(boolean showAutoPaymentCheckbox) {
		this.showAutoPaymentCheckbox = showAutoPaymentCheckbox;
	}

	public void setShowPopup(boolean showPopup) {
		this.showPopup = showPopup;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("AutoPaymentCheckResponseDTO{");
		sb.append("showPopup=").append(showPopup);
		// The checkbox flag is wrapped in single quotes, unlike showPopup, e.g. showPopup=true,
		// showAutoPaymentCheckbox='false'.
		sb.append(", showAutoPaymentCheckbox='").append(showAutoPaymentCheckbox).append('\'');
		sb.append(", popupText='").append(popupText).append('\'');
		sb.append(", continueButtonText='").append(continueButtonText).append('\'');
		sb.append(", cancelButtonText='").append(cancelButtonText).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
