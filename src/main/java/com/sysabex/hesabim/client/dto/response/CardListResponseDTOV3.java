/*
 * Response holding a list of CardGroupDTO entries and a showGroupTab flag on top of the
 * BaseResponseDto fields, with plain accessors.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.card.CardGroupDTO;

import java.util.ArrayList;
import java.util.List;

public class CardListResponseDTOV3 extends BaseResponseDto {

	private static final long serialVersionUID = -5378677867558981048L;
	
	private List<CardGroupDTO> cardGroupList;
	private boolean showGroupTab = false;
	
	
	public CardListResponseDTOV3() {
		super();
		// Starts the list empty rather than null, so toString can loop over it on a new instance.
		this.cardGroupList = new ArrayList<CardGroupDTO>();
	}


	public List<CardGroupDTO> getCardGroupList() {
		return cardGroupList;
	}


	public boolean isShowGroupTab() {
		return showGroupTab;
	}


	public void setCardGroupList(List<CardGroupDTO> cardGroupList) {
		this.cardGroupList = cardGroupList;
	}


	public void setShowGroupTab(boolean showGroupTab) {
		this.showGroupTab = showGroupTab;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The printed label is cardList even though the field is cardGroupList, and groups print
		// back to back with no separator.
		builder.append("CardListResponseDTOV3 [cardList=");
		for(CardGroupDTO cardGroup :cardGroupList) {
			builder.append(cardGroup.toString());
		}
		
		// No equals sign follows the label, so an empty instance prints CardListResponseDTOV3
		// [cardList=, showGroupTabfalse].
		builder.append(", showGroupTab");
		builder.append(showGroupTab);
		builder.append("]");
		return builder.toString();
	}

}
