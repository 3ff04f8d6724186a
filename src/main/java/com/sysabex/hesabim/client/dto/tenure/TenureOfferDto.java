/*
 * Describes a tenure offer to show: title, bonus text, a link, a description and up to two
 * buttons, marked with the same bonus-or-gift type enum that the tenure bonus class declares. It
 * is filled through setters only, since only the default constructor exists.
 */
package com.sysabex.hesabim.client.dto.tenure;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;

public class TenureOfferDto extends BaseDto {

	private static final long serialVersionUID = 2173135105479323694L;

	private String title;

	private String bonus;

	private String url;

	/**
	 * Reuses the nested enum of TenureBonusDto, so both classes share the same BONUS and
	 * GIFT_BONUS values.
	 */
	private TenureBonusDto.TenureType tenureType;
	
	private String descriptionText;

	private ButtonDto rightButton;

	private ButtonDto leftButton;

	

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBonus() {
		return bonus;
	}

	public void setBonus(String bonus) {
		this.bonus = bonus;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public TenureBonusDto.TenureType getTenureType() {
		return tenureType;
	}

	public void setTenureType(TenureBonusDto.TenureType tenureType) {
		this.tenureType = tenureType;
	}

	public ButtonDto getRightButton() {
		return rightButton;
	}

	public void setRightButton(ButtonDto rightButton) {
		this.rightButton = rightButton;
	}

	public ButtonDto getLeftButton() {
		return leftButton;
	}

	public void setLeftButton(ButtonDto leftButton) {
		this.leftButton = leftButton;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("TenureOfferDto [title=");
		builder.append(title);
		builder.append(", bonus=");
		builder.append(bonus);
		builder.append(", url=");
		builder.append(url);
		// Null buttons are left out of the text entirely rather than printed as null, while title,
		// bonus and url print as null when unset.
		if (rightButton != null) {
			builder.append(", rightButton=");
			builder.append(rightButton.toString());
		}
		if (leftButton != null) {
			builder.append(", leftButton=");
			builder.append(leftButton.toString());
		}
		builder.append(", tenureType=");
		builder.append(tenureType);
		builder.append("]");
		return builder.toString();
	}

	public String getDescriptionText() {
		return descriptionText;
	}

	public void setDescriptionText(String descriptionText) {
		this.descriptionText = descriptionText;
	}

}
