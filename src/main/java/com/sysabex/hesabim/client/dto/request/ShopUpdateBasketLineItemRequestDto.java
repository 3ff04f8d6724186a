/*
 * Request naming one line item inside a basket by basketId and lineItemId, together with a new
 * amount. All three fields are boxed, so each is null until set.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class ShopUpdateBasketLineItemRequestDto extends BaseRequestDto {

	private static final long serialVersionUID = 8044395945286578614L;

	private Long basketId;
    private Long lineItemId;
    /**
     * This amount is a Double, unlike the Integer amount used when adding to a basket, so
     * fractional values such as 1.5 pass through unchanged.
     */
    private Double amount;

    public Long getBasketId() {
        return basketId;
    }

    public void setBasketId(Long basketId) {
        this.basketId = basketId;
    }

    public Long getLineItemId() {
        return lineItemId;
    }

    public void setLineItemId(Long lineItemId) {
        this.lineItemId = lineItemId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "ShopUpdateBasketLineItemRequestDto [basketId=" + basketId + ", lineItemId=" + lineItemId + ", amount="
                + amount + "]";
    }
}
