/*
 * Reports whether topping up the user's own TL account succeeded, as a primitive flag that can
 * never be null.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class TopUpMyTLAccountResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 3678909115260159043L;
	private boolean topUpMyTLAccountSuccess;

	/**
	 * This is the only constructor, so every instance is built with an explicit success value. The
	 * setter can change it later.
	 */
	public TopUpMyTLAccountResponseDto(boolean result) {
		this.topUpMyTLAccountSuccess = result;
	}

	public boolean isTopUpMyTLAccountSuccess() {
		return topUpMyTLAccountSuccess;
	}

	public void setTopUpMyTLAccountSuccess(boolean validateTopUpSuccess) {
		this.topUpMyTLAccountSuccess = validateTopUpSuccess;
	}

	@Override
	public String toString() {
		return "TopUpValideMsisdnResponseDto [topUpMyTLAccountSuccess=" + topUpMyTLAccountSuccess + "]";
	}

}
