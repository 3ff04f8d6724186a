/*
 * Adds nothing to its parent request type except its own serialization id.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.request.ProductCardRequestDto;

public class TenureBonusRequest extends ProductCardRequestDto {

	private static final long serialVersionUID = 3098119701963732212L;
}
