/*
 * Request carrying one card category on top of the BaseRequestDto fields; the category stays null
 * until setCardCategory is called.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;
import com.sysabex.hesabim.client.dto.card.CardCategory;

public class CardRequestDtoV3 extends BaseRequestDto {
	
	private CardCategory cardCategory;

	public void setCardCategory(CardCategory cardCategory) {
		this.cardCategory = cardCategory;
	}

	public CardCategory getCardCategory() {
		return cardCategory;
	}	

}
