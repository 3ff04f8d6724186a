/*
 * Response carrying one integer result of a filter operation.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class FilterResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -2298982222062253608L;

	/**
	 * A boxed Integer, so it can be null when no value was set.
	 */
	private Integer responseValue;
	
	public Integer getResponseValue() {
		return responseValue;
	}

	public void setResponseValue(Integer responseValue) {
		this.responseValue = responseValue;
	}

	@Override
	public String toString() {
		// In log output this value appears under the label "resultValue", not responseValue.
		return "FilterResponseDto [resultValue=" + responseValue + "]";
	}

}
