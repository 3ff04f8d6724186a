/*
 * Adds a single CardCategory selector to BaseRequestDto; the category stays null until
 * setCardCategory is called.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;
import com.sysabex.hesabim.client.dto.card.CardCategory;

public class CardRequestDtoV3_java extends BaseRequestDto {
    private CardCategory cardCategory;

    public CardRequestDtoV3_java() {
        super();
    }

    public CardCategory getCardCategory() {
        return this.cardCategory;
    }

    public void setCardCategory(final CardCategory cardCategory) {
        this.cardCategory = cardCategory;
    }

}
