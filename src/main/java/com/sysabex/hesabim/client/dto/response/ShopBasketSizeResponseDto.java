/*
 * Reports the shopping basket's size as a single int with a matching getter, setter and toString.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class ShopBasketSizeResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1168113111124741368L;

    /**
     * Primitive int, so an unset size reads as 0 and cannot be told apart from an empty basket.
     */
    private int basketSize;

    public int getBasketSize() {
        return basketSize;
    }

    public void setBasketSize(int basketSize) {
        this.basketSize = basketSize;
    }

    @Override
    public String toString() {
        return "ShopBasketSizeResponseDto [basketSize=" + basketSize + "]";
    }

}
