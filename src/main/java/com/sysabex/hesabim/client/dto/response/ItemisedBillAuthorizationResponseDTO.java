/*
 * Authorizes itemised bill access; the response carries nothing beyond the inherited result
 * message.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class ItemisedBillAuthorizationResponseDTO extends BaseResponseDto {
	private static final long serialVersionUID = 1L;

	/* everything is in {@link BaseResponseDto#resultMessage} */

	@Override
	public String toString() {
		// The result message is printed between the braces, so an unset message prints as null.
		return "ItemisedBillAuthorizationResponseDTO{" +
				"" + getResultMessage() +
				'}';
	}
}
