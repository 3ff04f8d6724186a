/*
 * Carries the data for a screen that lists the user's Paycell cards: title and description texts,
 * labels for top-up, delete and balance, a create-card button, the card list and app-store
 * buttons. It adds only getters, setters and a toString to the fields it inherits from
 * BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.common.AppStoreButtonDTO;
import com.ralvetro.data.model.common.AppStoreButtonDTOV3;
import com.ralvetro.data.model.payment.PaycellCardDTO;

import java.util.List;

public class GetPaycellCardResponseDTO extends BaseResponseDto  {

	private static final long serialVersionUID = 9130995439602981998L;
	
	
	private String title;
	private String description;
	private String topupCardLabel;
	/**
	 * Uses AppStoreButtonDTO, while the two Paycell app buttons below use AppStoreButtonDTOV3; the
	 * types differ, so a value built for one cannot be passed to the other setter.
	 */
	private AppStoreButtonDTO createCardButton;
	private String deleteCardLabel;
	private String cardBalanceLabel;
	/**
	 * The setter keeps the caller's list and the getter returns that same list, so any change made
	 * through either reference shows up in this response.
	 */
	private List<PaycellCardDTO> paycellCardList;
	private String commonText;
	private AppStoreButtonDTOV3 paycellAppButton;
	
	/**
	 * Description text for the Paycell app
	 */
	private String paycellAppDescription;
	
	/**
	 * Paycell app button for the no-card state.
	 */
	private AppStoreButtonDTOV3 paycellAppNoCardButton;
	
	
	public String getCardBalanceLabel() {
		return cardBalanceLabel;
	}
	public String getCommonText() {
		return commonText;
	}
	public AppStoreButtonDTO getCreateCardButton() {
		return createCardButton;
	}
	public String getDeleteCardLabel() {
		return deleteCardLabel;
	}
	public String getDescription() {
		return description;
	}
	public AppStoreButtonDTOV3 getPaycellAppButton() {
		return paycellAppButton;
	}
	public String getPaycellAppDescription() {
		return paycellAppDescription;
	}
	public AppStoreButtonDTOV3 getPaycellAppNoCardButton() {
		return paycellAppNoCardButton;
	}

	public List<PaycellCardDTO> getPaycellCardList() {
		return paycellCardList;
	}
	public String getTitle() {
		return title;
	}
	public String getTopupCardLabel() {
		return topupCardLabel;
	}
	public void setCardBalanceLabel(String cardBalanceLabel) {
		this.cardBalanceLabel = cardBalanceLabel;
	}
	public void setCommonText(String commonText) {
		this.commonText = commonText;
	}
	public void setCreateCardButton(AppStoreButtonDTO createCardButton) {
		this.createCardButton = createCardButton;
	}
	public void setDeleteCardLabel(String deleteCardLabel) {
		this.deleteCardLabel = deleteCardLabel;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setPaycellAppButton(AppStoreButtonDTOV3 paycellAppButton) {
		this.paycellAppButton = paycellAppButton;
	}
	public void setPaycellAppDescription(String paycellAppDescription) {
		this.paycellAppDescription = paycellAppDescription;
	}
	public void setPaycellAppNoCardButton(
			AppStoreButtonDTOV3 paycellAppNoCardButton) {
		this.paycellAppNoCardButton = paycellAppNoCardButton;
	}
	public void setPaycellCardList(List<PaycellCardDTO> paycellCardList) {
		this.paycellCardList = paycellCardList;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTopupCardLabel(String topupCardLabel) {
		this.topupCardLabel = topupCardLabel;
	}
	@Override
	public String toString() {
		// Nested button objects and the card list are printed through their own toString without
		// quotes, while the plain text fields are quoted.
		return "GetPaycellCardResponseDTO{title='" + title + "', description='"
				+ description + "', topupCardLabel='" + topupCardLabel
				+ "', createCardButton=" + createCardButton
				+ ", deleteCardLabel='" + deleteCardLabel
				+ "', cardBalanceLabel='" + cardBalanceLabel
				+ "', paycellCardList=" + paycellCardList + ", commonText='"
				+ commonText + "', paycellAppButton=" + paycellAppButton
				+ ", paycellAppDescription='" + paycellAppDescription + "'}";
	}

}
