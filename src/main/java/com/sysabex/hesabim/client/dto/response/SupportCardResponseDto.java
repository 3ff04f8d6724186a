/*
 * Wraps a list of pool cards for a support response, starting it empty and printing each card for
 * logs.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;

import java.util.ArrayList;
import java.util.List;

public class SupportCardResponseDto extends BaseResponseDto{

	private static final long serialVersionUID = 1L;
	private List<PoolCardDto> cardList;
	
	/**
	 * toString iterates cardList with no null check. It relies on this empty starting list until
	 * setCardList replaces it.
	 */
	public SupportCardResponseDto() {
		cardList = new ArrayList<PoolCardDto>();
	}
	
	public List<PoolCardDto> getCardList() {
		return cardList;
	}

	public void setCardList(List<PoolCardDto> cardList) {
		this.cardList = cardList;
	}

	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder();
		sb.append("SupportCardResponseDto [cardList=");
		for(PoolCardDto h:cardList) sb.append(h.toString());
		sb.append("]");
		return sb.toString();
	}



}
