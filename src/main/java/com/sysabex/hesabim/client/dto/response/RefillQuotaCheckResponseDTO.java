/*
 * Holds the result of a refill-quota check along with what a confirmation page shows: a header,
 * agreement texts, a remaining text, a free-offer flag and a list of balances. The status, result
 * text and result button use the same names and types as RefillQuotaActivateResponseDTO. The two
 * classes share no type beyond BaseResponseDto, so a change to one does not carry over to the
 * other.
 */
package com.sysabex.hesabim.client.dto.response;

import com.sysabex.hesabim.client.dto.balance.BalanceDto;
import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.enums.RefillQuotaStatus;

import java.util.ArrayList;
import java.util.List;

public class RefillQuotaCheckResponseDTO extends BaseResponseDto {

	private String resultButton;
	
	private String resultText;
	
	private RefillQuotaStatus status;

	/**
	 * Primitive, so it is false until set. Its getter is isFreeOffer, following the boolean bean
	 * convention, so the bean property is freeOffer.
	 */
	private boolean freeOffer;
	
	private String pageHeader;
	
	private String agreementCheckboxText;
	
	private String remainingText;
	
	private String agreementText;
	
	/**
	 * Starts empty, so getDataList returns a list even when no balances have been set.
	 */
	private List<BalanceDto> dataList = new ArrayList<>();
	
	public String getAgreementCheckboxText() {
		return agreementCheckboxText;
	}

	public String getAgreementText() {
		return agreementText;
	}

	public List<BalanceDto> getDataList() {
		return dataList;
	}

	public String getPageHeader() {
		return pageHeader;
	}

	public String getRemainingText() {
		return remainingText;
	}

	public String getResultButton() {
		return resultButton;
	}

	public String getResultText() {
		return resultText;
	}

	public RefillQuotaStatus getStatus() {
		return status;
	}

	public boolean isFreeOffer() {
		return freeOffer;
	}

	public void setAgreementCheckboxText(String agreementCheckboxText) {
		this.agreementCheckboxText = agreementCheckboxText;
	}

	public void setAgreementText(String agreementText) {
		this.agreementText = agreementText;
	}

	public void setDataList(List<BalanceDto> dataList) {
		this.dataList = dataList;
	}

	public void setFreeOffer(boolean freeOffer) {
		this.freeOffer = freeOffer;
	}

	public void setPageHeader(String pageHeader) {
		this.pageHeader = pageHeader;
	}

	public void setRemainingText(String remainingText) {
		this.remainingText = remainingText;
	}

	public void setResultButton(String resultButton) {
		this.resultButton = resultButton;
	}

	public void setResultText(String resultText) {
		this.resultText = resultText;
	}

	public void setStatus(RefillQuotaStatus status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// dataList prints through the list's own toString, so each BalanceDto appears as it
		// renders itself and an empty list shows as []. The other fields are unquoted, so unset
		// ones show as null.
		return "RefillQuotaCheckResponseDTO [status=" + status  + ", resultText=" + resultText + ", resultButton=" + resultButton
				+ ", pageHeader=" + pageHeader + ", freeOffer=" + freeOffer + ", agreementCheckboxText=" + agreementCheckboxText
				+ ", remainingText=" + remainingText + ", dataList=" + dataList + "]";
	}

}
