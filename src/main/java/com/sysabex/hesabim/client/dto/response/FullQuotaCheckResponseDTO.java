/*
 * Response holding a status and three groups of display content. The alreadyPurchased and
 * noteligible groups each have two texts, two type strings, and a button text and link. The
 * kotaniFulleAnime group has two texts and two types but no button. All seventeen fields are
 * independent properties with no defaults or validation, so which group a reader should use is not
 * decided here. toString prints status first, then every other field in declaration order.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.enums.FullQuotaStatus;

public class FullQuotaCheckResponseDTO extends BaseResponseDto {

	/**
	 * Declared first, although its getter and setter sit at the end of the class. toString still
	 * prints it first.
	 */
	private FullQuotaStatus status;
	/**
	 * These are declared text, text, type, type rather than as text/type pairs. toString follows
	 * this order, so both Type values print after both texts.
	 */
	private String alreadyPurchasedText1;
	private String alreadyPurchasedText2;
	private String alreadyPurchasedText1Type;
	private String alreadyPurchasedText2Type;
	private String alreadyPurchasedButtonText;
	private String alreadyPurchasedButtonLink;
	/**
	 * This group names its type fields noteligibleType1 and noteligibleType2, not the TextNType
	 * pattern of the other groups. Its accessors differ in shape too: getNoteligibleType1 against
	 * getAlreadyPurchasedText1Type.
	 */
	private String noteligibleText1;
	private String noteligibleType1;
	private String noteligibleText2;
	private String noteligibleType2;
	private String noteligibleButtonText;
	private String noteligibleButtonLink;
	/**
	 * The kotaniFulleAnime group has only texts and types, with no button text or link.
	 */
	private String kotaniFulleAnimeText1;
	private String kotaniFulleAnimeText1Type;
	private String kotaniFulleAnimeText2;
	private String kotaniFulleAnimeText2Type;

	/**
	 * The getters and setters store and return values exactly as given, with no trimming or null
	 * checks.
	 */
	public String getAlreadyPurchasedText1() {
		return alreadyPurchasedText1;
	}

	public void setAlreadyPurchasedText1(String alreadyPurchasedText1) {
		this.alreadyPurchasedText1 = alreadyPurchasedText1;
	}

	public String getAlreadyPurchasedText2() {
		return alreadyPurchasedText2;
	}

	public void setAlreadyPurchasedText2(String alreadyPurchasedText2) {
		this.alreadyPurchasedText2 = alreadyPurchasedText2;
	}

	public String getAlreadyPurchasedText1Type() {
		return alreadyPurchasedText1Type;
	}

	public void setAlreadyPurchasedText1Type(String alreadyPurchasedText1Type) {
		this.alreadyPurchasedText1Type = alreadyPurchasedText1Type;
	}

	public String getAlreadyPurchasedText2Type() {
		return alreadyPurchasedText2Type;
	}

	public void setAlreadyPurchasedText2Type(String alreadyPurchasedText2Type) {
		this.alreadyPurchasedText2Type = alreadyPurchasedText2Type;
	}

	public String getAlreadyPurchasedButtonText() {
		return alreadyPurchasedButtonText;
	}

	public void setAlreadyPurchasedButtonText(String alreadyPurchasedButtonText) {
		this.alreadyPurchasedButtonText = alreadyPurchasedButtonText;
	}

	public String getAlreadyPurchasedButtonLink() {
		return alreadyPurchasedButtonLink;
	}

	public void setAlreadyPurchasedButtonLink(String alreadyPurchasedButtonLink) {
		this.alreadyPurchasedButtonLink = alreadyPurchasedButtonLink;
	}

	public String getNoteligibleText1() {
		return noteligibleText1;
	}

	public void setNoteligibleText1(String noteligibleText1) {
		this.noteligibleText1 = noteligibleText1;
	}

	public String getNoteligibleType1() {
		return noteligibleType1;
	}

	public void setNoteligibleType1(String noteligibleType1) {
		this.noteligibleType1 = noteligibleType1;
	}

	public String getNoteligibleText2() {
		return noteligibleText2;
	}

	public void setNoteligibleText2(String noteligibleText2) {
		this.noteligibleText2 = noteligibleText2;
	}

	public String getNoteligibleType2() {
		return noteligibleType2;
	}

	public void setNoteligibleType2(String noteligibleType2) {
		this.noteligibleType2 = noteligibleType2;
	}

	public String getNoteligibleButtonText() {
		return noteligibleButtonText;
	}

	public void setNoteligibleButtonText(String noteligibleButtonText) {
		this.noteligibleButtonText = noteligibleButtonText;
	}

	public String getNoteligibleButtonLink() {
		return noteligibleButtonLink;
	}

	public void setNoteligibleButtonLink(String noteligibleButtonLink) {
		this.noteligibleButtonLink = noteligibleButtonLink;
	}

	public String getKotaniFulleAnimeText1() {
		return kotaniFulleAnimeText1;
	}

	public void setKotaniFulleAnimeText1(String kotaniFulleAnimeText1) {
		this.kotaniFulleAnimeText1 = kotaniFulleAnimeText1;
	}

	public String getKotaniFulleAnimeText1Type() {
		return kotaniFulleAnimeText1Type;
	}

	public void setKotaniFulleAnimeText1Type(String kotaniFulleAnimeText1Type) {
		this.kotaniFulleAnimeText1Type = kotaniFulleAnimeText1Type;
	}

	public String getKotaniFulleAnimeText2() {
		return kotaniFulleAnimeText2;
	}

	public void setKotaniFulleAnimeText2(String kotaniFulleAnimeText2) {
		this.kotaniFulleAnimeText2 = kotaniFulleAnimeText2;
	}

	public String getKotaniFulleAnimeText2Type() {
		return kotaniFulleAnimeText2Type;
	}

	public void setKotaniFulleAnimeText2Type(String kotaniFulleAnimeText2Type) {
		this.kotaniFulleAnimeText2Type = kotaniFulleAnimeText2Type;
	}

	public FullQuotaStatus getStatus() {
		return status;
	}

	public void setStatus(FullQuotaStatus status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// String fields are quoted and status is not, so a null text appears as 'null'. The output
		// includes all seventeen values, so long texts make long log lines.
		final StringBuilder sb = new StringBuilder("FullQuotaCheckResponseDTO{");
		sb.append("status=").append(status);
		sb.append(", alreadyPurchasedText1='").append(alreadyPurchasedText1).append('\'');
		sb.append(", alreadyPurchasedText2='").append(alreadyPurchasedText2).append('\'');
		sb.append(", alreadyPurchasedText1Type='").append(alreadyPurchasedText1Type).append('\'');
		sb.append(", alreadyPurchasedText2Type='").append(alreadyPurchasedText2Type).append('\'');
		sb.append(", alreadyPurchasedButtonText='").append(alreadyPurchasedButtonText).append('\'');
		sb.append(", alreadyPurchasedButtonLink='").append(alreadyPurchasedButtonLink).append('\'');
		sb.append(", noteligibleText1='").append(noteligibleText1).append('\'');
		sb.append(", noteligibleType1='").append(noteligibleType1).append('\'');
		sb.append(", noteligibleText2='").append(noteligibleText2).append('\'');
		sb.append(", noteligibleType2='").append(noteligibleType2).append('\'');
		sb.append(", noteligibleButtonText='").append(noteligibleButtonText).append('\'');
		sb.append(", noteligibleButtonLink='").append(noteligibleButtonLink).append('\'');
		sb.append(", kotaniFulleAnimeText1='").append(kotaniFulleAnimeText1).append('\'');
		sb.append(", kotaniFulleAnimeText1Type='").append(kotaniFulleAnimeText1Type).append('\'');
		sb.append(", kotaniFulleAnimeText2='").append(kotaniFulleAnimeText2).append('\'');
		sb.append(", kotaniFulleAnimeText2Type='").append(kotaniFulleAnimeText2Type).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
