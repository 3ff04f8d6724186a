/*
 * Returns what a top-up product screen needs: a flat product list, optional product groups, a
 * default msisdn, a balance description, the remaining TL amount in text and raw form, a price
 * unit and a showTab flag. productList starts empty, topupProductGroups starts null and showTab
 * starts false. Field declarations are spread among the methods, but Java instance fields belong
 * to the whole class regardless of position, so every accessor reaches them.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.topup.TopUpProductDto;
import com.ralvetro.data.model.topup.TopupProductGroup;

import java.util.ArrayList;
import java.util.List;

public class TopUpProductResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -5935819334065581860L;
	
	private List<TopUpProductDto> productList;
	private String defaultMsisdn;
	private String userBalanceDescription;
	
	private String remainingTLAmountText;
	private String remainingTLAmount;
	
	public List<TopupProductGroup> getTopupProductGroups() {
		return topupProductGroups;
	}

	public void setTopupProductGroups(List<TopupProductGroup> topupProductGroups) {
		this.topupProductGroups = topupProductGroups;
	}

	/**
	 * Unlike productList, this list is not created by the constructor. It stays null until
	 * setTopupProductGroups is called.
	 */
	private List<TopupProductGroup> topupProductGroups;
	
    private String priceUnit;

	public TopUpProductResponseDto() {
		productList = new ArrayList<TopUpProductDto>();
	}
	
	
    public String getDefaultMsisdn() {
		return defaultMsisdn;
	}

	public String getPriceUnit() {
		return priceUnit;
	}

	public List<TopUpProductDto> getProductList() {
		return productList;
	}

	public String getRemainingTLAmount() {
		return remainingTLAmount;
	}

	public String getRemainingTLAmountText() {
		return remainingTLAmountText;
	}
	
	public String getUserBalanceDescription() {
		return userBalanceDescription;
	}

	/**
	 * Reads the primitive flag declared after toString. It is false until setShowTab(true) is
	 * called.
	 */
	public boolean isShowTab() {
		return showTab;
	}


	public void setDefaultMsisdn(String defaultMsisdn) {
		this.defaultMsisdn = defaultMsisdn;
	}

	public void setPriceUnit(String priceUnit) {
		this.priceUnit = priceUnit;
	}

	public void setProductList(List<TopUpProductDto> productList) {
		this.productList = productList;
	}

	public void setRemainingTLAmount(String remainingTLAmount) {
		this.remainingTLAmount = remainingTLAmount;
	}

	public void setRemainingTLAmountText(String remainingTLAmountText) {
		this.remainingTLAmountText = remainingTLAmountText;
	}
	
	public void setShowTab(boolean showTab) {
		this.showTab = showTab;
	}
	
	public void setUserBalanceDescription(String userBalanceDescription) {
		this.userBalanceDescription = userBalanceDescription;
	}

	@Override
	public String toString() {
		// Covers every field except topupProductGroups. productList uses the list's own toString,
		// so a null list prints as null.
		return "TopUpProductResponseDto{" + "productList=" + productList + ", defaultMsisdn='" + defaultMsisdn + '\'' + ", userBalanceDescription='" + userBalanceDescription + '\'' + ", remainingTLAmountText='" + remainingTLAmountText + '\'' + ", remainingTLAmount='" + remainingTLAmount + '\'' + ", priceUnit='" + priceUnit + '\'' + ", showTab=" + showTab + '}';
	}

	private boolean showTab;
	
}
