/*
 * Adds nothing to ProductCardRequestDto beyond a serialVersionUID.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.request.ProductCardRequestDto;

public class ItemisedBillAuthorizationRequestDTO extends ProductCardRequestDto {

    private static final long serialVersionUID = 1L;

}
