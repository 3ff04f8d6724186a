/*
 * Wraps one card payload, or one list of payloads, under a single type so that different card
 * kinds can travel through the same field. Each single-argument constructor fills one card field
 * and each static create method fills one list field, leaving every other field null; the
 * no-argument constructor fills none. Readers must check which field is non-null to learn the kind
 * of card held. Setters can still fill further fields after construction.
 */
package com.sysabex.hesabim.client.dto.card;

import com.ralvetro.data.model.card.StatusBarCardDTO;
import com.ralvetro.data.model.card.SmileWinCardDto;
import com.ralvetro.data.model.card.PersonalCardDto;
import com.ralvetro.data.model.card.BannerCardDTO;
import com.ralvetro.data.model.card.ProductCardDto;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.general.SysabexBannerCardDTO;

import java.util.List;

public class CardData extends BaseDto {
	private static final long serialVersionUID = 1L;

	private AppCardDto appCardDto;

	private ProductCardDto productCardDto;

	private PersonalCardDto personalCardDto;

	private BannerCardDTO bannerCardDTO;

	private SmileWinCardDto smileWinCardDto;

	private StatusBarCardDTO statusBarCardDTO;

	/**
	 * The three list fields are filled only by the create methods or their setters; no constructor
	 * takes a list.
	 */
	private List<AppCardDto> appCardDtoList;

	private List<BannerCardDTO> bannerCardList;

	private List<SysabexBannerCardDTO> sysabexBannerCardList;

	/**
	 * Leaves every field null, for callers that fill fields through setters.
	 */
	public CardData() {

	}

	/**
	 * Stores the given list as is, without copying, so later changes to it show through; a null
	 * list leaves the result holding no payload.
	 */
	public static CardData createFromAppCardList(List<AppCardDto> appCardList) {
		CardData cardData = new CardData();
		cardData.setAppCardDtoList(appCardList);
		return cardData;
	}

	public static CardData createFromBannerList(List<BannerCardDTO> bannerList) {
		CardData cardData = new CardData();
		cardData.setBannerCardList(bannerList);
		return cardData;
	}
	
	public static CardData createFromSysabexBannerList(List<SysabexBannerCardDTO> sysabexBannerList) {
		CardData cardData = new CardData();
		cardData.setSysabexBannerCardList(sysabexBannerList);
		return cardData;
	}

	public AppCardDto getAppCardDto() {
		return appCardDto;
	}

	public List<AppCardDto> getAppCardDtoList() {
		return appCardDtoList;
	}

	public BannerCardDTO getBannerCardDTO() {
		return bannerCardDTO;
	}

	public List<BannerCardDTO> getBannerCardList() {
		return bannerCardList;
	}

	public PersonalCardDto getPersonalCardDto() {
		return personalCardDto;
	}

	public ProductCardDto getProductCardDto() {
		return productCardDto;
	}

	public SmileWinCardDto getSmileWinCardDto() {
		return smileWinCardDto;
	}

	public StatusBarCardDTO getStatusBarCardDTO() {
		return statusBarCardDTO;
	}

	public List<SysabexBannerCardDTO> getSysabexBannerCardList() {
		return sysabexBannerCardList;
	}

	public void setAppCardDto(AppCardDto appCardDto) {
		this.appCardDto = appCardDto;
	}

	public void setAppCardDtoList(List<AppCardDto> appCardDtoList) {
		this.appCardDtoList = appCardDtoList;
	}

	public void setBannerCardDTO(BannerCardDTO bannerCardDTO) {
		this.bannerCardDTO = bannerCardDTO;
	}

	public void setBannerCardList(List<BannerCardDTO> bannerCardList) {
		this.bannerCardList = bannerCardList;
	}

	public void setPersonalCardDto(PersonalCardDto personalCardDto) {
		this.personalCardDto = personalCardDto;
	}

	public void setProductCardDto(ProductCardDto productCardDto) {
		this.productCardDto = productCardDto;
	}

	public void setSmileWinCardDto(SmileWinCardDto smileWinCardDto) {
		this.smileWinCardDto = smileWinCardDto;
	}

	public void setStatusBarCardDTO(StatusBarCardDTO statusBarCardDTO) {
		this.statusBarCardDTO = statusBarCardDTO;
	}

	public void setSysabexBannerCardList(List<SysabexBannerCardDTO> sysabexBannerCardList) {
		this.sysabexBannerCardList = sysabexBannerCardList;
	}

	/**
	 * Leaves out smileWinCardDto, bannerCardList and sysabexBannerCardList, so those payloads do
	 * not appear in log output.
	 */
	@Override
	public String toString() {
		return "CardData{" + "appCardDto=" + appCardDto + ", productCardDto=" + productCardDto + ", appCardDtoList="
				+ appCardDtoList + ", personalCardDto=" + personalCardDto + ", bannerCardDTO=" + bannerCardDTO
				+ ", statusBarCardDTO=" + statusBarCardDTO + "}";
	}

	/**
	 * Each single-argument constructor sets only its matching field. Overload resolution picks the
	 * constructor by the argument's static type, so a bare null literal does not compile because
	 * it matches all six.
	 */
	public CardData(AppCardDto appCardDto) {
		this.appCardDto = appCardDto;
	}

	public CardData(ProductCardDto productCardDto) {
		this.productCardDto = productCardDto;
	}

	public CardData(PersonalCardDto personalCardDto) {
		this.personalCardDto = personalCardDto;
	}

	public CardData(BannerCardDTO bannerCardDTO) {
		this.bannerCardDTO = bannerCardDTO;
	}

	public CardData(SmileWinCardDto smileWinCardDto) {
		this.smileWinCardDto = smileWinCardDto;
	}

	public CardData(StatusBarCardDTO statusBarCardDTO) {
		this.statusBarCardDTO = statusBarCardDTO;
	}

}
