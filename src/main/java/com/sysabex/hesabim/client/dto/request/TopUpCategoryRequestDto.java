/*
 * Top-up category request that overrides the base isV3 and setV3, so the flag lives in this
 * class's own v3 field, which starts false.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class TopUpCategoryRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 1L;
	private boolean v3 = false;
	
	
	public TopUpCategoryRequestDto() {
		super();
	}

	@Override
	public boolean isV3() {
		return v3;
	}

	@Override
	public void setV3(boolean v3) {
		this.v3 = v3;
	}

}
