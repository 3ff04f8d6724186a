/*
 * Response splitting balance entries across seven BalanceListWrapper fields, plus a warning text
 * and a PackageSwitchBoxWrapper. The constructor fills every wrapper, and toString relies on that:
 * it dereferences each wrapper without a null check and only guards the list each wrapper returns.
 * Each bucket is written as the toString of its entries joined with no separator, and the warning
 * text and the switch wrapper come last.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.balance.BalanceDto;
import com.ralvetro.data.model.balance.BalanceListWrapper;
import com.sysabex.hesabim.client.dto.balance.PackageSwitchBoxWrapper;
import com.ralvetro.data.model.base.BaseResponseDto;

public class BalanceResponseDto extends BaseResponseDto {


	/**
	 * Explicit serial version. Java serialization compares it on read, so changing the value makes
	 * previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 9174897499390350795L;


	private BalanceListWrapper dataList;
	private BalanceListWrapper voiceList;
	private BalanceListWrapper lifeCellList;
	private BalanceListWrapper dataVasList;
	private BalanceListWrapper appList;
	private BalanceListWrapper smsList;
	private BalanceListWrapper otherList;
	private String percentageWarningText;
	private PackageSwitchBoxWrapper packageSwitchAreaWrapper;

	/**
	 * Creates all eight wrappers up front. If a setter replaces any of them with null, toString
	 * throws NullPointerException when it reaches that wrapper.
	 */
	public BalanceResponseDto() {
		super();
		dataList = new BalanceListWrapper();
		voiceList = new BalanceListWrapper();
		lifeCellList = new BalanceListWrapper();
		dataVasList = new BalanceListWrapper();
		appList = new BalanceListWrapper();
		smsList = new BalanceListWrapper();
		otherList  = new BalanceListWrapper();
		packageSwitchAreaWrapper = new PackageSwitchBoxWrapper();
	}

	public BalanceListWrapper getAppList() {
		return appList;
	}

	public BalanceListWrapper getDataList() {
		return dataList;
	}

	public BalanceListWrapper getDataVasList() {
		return dataVasList;
	}

	public BalanceListWrapper getLifeCellList() {
		return lifeCellList;
	}

	public BalanceListWrapper getOtherList() {
		return otherList;
	}

	public PackageSwitchBoxWrapper getPackageSwitchAreaWrapper() {
		return packageSwitchAreaWrapper;
	}

	public String getPercentageWarningText() {
		return percentageWarningText;
	}

	public BalanceListWrapper getSmsList() {
		return smsList;
	}

	public BalanceListWrapper getVoiceList() {
		return voiceList;
	}

	public void setAppList(BalanceListWrapper appList) {
		this.appList = appList;
	}

	public void setDataList(BalanceListWrapper dataList) {
		this.dataList = dataList;
	}

	public void setDataVasList(BalanceListWrapper dataVasList) {
		this.dataVasList = dataVasList;
	}

	public void setLifeCellList(BalanceListWrapper lifeCellList) {
		this.lifeCellList = lifeCellList;
	}

	public void setOtherList(BalanceListWrapper otherList) {
		this.otherList = otherList;
	}

	public void setPackageSwitchAreaWrapper(PackageSwitchBoxWrapper packageSwitchAreaWrapper) {
		this.packageSwitchAreaWrapper = packageSwitchAreaWrapper;
	}

	public void setPercentageWarningText(String percentageWarningText) {
		this.percentageWarningText = percentageWarningText;
	}

	public void setSmsList(BalanceListWrapper smsList) {
		this.smsList = smsList;
	}

	public void setVoiceList(BalanceListWrapper voiceList) {
		this.voiceList = voiceList;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BalanceResponseDto [dataList=");
		if(dataList.getBalanceDtoList() != null){
			for(BalanceDto dto : dataList.getBalanceDtoList())
				builder.append(dto.toString());
		}

		// The .size labels here and below are followed by the entries themselves, not by a count;
		// two voice entries print as their two toString outputs joined.
		builder.append(", voiceList.size=");
		if(voiceList.getBalanceDtoList() != null){
			for(BalanceDto dto : voiceList.getBalanceDtoList())
				builder.append(dto.toString());
		}
		builder.append(", smsList.size=");
		if(smsList.getBalanceDtoList() != null){
			for(BalanceDto dto : smsList.getBalanceDtoList())
				builder.append(dto.toString());
		}
		builder.append(", dataVasList.size=");
		if(dataVasList.getBalanceDtoList() != null){
			for(BalanceDto dto : dataVasList.getBalanceDtoList())
				builder.append(dto.toString());
		}
		builder.append(", appList.size=");
		if(appList.getBalanceDtoList() != null){
			for(BalanceDto dto : appList.getBalanceDtoList())
				builder.append(dto.toString());
		}
		builder.append(", lifeCellList.size=");
		if(lifeCellList.getBalanceDtoList() != null){
			for(BalanceDto dto : lifeCellList.getBalanceDtoList())
				builder.append(dto.toString());
		}
		
		builder.append(", otherList.size=");
		if(otherList.getBalanceDtoList() != null){
			for(BalanceDto dto : otherList.getBalanceDtoList())
				builder.append(dto.toString());
		}
		
		// The text is appended as is, so a null text prints as null.
		builder.append(", percentageWarningText.size=");
		builder.append(percentageWarningText);
		// This label has no equals sign, so the wrapper's toString text begins directly after
		// packageSwitchAreaWrapperTexts.
		builder.append(", packageSwitchAreaWrapperTexts");
		builder.append( packageSwitchAreaWrapper.toString());
		
		builder.append("]");
		return builder.toString();
	}
}
