/*
 * Builds the tenure home response: two bonus point strings, right and left buttons, a tenure
 * status and a list of TenureOfferDto offers. The nested Status enum maps each outcome to a fixed
 * int code and is also used by TenureMyAccountResponseDto, so changing its constants affects both
 * responses.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.tenure.TenureOfferDto;

import java.util.ArrayList;
import java.util.List;

public class TenureHomeResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1918526236779362145L;
	/**
	 * Point amounts are held as Strings and stored exactly as given.
	 */
	private String bonusPoints;
	private String giftBonusPoints;
	private ButtonDto rightButton;
	private ButtonDto leftButton;
	private Status tenureStatus;
	private List<TenureOfferDto> tenureOfferList;

	/**
	 * Starts with an empty offer list so callers can add offers without a null check;
	 * setTenureOfferList can still replace it with null, which toString tolerates.
	 */
	public TenureHomeResponseDto() {
		tenureOfferList = new ArrayList<TenureOfferDto>();
	}

	public String getBonusPoints() {
		return bonusPoints;
	}

	public void setBonusPoints(String bonusPoints) {
		this.bonusPoints = bonusPoints;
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

	public List<TenureOfferDto> getTenureOfferList() {
		return tenureOfferList;
	}

	public void setTenureOfferList(List<TenureOfferDto> tenureOfferList) {
		this.tenureOfferList = tenureOfferList;
	}

	public Status getTenureStatus() {
		return tenureStatus;
	}

	public void setTenureStatus(Status tenureStatus) {
		this.tenureStatus = tenureStatus;
	}

	public String getGiftBonusPoints() {
		return giftBonusPoints;
	}

	public void setGiftBonusPoints(String giftBonusPoints) {
		this.giftBonusPoints = giftBonusPoints;
	}

	/**
	 * Null buttons drop their whole entry, and offers are appended back to back with no separator,
	 * so two offers print as their two toString results joined directly.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TenureHomePageResponseDto [bonusPoints=");
		sb.append(bonusPoints);
		sb.append(", giftBonusPoints=");
		sb.append(giftBonusPoints);
		if (rightButton != null) {
			sb.append(", rightButton=");
			sb.append(rightButton.toString());
		}
		if (leftButton != null) {
			sb.append(", leftButton=");
			sb.append(leftButton.toString());
		}
		sb.append(", tenureOfferList=");
		if (tenureOfferList != null) {
			for (TenureOfferDto tenureOffer : tenureOfferList) {
				sb.append(tenureOffer.toString());
			}
		}
		sb.append(", tenureStatus=" + tenureStatus);
		sb.append("]");
		return sb.toString();
	}

	public enum Status {
		/**
		 * Codes are explicit, not ordinals: NOT_SUBSCRIBED is the third constant with ordinal 2,
		 * yet value() returns 3.
		 */
		SUCCESS(0), NOT_LOGIN(1), NOT_SUBSCRIBED(3), NOT_SUFFICIENT_BONUS(4);

		private final int type;

		private Status(int value) {
			this.type = value;
		}

		public int value() {
			return type;
		}
	}

}
