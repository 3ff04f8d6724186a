/*
 * Describes one saved payment card as a mutable bean: payment method id, masked card number,
 * numeric card type and an agreement flag. The nested CardType enum turns a card type name into a
 * constant and each constant into an integer code; the DTO itself holds cardType as a raw Integer
 * and converts nothing.
 */
package com.sysabex.hesabim.client.dto.payment;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.io.Serializable;

public class CreditCardDto extends BaseDto implements Serializable {

	private static final long serialVersionUID = -4378664608146158062L;

	public enum CardType {
		Visa(0), MasterCard(1), Diger(2), Amex(3), Paycell(4);

		private final int type;

		private CardType(final int type) {
			this.type = type;
		}

		/**
		 * Matches the name case-insensitively against each constant, so "visa" and "VISA" both
		 * give Visa; null or an unmatched name such as "foo" falls through to Diger.
		 */
		public static CardType getType(String type) {
			for(CardType cardType : CardType.values()) {
				if(type != null && type.equalsIgnoreCase(cardType.name())) {
					return cardType;
				}
			}

			return Diger;
		}

		/**
		 * Returns the code given in the constructor, which here equals the declaration position,
		 * e.g. Amex gives 3.
		 */
		public int value() {
			return type;
		}
	}

	private Long paymentMethodId;
	private String maskedCardNo;
	private Integer cardType;
	private Boolean showAgreement;

	public Integer getCardType() {
		return cardType;
	}

	public String getMaskedCardNo() {
		return maskedCardNo;
	}

	public Long getPaymentMethodId() {
		return paymentMethodId;
	}

	public Boolean getShowAgreement() {
		return showAgreement;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public void setMaskedCardNo(String maskedCardNo) {
		this.maskedCardNo = maskedCardNo;
	}

	public void setPaymentMethodId(Long paymentMethodId) {
		this.paymentMethodId = paymentMethodId;
	}

	public void setShowAgreement(Boolean showAgreement) {
		this.showAgreement = showAgreement;
	}

	@Override
	public String toString() {
		return "CreditCardDto [paymentMethodId=" + paymentMethodId + ", maskedCardNo=" + maskedCardNo + ", cardType=" + cardType + ", showAgreement=" +
				showAgreement + "]";
	}
}
