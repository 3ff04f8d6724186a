/*
 * Returns the identifiers produced when an item is added to the basket for cash: the basket's id
 * and the basket line item's id.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class ShopAddToBasketForCashResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -7452224158595738950L;

	/**
	 * Both ids are boxed Longs that stay null until set, so a missing id can be told apart from a
	 * zero id.
	 */
	private Long basketId;
	private Long basketLineItemId;

	public Long getBasketId() {
		return basketId;
	}

	public void setBasketId(Long basketId) {
		this.basketId = basketId;
	}

	public Long getBasketLineItemId() {
		return basketLineItemId;
	}

	public void setBasketLineItemId(Long basketLineItemId) {
		this.basketLineItemId = basketLineItemId;
	}

	@Override
	public String toString() {
		return "ShopAddToBasketForCashResponseDto [basketId=" + basketId + ", basketLineItemId=" + basketLineItemId + "]";
	}

}
