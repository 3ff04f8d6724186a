/*
 * Holds the PoolCardDto cards for an account view in a list that starts empty.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;

import java.util.ArrayList;
import java.util.List;

public class MyAccountCardResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -642151797988264166L;
	
	private List<PoolCardDto> cardList = new ArrayList<>();

    public List<PoolCardDto> getCardList() {
        return cardList;
    }

    public void setCardList(List<PoolCardDto> cardList) {
        this.cardList = cardList;
    }

    @Override
	public String toString() {
		// Appends each card's own toString with no separator, so two cards printing A and B give
		// "MyAccountCardResponseDto [cardList=AB]". A null list or a null element throws
		// NullPointerException here.
		StringBuilder sb = new StringBuilder();
		sb.append("MyAccountCardResponseDto [cardList=");
		for(PoolCardDto dto: cardList){
			sb.append(dto.toString());
		}
		sb.append("]");
		return sb.toString();
	}
}
