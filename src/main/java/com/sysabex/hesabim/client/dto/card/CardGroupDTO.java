/*
 * Groups pool cards under a title, with an optional deep link, sub-groups and a category. The card
 * list starts empty, while the sub-group list and the category start null.
 */
package com.sysabex.hesabim.client.dto.card;

import com.ralvetro.data.model.card.SubCardGroupDTO;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.ArrayList;
import java.util.List;

public class CardGroupDTO extends BaseDto {
	private static final long serialVersionUID = -3432823215217733202L;

	private List<PoolCardV3Dto> cardList = new ArrayList<>();

	private String title;
	
	private String deepLink;
	
	private List<SubCardGroupDTO> subCardGroupList;

	private CardCategory cardCategory;

	public CardCategory getCardCategory() {
		return cardCategory;
	}

	public List<PoolCardV3Dto> getCardList() {
		return cardList;
	}

	public String getDeepLink() {
		return deepLink;
	}

	public List<SubCardGroupDTO> getSubCardGroupList() {
		return subCardGroupList;
	}

	public String getTitle() {
		return title;
	}

	public void setCardCategory(CardCategory cardCategory) {
		this.cardCategory = cardCategory;
	}

	public void setCardList(List<PoolCardV3Dto> cardList) {
		this.cardList = cardList;
	}

	public void setDeepLink(String deepLink) {
		this.deepLink = deepLink;
	}

	public void setSubCardGroupList(List<SubCardGroupDTO> subCardGroupList) {
		this.subCardGroupList = subCardGroupList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Concatenates each card's toString with no separator between them and leaves out
		// subCardGroupList and cardCategory. The loop reads cardList directly, so the list must be
		// non-null.
		StringBuilder sb = new StringBuilder();
		sb.append("CardGroupDTO [cardList=");
		for (PoolCardV3Dto poolCard : cardList) {
			sb.append(poolCard.toString());
		}
		sb.append("]");
		sb.append(", title").append(title);
		sb.append(", deepLink").append(deepLink);
		return sb.toString();
	}
}
