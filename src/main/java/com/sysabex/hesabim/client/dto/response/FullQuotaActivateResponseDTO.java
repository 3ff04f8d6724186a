/*
 * Response holding a status plus two parallel sets of display content, one under the Success
 * prefix and one under the Error1 prefix. Each set has two text lines with their type strings,
 * plus a button text and link. The fields are plain properties with independent setters. Nothing
 * here ties the status value to which set is filled, so the code that builds the response decides
 * which group to populate. toString prints all thirteen fields, status first, for logs.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.enums.FullQuotaStatus;

public class FullQuotaActivateResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -1549877107969363308L;

	/**
	 * Enum status that stays null until set. toString prints it without quotes, using the enum's
	 * own text.
	 */
	private FullQuotaStatus status;
	/**
	 * In the success group, Text1 and Text2 each pair with the Type field of the same number, and
	 * ButtonText goes with ButtonLink. The setters do not require both halves of a pair to be set.
	 */
	private String kotaniFulleSuccessText1;
	private String kotaniFulleSuccessText1Type;
	private String kotaniFulleSuccessText2;
	private String kotaniFulleSuccessText2Type;
	private String kotaniFulleSuccessButtonText;
	private String kotaniFulleSuccessButtonLink;
	/**
	 * The Error1 group mirrors the success group field for field. A new property in either group
	 * needs its own getter, setter and toString line before it shows up in logs.
	 */
	private String kotaniFulleError1Text1;
	private String kotaniFulleError1Text1Type;
	private String kotaniFulleError1Text2;
	private String kotaniFulleError1Text2Type;
	private String kotaniFulleError1ButtonText;
	private String kotaniFulleError1ButtonLink;

	public FullQuotaStatus getStatus() {
		return status;
	}

	public void setStatus(FullQuotaStatus status) {
		this.status = status;
	}

	public String getKotaniFulleSuccessText1() {
		return kotaniFulleSuccessText1;
	}

	public void setKotaniFulleSuccessText1(String kotaniFulleSuccessText1) {
		this.kotaniFulleSuccessText1 = kotaniFulleSuccessText1;
	}

	public String getKotaniFulleSuccessText1Type() {
		return kotaniFulleSuccessText1Type;
	}

	public void setKotaniFulleSuccessText1Type(String kotaniFulleSuccessText1Type) {
		this.kotaniFulleSuccessText1Type = kotaniFulleSuccessText1Type;
	}

	public String getKotaniFulleSuccessText2() {
		return kotaniFulleSuccessText2;
	}

	public void setKotaniFulleSuccessText2(String kotaniFulleSuccessText2) {
		this.kotaniFulleSuccessText2 = kotaniFulleSuccessText2;
	}

	public String getKotaniFulleSuccessText2Type() {
		return kotaniFulleSuccessText2Type;
	}

	public void setKotaniFulleSuccessText2Type(String kotaniFulleSuccessText2Type) {
		this.kotaniFulleSuccessText2Type = kotaniFulleSuccessText2Type;
	}

	public String getKotaniFulleSuccessButtonText() {
		return kotaniFulleSuccessButtonText;
	}

	public void setKotaniFulleSuccessButtonText(String kotaniFulleSuccessButtonText) {
		this.kotaniFulleSuccessButtonText = kotaniFulleSuccessButtonText;
	}

	public String getKotaniFulleSuccessButtonLink() {
		return kotaniFulleSuccessButtonLink;
	}

	public void setKotaniFulleSuccessButtonLink(String kotaniFulleSuccessButtonLink) {
		this.kotaniFulleSuccessButtonLink = kotaniFulleSuccessButtonLink;
	}

	public String getKotaniFulleError1Text1() {
		return kotaniFulleError1Text1;
	}

	public void setKotaniFulleError1Text1(String kotaniFulleError1Text1) {
		this.kotaniFulleError1Text1 = kotaniFulleError1Text1;
	}

	public String getKotaniFulleError1Text1Type() {
		return kotaniFulleError1Text1Type;
	}

	public void setKotaniFulleError1Text1Type(String kotaniFulleError1Text1Type) {
		this.kotaniFulleError1Text1Type = kotaniFulleError1Text1Type;
	}

	public String getKotaniFulleError1Text2() {
		return kotaniFulleError1Text2;
	}

	public void setKotaniFulleError1Text2(String kotaniFulleError1Text2) {
		this.kotaniFulleError1Text2 = kotaniFulleError1Text2;
	}

	public String getKotaniFulleError1Text2Type() {
		return kotaniFulleError1Text2Type;
	}

	public void setKotaniFulleError1Text2Type(String kotaniFulleError1Text2Type) {
		this.kotaniFulleError1Text2Type = kotaniFulleError1Text2Type;
	}

	public String getKotaniFulleError1ButtonText() {
		return kotaniFulleError1ButtonText;
	}

	public void setKotaniFulleError1ButtonText(String kotaniFulleError1ButtonText) {
		this.kotaniFulleError1ButtonText = kotaniFulleError1ButtonText;
	}

	public String getKotaniFulleError1ButtonLink() {
		return kotaniFulleError1ButtonLink;
	}

	public void setKotaniFulleError1ButtonLink(String kotaniFulleError1ButtonLink) {
		this.kotaniFulleError1ButtonLink = kotaniFulleError1ButtonLink;
	}

	@Override
	public String toString() {
		// Every String value is wrapped in single quotes, so a null value prints as 'null' inside
		// the quotes. status is appended bare because it is an enum.
		final StringBuilder sb = new StringBuilder("FullQuotaActivateResponseDTO{");
		sb.append("status=").append(status);
		sb.append(", kotaniFulleSuccessText1='").append(kotaniFulleSuccessText1).append('\'');
		sb.append(", kotaniFulleSuccessText1Type='").append(kotaniFulleSuccessText1Type).append('\'');
		sb.append(", kotaniFulleSuccessText2='").append(kotaniFulleSuccessText2).append('\'');
		sb.append(", kotaniFulleSuccessText2Type='").append(kotaniFulleSuccessText2Type).append('\'');
		sb.append(", kotaniFulleSuccessButtonText='").append(kotaniFulleSuccessButtonText).append('\'');
		sb.append(", kotaniFulleSuccessButtonLink='").append(kotaniFulleSuccessButtonLink).append('\'');
		sb.append(", kotaniFulleError1Text1='").append(kotaniFulleError1Text1).append('\'');
		sb.append(", kotaniFulleError1Text1Type='").append(kotaniFulleError1Text1Type).append('\'');
		sb.append(", kotaniFulleError1Text2='").append(kotaniFulleError1Text2).append('\'');
		sb.append(", kotaniFulleError1Text2Type='").append(kotaniFulleError1Text2Type).append('\'');
		sb.append(", kotaniFulleError1ButtonText='").append(kotaniFulleError1ButtonText).append('\'');
		sb.append(", kotaniFulleError1ButtonLink='").append(kotaniFulleError1ButtonLink).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
