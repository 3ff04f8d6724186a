/*
 * Request type that declares nothing beyond its serialization id; all its state is inherited.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class GiftRainCheckRequestDTO extends BaseRequestDto {

	private static final long serialVersionUID = -8479834016238760538L;

}
