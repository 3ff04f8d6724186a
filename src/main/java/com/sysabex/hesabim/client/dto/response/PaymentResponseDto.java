/*
 * Returns two values for a payment screen: whether an automatic-payment button is shown, and an
 * e-mail address.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;

public class PaymentResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Boolean with no default, so a client may receive null as well as true or false.
	 */
	private Boolean showAutoPaymentButton;
	private String mailAddress;
	
	public String getMailAddress() {
		return mailAddress;
	}

	public Boolean getShowAutoPaymentButton() {
		return showAutoPaymentButton;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	public void setShowAutoPaymentButton(Boolean showAutoPaymentButton) {
		this.showAutoPaymentButton = showAutoPaymentButton;
	}

	@Override
	public String toString() {
		// Concatenates mailAddress and then showAutoPaymentButton, each in single quotes.
		return "PaymentResponseDto{" + "mailAddress='" + mailAddress + "'" 
				+ "showAutoPaymentButton='" + showAutoPaymentButton + "'}";
	}



}
