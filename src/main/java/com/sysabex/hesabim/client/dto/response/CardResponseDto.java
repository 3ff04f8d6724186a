/*
 * Response holding a list of pool cards; its toString writes each card for logging.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;

import java.util.ArrayList;
import java.util.List;

public class CardResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -642151797988264166L;

	/**
	 * Starts as an empty list, so a fresh response prints "CardResponseDto [cardList=]"; the
	 * setter can swap in another list, null included.
	 */
	private List<PoolCardDto> cardList = new ArrayList<PoolCardDto>();

	public List<PoolCardDto> getCardList() {
		return cardList;
	}

	public void setCardList(List<PoolCardDto> cardList) {
		this.cardList = cardList;
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("CardResponseDto [cardList=");
		
		// Cards are joined with no separator, and a null element here would throw
		// NullPointerException.
		for (PoolCardDto poolCardDto : cardList) {
			stringBuilder.append(poolCardDto.toString());
		}
		
		return stringBuilder.append("]").toString();
	}

}
