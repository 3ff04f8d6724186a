/*
 * Response adding no fields to BaseResponseDto. toString reads five inherited values through their
 * getters, so its text follows whatever the base class holds.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class CancelServiceResponseDto extends BaseResponseDto {


	private static final long serialVersionUID = 4169681670633259005L;
	
	public CancelServiceResponseDto() {
		super();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The order is resultMessage, resultCode, showPopup, popupContent, reloadUrls; any other
		// base-class values do not appear.
		builder.append("CancelServiceResponseDto [resultMessage=");
		builder.append(getResultMessage());
		builder.append(", resultCode=");
		builder.append(getResultCode());
		builder.append(", showPopup=");
		builder.append(getShowPopup());
		builder.append(", popupContent=");
		builder.append(getPopupContent());
		builder.append(", reloadUrls=");
		builder.append(getReloadUrls());
		builder.append("]");
		return builder.toString();
	}
}
