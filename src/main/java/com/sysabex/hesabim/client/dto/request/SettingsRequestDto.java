/*
 * Settings request with no fields of its own; it declares the same serialVersionUID as the two
 * ShakeWin request classes.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class SettingsRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = -899578020286775102L;

	public SettingsRequestDto() {
		super();
	}

}
