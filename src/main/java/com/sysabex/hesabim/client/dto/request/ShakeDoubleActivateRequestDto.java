/*
 * Request type that declares nothing beyond its serialization id; all its state is inherited.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class ShakeDoubleActivateRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = -899578020286775102L;
}
