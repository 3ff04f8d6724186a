/*
 * Carries the e-mail, the save-card flag and the optional customer MSISDN and full name for a
 * top-up payment, all set through plain setters with no checks.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class TopUpPaymentRequestDto extends BaseRequestDto{

	private static final long serialVersionUID = 1L;

	private String email;
	/**
	 * saveCC starts false. customerMsisdn and customerFullName start null, so a request that omits
	 * them leaves them null rather than empty.
	 */
	private boolean saveCC = false;
	private String customerMsisdn = null;
	private String customerFullName = null;

	

	public TopUpPaymentRequestDto() {
		super();		
	}

	public String getCustomerFullName() {
		return customerFullName;
	}

	public String getCustomerMsisdn() {
		return customerMsisdn;
	}

	public String getEmail() {
		return email;
	}

	public boolean getSaveCC() {
		return saveCC;
	}

	public void setCustomerFullName(String customerFullName) {
		this.customerFullName = customerFullName;
	}

	public void setCustomerMsisdn(String customerMsisdn) {
		this.customerMsisdn = customerMsisdn;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setSaveCC(boolean saveCC) {
		this.saveCC = saveCC;
	}

	@Override
	public String toString() {
		// Appends email, saveCC, customerMsisdn and customerFullName in that order; any null value
		// prints as the text null.
		StringBuilder builder = new StringBuilder();
		builder.append("TopUpCheckThreeDResultAndPayRequestDto [email=");
		builder.append(email);
		builder.append(", saveCC=");
		builder.append(saveCC);
		builder.append(", customerMsisdn=");
		builder.append(customerMsisdn);
		builder.append(", customerFullName=");
		builder.append(customerFullName);
		builder.append("]");
		return builder.toString();
	}

	
}
