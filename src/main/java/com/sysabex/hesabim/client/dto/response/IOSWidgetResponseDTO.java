/*
 * Bundles what an iOS widget shows: action buttons, balance and bill card ids, a balance data
 * wrapper and a list of bills. The wrapper and the bill list start out as empty objects, so
 * reading them never returns null unless a setter has replaced them with null.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.balance.BalanceListWrapper;
import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.bill.WidgetBillDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.util.ArrayList;
import java.util.List;

public class IOSWidgetResponseDTO extends BaseResponseDto {
	
	private static final long serialVersionUID = -6022522473065248315L;
	
	private ButtonDto addAccountButton;
	private String balanceCardId;
	private String billCardId;
	private ButtonDto payInvoiceButton;
	private ButtonDto portInButton;
	private ButtonDto remainingButton;
	private ButtonDto topupButton;
	private ButtonDto topupButtonNonSysabex;
	/**
	 * Starts as an empty wrapper rather than null, so toString and callers can read it before any
	 * setter runs.
	 */
	private BalanceListWrapper widgetDataList = new BalanceListWrapper();
	private List<WidgetBillDto> widgetBillList = new ArrayList<WidgetBillDto>();
	
	public ButtonDto getAddAccountButton() {
		return addAccountButton;
	}
	
	public String getBalanceCardId() {
		return balanceCardId;
	}
	
	public String getBillCardId() {
		return billCardId;
	}

	public ButtonDto getPayInvoiceButton() {
		return payInvoiceButton;
	}

	public ButtonDto getPortInButton() {
		return portInButton;
	}
	
	public ButtonDto getRemainingButton() {
		return remainingButton;
	}
	
	public ButtonDto getTopupButton() {
		return topupButton;
	}

	public ButtonDto getTopupButtonNonSysabex() {
		return topupButtonNonSysabex;
	}
	
	public List<WidgetBillDto> getWidgetBillList() {
		return widgetBillList;
	}

	public BalanceListWrapper getWidgetDataList() {
		return widgetDataList;
	}

	public void setAddAccountButton(ButtonDto addAccountButton) {
		this.addAccountButton = addAccountButton;
	}
	
	public void setBalanceCardId(String balanceCardId) {
		this.balanceCardId = balanceCardId;
	}
	
	public void setBillCardId(String billCardId) {
		this.billCardId = billCardId;
	}
	
	public void setPayInvoiceButton(ButtonDto payInvoiceButton) {
		this.payInvoiceButton = payInvoiceButton;
	}
	
	public void setPortInButton(ButtonDto portInButton) {
		this.portInButton = portInButton;
	}
	
	public void setRemainingButton(ButtonDto remainingButton) {
		this.remainingButton = remainingButton;
	}
	
	public void setTopupButton(ButtonDto topupButton) {
		this.topupButton = topupButton;
	}
	
	public void setTopupButtonNonSysabex(ButtonDto topupButtonNonSysabex) {
		this.topupButtonNonSysabex = topupButtonNonSysabex;
	}
	
	public void setWidgetBillList(List<WidgetBillDto> widgetBillList) {
		this.widgetBillList = widgetBillList;
	}

	public void setWidgetDataList(BalanceListWrapper widgetDataList) {
		this.widgetDataList = widgetDataList;
	}

	@Override
	public String toString() {
		// Prints only the wrapper's name and the number of bills instead of the full contents.
		// Both widgetDataList and widgetBillList must be non-null when it is called, because it
		// calls methods on each of them.
		return "IOSWidgetResponseDTO{" +
				"widgetDataList.getName()=" + widgetDataList.getName() +
				", widgetBillList.size()=" + widgetBillList.size() +
				'}';
	}
	
	
}
