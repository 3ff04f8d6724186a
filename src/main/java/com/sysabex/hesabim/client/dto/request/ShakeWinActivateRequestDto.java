/*
 * Carries the offer id and the ShakeWinType for a ShakeWin activation; both may be null and are
 * set through plain setters with no checks. No toString is declared, so logging uses the inherited
 * one.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;
import com.ralvetro.data.model.enums.ShakeWinType;

public class ShakeWinActivateRequestDto extends BaseRequestDto {

	/**
	 * Uses the same serialVersionUID as SettingsRequestDto and ShakeWinCheckRequestDto.
	 */
	private static final long serialVersionUID = -899578020286775102L;
	
	private String offerId;
	private ShakeWinType shakeWinType;
	
	public ShakeWinActivateRequestDto() {
		super();
	}

	public String getOfferId() {
		return offerId;
	}

	public ShakeWinType getShakeWinType() {
		return shakeWinType;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public void setShakeWinType(ShakeWinType shakeWinType) {
		this.shakeWinType = shakeWinType;
	}
}
