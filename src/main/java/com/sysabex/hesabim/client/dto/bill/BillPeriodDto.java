/*
 * Holds one billing period entry: month and year as text, an upper-cased month text, the invoiceId
 * it belongs to and dt, all stored exactly as given with no parsing or derivation.
 */
package com.sysabex.hesabim.client.dto.bill;

import com.sysabex.hesabim.client.dto.base.BaseDto;

/**
 * BillPeriodDto.
 */
public class BillPeriodDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private String dt;
    private Long invoiceId;
    private String monthStr;
    private String yearStr;
    private String monthStrUpperCase;
    
    /**
     * Declared explicitly because the five-argument constructor removes the implicit default, and
     * Jackson and other bean tools need a no-argument constructor to create an instance and then
     * fill it through setters.
     */
    public BillPeriodDto(){
    	
    }

    public String getDt() {
        return dt;
    }

    /**
     * @return the invoiceId
     */
    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public String getMonthStrUpperCase() {
        return monthStrUpperCase;
    }

    public String getYearStr() {
        return yearStr;
    }

    /**
     * @param dt
     *            the dt to set
     */
    public void setDt(String dt) {
        this.dt = dt;
    }

    /**
     * @param invoiceId
     *            the invoiceId to set
     */
    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * @param monthStr
     *            the monthStr to set
     */
    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public void setMonthStrUpperCase(String monthStrUpperCase) {
        this.monthStrUpperCase = monthStrUpperCase;
    }

    /**
     * @param yearStr
     *            the yearStr to set
     */
    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The upper-cased month appears under the label monthStrUpperCased, so it is printed under
        // a different name than the field.
        return "BillPeriodDto{" + "dt='" + dt + '\'' + ", invoiceId=" + invoiceId + ", monthStr='" + monthStr + '\'' + ", monthStrUpperCased='"
            + monthStrUpperCase + '\'' + ", yearStr='" + yearStr + '\'' + '}';
    }
    
    /**
     * Arguments run dt, invoiceId, monthStr, yearStr, monthStrUpperCase, so the year comes before
     * the upper-cased month; monthStrUpperCase is stored as passed and is not computed from
     * monthStr.
     */
    public BillPeriodDto(String dt, Long invoiceId, String monthStr, String yearStr, String monthStrUpperCase) {
		super();
		this.dt = dt;
		this.invoiceId = invoiceId;
		this.monthStr = monthStr;
		this.yearStr = yearStr;
		this.monthStrUpperCase = monthStrUpperCase;
	}
}
