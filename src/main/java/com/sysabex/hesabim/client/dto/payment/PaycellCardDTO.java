/*
 * Holds a Paycell card summary: masked card number, name and balance. It can be filled through
 * setters after the no-argument constructor, which leaves all three fields null, or in one step
 * through the three-argument constructor.
 */
package com.sysabex.hesabim.client.dto.payment;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class PaycellCardDTO extends BaseDto{

	private static final long serialVersionUID = 937268630496235974L;

	private String maskedCardNo;

    private String name;

    /**
     * Boxed Double that may be null; unboxing it to double without a check throws
     * NullPointerException.
     */
    private Double paycellBalance;

    public PaycellCardDTO() {
	}

    public String getMaskedCardNo() {
		return maskedCardNo;
	}

	public String getName() {
		return name;
	}

	public Double getPaycellBalance() {
		return paycellBalance;
	}

	public void setMaskedCardNo(String maskedCardNo) {
		this.maskedCardNo = maskedCardNo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPaycellBalance(Double paycellBalance) {
		this.paycellBalance = paycellBalance;
	}

	@Override
	public String toString() {
		// The output is labelled with the class name, "PaycellCardDTO".
		final StringBuilder sb = new StringBuilder("PaycellCardDTO{");
		sb.append("maskedCardNo='").append(maskedCardNo).append('\'');
		sb.append(", name='").append(name).append('\'');
		// The balance is appended without quotes, unlike the two string fields, and prints as null
		// when unset.
		sb.append(", paycellBalance=").append(paycellBalance);
		sb.append('}');
		return sb.toString();
	}

	public PaycellCardDTO(String maskedCardNo, String name, Double paycellBalance) {
		this.maskedCardNo = maskedCardNo;
		this.name = name;
		this.paycellBalance = paycellBalance;
	}
}
