/*
 * Response holding bill data: a list of BillDto entries, a list of BillPeriodDto entries, an
 * average amount kept as a string, an installment plan button and description, and open-invoice
 * details. The constructor starts both lists empty, and the other fields stay null until set.
 * toString joins every field into one line.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.bill.BillDto;
import com.ralvetro.data.model.bill.BillPeriodDto;
import com.ralvetro.data.model.common.ButtonDto;

import java.util.ArrayList;
import java.util.List;

public class BillResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -1306689785871079028L;

	/**
	 * Stored as text; this class does no formatting or arithmetic on the amount.
	 */
	private String averageBillAmount;
	private List<BillPeriodDto> periodMatching;
	private List<BillDto> bills;
	private ButtonDto myInstallmentPlanButton;
	private String myInstallmentPlanDescription;
	/**
	 * A boxed Integer that is null when never set, so a caller that unboxes it to int must check
	 * for null first or get a NullPointerException.
	 */
	private Integer defaultSelectedInvoiceIndex;
	private String openInvoicesText;
	/**
	 * A boxed Boolean with three states: true, false, or null when never set.
	 */
	private Boolean hasOpenInvoices;

	public BillResponseDto() {
		super();
		this.periodMatching = new ArrayList<BillPeriodDto>();
		this.bills = new ArrayList<BillDto>();
	}

	public String getAverageBillAmount() {
		return averageBillAmount;
	}

	public List<BillDto> getBills() {
		return bills;
	}
	
	public Integer getDefaultSelectedInvoiceIndex() {
		return defaultSelectedInvoiceIndex;
	}

	public Boolean getHasOpenInvoices() {
		return hasOpenInvoices;
	}

	public ButtonDto getMyInstallmentPlanButton() {
		return myInstallmentPlanButton;
	}

	public String getMyInstallmentPlanDescription() {
		return myInstallmentPlanDescription;
	}


	public String getOpenInvoicesText() {
		return openInvoicesText;
	}

	public List<BillPeriodDto> getPeriodMatching() {
		return periodMatching;
	}

	public void setAverageBillAmount(String averageBillAmount) {
		this.averageBillAmount = averageBillAmount;
	}

	public void setBills(List<BillDto> bills) {
		this.bills = bills;
	}

	public void setDefaultSelectedInvoiceIndex(Integer defaultSelectedInvoiceIndex) {
		this.defaultSelectedInvoiceIndex = defaultSelectedInvoiceIndex;
	}

	public void setHasOpenInvoices(Boolean hasOpenInvoices) {
		this.hasOpenInvoices = hasOpenInvoices;
	}

	public void setMyInstallmentPlanButton(ButtonDto myInstallmentPlanButton) {
		this.myInstallmentPlanButton = myInstallmentPlanButton;
	}

	public void setMyInstallmentPlanDescription(String myInstallmentPlanDescription) {
		this.myInstallmentPlanDescription = myInstallmentPlanDescription;
	}



	public void setOpenInvoicesText(String openInvoicesText) {
		this.openInvoicesText = openInvoicesText;
	}

	public void setPeriodMatching(List<BillPeriodDto> periodMatching) {
		this.periodMatching = periodMatching;
	}



	/**
	 * String fields are wrapped in single quotes, while the boxed values, the button and the lists
	 * are not; a new instance prints periodMatching=[] and bills=[].
	 */
	@Override
	public String toString() {
		// Reports the class name BillResponseDto. Lists are printed through their own toString.
		return "BillResponseDto{" + "averageBillAmount='" + averageBillAmount + '\'' + ", periodMatching=" + periodMatching + ", bills=" + bills
				+ ", openInvoicesText='" + openInvoicesText + '\'' + ", defaultSelectedInvoiceIndex=" + defaultSelectedInvoiceIndex + ", hasOpenInvoices="
				+ hasOpenInvoices + ", myInstallmentPlanButton=" + myInstallmentPlanButton + ", myInstallmentPlanDescription='" + myInstallmentPlanDescription
				+ '\'' + '}';
	}

}
