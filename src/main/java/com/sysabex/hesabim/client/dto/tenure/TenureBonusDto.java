/*
 * Holds one tenure bonus as text: points, end date, description and an optional offer string,
 * tagged as either a plain bonus or a gift bonus. The four-argument constructor fills everything
 * except the offer, which stays null until its setter runs.
 */
package com.sysabex.hesabim.client.dto.tenure;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class TenureBonusDto extends BaseDto {

	/**
	 * Fixes the id Java serialization uses to match stored forms of this class.
	 */
	private static final long serialVersionUID = 3850666650236643779L;

	public enum TenureType {
		/**
		 * Each constant carries an explicit int, 0 and 1, read through value(), so the numbers do
		 * not depend on declaration order.
		 */
		BONUS(0), GIFT_BONUS(1);
		private final int type;

		private TenureType(int type) {
			this.type = type;
		}

		public int value() {
			return this.type;
		}
	}

	private String bonusPoints;

	private String bonusEndDate;

	private String bonusDescription;

	private TenureType tenureType;
	private String bonusOffer;

	public TenureBonusDto() {
	}

	public TenureBonusDto(String bonusPoints, String bonusEndDate, String bonusDescription, TenureType tenureType) {
		this.bonusPoints = bonusPoints;
		this.bonusEndDate = bonusEndDate;
		this.bonusDescription = bonusDescription;
		this.tenureType = tenureType;
	}

	public String getBonusPoints() {
		return bonusPoints;
	}

	public void setBonusPoints(String bonusPoints) {
		this.bonusPoints = bonusPoints;
	}

	public String getBonusEndDate() {
		return bonusEndDate;
	}

	public void setBonusEndDate(String bonusEndDate) {
		this.bonusEndDate = bonusEndDate;
	}

	public String getBonusDescription() {
		return bonusDescription;
	}

	public void setBonusDescription(String bonusDescription) {
		this.bonusDescription = bonusDescription;
	}

	public TenureType getTenureType() {
		return tenureType;
	}

	public void setTenureType(TenureType tenureType) {
		this.tenureType = tenureType;
	}

	public String getBonusOffer() {
		return bonusOffer;
	}

	public void setBonusOffer(String bonusOffer) {
		this.bonusOffer = bonusOffer;
	}

	@Override
	public String toString() {
		// Prints all five fields, with tenureType shown as its constant name.
		return "TenureBonusDto [bonusPoints=" + bonusPoints + ", bonusEndDate=" + bonusEndDate + ", bonusDescription="
				+ bonusDescription + ", tenureType=" + tenureType + ", bonusOffer=" + bonusOffer + "]";
	}

}
