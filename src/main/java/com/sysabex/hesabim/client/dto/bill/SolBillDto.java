/*
 * Carries one invoice for display: identifiers, dates, the amount with its unit, the paid flag,
 * two lists of sub-parts for the usage and log sections, and texts to show when the layout or
 * details are missing. Getters and setters move values in and out with no checks or conversion,
 * and no setter touches another field, so callers may fill them in any order. The only derived
 * value is getUrl, which builds an analysis link from invoiceId.
 */
package com.sysabex.hesabim.client.dto.bill;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SolBillDto extends BaseDto {

	private static final long serialVersionUID = 4962871974082221431L;

	private String invoiceId;

	private String billingAccountId;

	private Date invoiceDate;

	/**
	 * The string form of each date is set separately from its Date field; setting one never
	 * updates the other, so a caller showing both must keep them in step, and the same holds for
	 * termDateStr and lastPaymentDateStr.
	 */
	private String invoiceDateStr;

	private Date termDate;

	private String termDateStr;

	private Date paymentDate;

	private Date lastPaymentDate;

	private String lastPaymentDateStr;

	/**
	 * Boxed Double, so the amount stays null until set; amountUnit holds the unit text shown next
	 * to it.
	 */
	private Double amount;

	private String amountUnit;

	/**
	 * Primitive flag, so a new bill reads as unpaid (false) until setPaid(true) is called.
	 */
	private boolean paid;

	/**
	 * Both part lists start empty rather than null, so callers can add to getUsageParts() or
	 * getLogParts() directly; passing null to a setter replaces the list, and later reads then
	 * return null.
	 */
	private List<SolBillUsagePartDto> usageParts = new ArrayList<SolBillUsagePartDto>();

	private List<SolBillLogPartDto> logParts = new ArrayList<SolBillLogPartDto>();

	private String msg4NoInvoiceLayout;

	private String msg4NoInvoiceDetails;

	private String queryStringTerm;

	private String lastPaymentStatus;
	
	private String mofInvoiceId;
	
	private String paymentChannel;
	/**
	 * Boxed Integer, so an unset type is null rather than 0.
	 */
	private Integer invoiceType;

	public Double getAmount() {
		return amount;
	}

	public String getAmountUnit() {
		return amountUnit;
	}

	public String getBillingAccountId() {
		return billingAccountId;
	}

	public Date getInvoiceDate() {
		return invoiceDate;
	}

	public String getInvoiceDateStr() {
		return invoiceDateStr;
	}

	public String getInvoiceId() {
		return invoiceId;
	}

	public Date getLastPaymentDate() {
		return lastPaymentDate;
	}

	public String getLastPaymentDateStr() {
		return lastPaymentDateStr;
	}

	public String getLastPaymentStatus() {
		return lastPaymentStatus;
	}

	public List<SolBillLogPartDto> getLogParts() {
		return logParts;
	}

	public String getMsg4NoInvoiceDetails() {
		return msg4NoInvoiceDetails;
	}

	public String getMsg4NoInvoiceLayout() {
		return msg4NoInvoiceLayout;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public String getQueryStringTerm() {
		return queryStringTerm;
	}

	public Date getTermDate() {
		return termDate;
	}

	public String getTermDateStr() {
		return termDateStr;
	}

	/**
	 * Appends invoiceId as is: invoiceId "123" gives "/hesabim/faturalar/analiz?id=123", and a
	 * null invoiceId gives the text "null" after "id=".
	 */
	public String getUrl() {
		return "/hesabim/faturalar/analiz?id=" + getInvoiceId();
	}

	/**
	 * Returns the held list itself rather than a copy, so a caller's changes show up in this
	 * object.
	 */
	public List<SolBillUsagePartDto> getUsageParts() {
		return usageParts;
	}

	public boolean isPaid() {
		return paid;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setAmountUnit(String amountUnit) {
		this.amountUnit = amountUnit;
	}

	public void setBillingAccountId(String billingAccountId) {
		this.billingAccountId = billingAccountId;
	}

	public void setInvoiceDate(Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public void setInvoiceDateStr(String invoiceDateStr) {
		this.invoiceDateStr = invoiceDateStr;
	}

	public void setInvoiceId(String invoiceId) {
		this.invoiceId = invoiceId;
	}

	public void setLastPaymentDate(Date lastPaymentDate) {
		this.lastPaymentDate = lastPaymentDate;
	}

	public void setLastPaymentDateStr(String lastPaymentDateStr) {
		this.lastPaymentDateStr = lastPaymentDateStr;
	}

	public void setLastPaymentStatus(String lastPaymentStatus) {
		this.lastPaymentStatus = lastPaymentStatus;
	}

	public void setLogParts(List<SolBillLogPartDto> logParts) {
		this.logParts = logParts;
	}

	public void setMsg4NoInvoiceDetails(String msg4NoInvoiceDetails) {
		this.msg4NoInvoiceDetails = msg4NoInvoiceDetails;
	}

	public void setMsg4NoInvoiceLayout(String msg4NoInvoiceLayout) {
		this.msg4NoInvoiceLayout = msg4NoInvoiceLayout;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void setPaymentDate(Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setQueryStringTerm(String queryStringTerm) {
		this.queryStringTerm = queryStringTerm;
	}

	public void setTermDate(Date termDate) {
		this.termDate = termDate;
	}

	public void setTermDateStr(String termDateStr) {
		this.termDateStr = termDateStr;
	}

	public void setUsageParts(List<SolBillUsagePartDto> usageParts) {
		this.usageParts = usageParts;
	}

	@Override
	public String toString() {
		// Prints every field, and each part list through its elements' own toString, so the output
		// grows with the number of parts.
		return "SolBillDto [invoiceId=" + invoiceId + ", billingAccountId=" + billingAccountId + ", invoiceDate="
				+ invoiceDate + ", invoiceDateStr=" + invoiceDateStr + ", termDate=" + termDate + ", termDateStr="
				+ termDateStr + ", paymentDate=" + paymentDate + ", lastPaymentDate=" + lastPaymentDate
				+ ", lastPaymentDateStr=" + lastPaymentDateStr + ", amount=" + amount + ", amountUnit=" + amountUnit
				+ ", paid=" + paid + ", usageParts=" + usageParts + ", logParts=" + logParts + ", msg4NoInvoiceLayout="
				+ msg4NoInvoiceLayout + ", msg4NoInvoiceDetails=" + msg4NoInvoiceDetails + ", queryStringTerm="
				+ queryStringTerm + ", lastPaymentStatus=" + lastPaymentStatus + ", mofInvoiceId=" + mofInvoiceId
				+ ", paymentChannel=" + paymentChannel + ", invoiceType=" + invoiceType + "]";
	}

	public String getMofInvoiceId() {
		return mofInvoiceId;
	}

	public void setMofInvoiceId(String mofInvoiceId) {
		this.mofInvoiceId = mofInvoiceId;
	}

	public String getPaymentChannel() {
		return paymentChannel;
	}

	public void setPaymentChannel(String paymentChannel) {
		this.paymentChannel = paymentChannel;
	}

	public Integer getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}

}
