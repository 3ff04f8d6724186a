/*
 * Carries the tenure account view: a list of TenureBonusDto bonuses, a left button and a status of
 * type TenureHomeResponseDto.Status, so both tenure responses report outcomes with the same codes.
 * The constructor supplies an empty bonus list, and toString walks that list the same way the home
 * response walks its offers.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.tenure.TenureBonusDto;

import java.util.ArrayList;
import java.util.List;

public class TenureMyAccountResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -3348476500769378772L;
	private List<TenureBonusDto> tenureBonusList;
	private ButtonDto leftButton;
	private TenureHomeResponseDto.Status tenureStatus;
		
	/**
	 * The list starts empty, not null, so callers can add bonuses directly; passing null to
	 * setTenureBonusList undoes that.
	 */
	public TenureMyAccountResponseDto() {
		super();
		tenureBonusList = new ArrayList<TenureBonusDto>();
	}

	public List<TenureBonusDto> getTenureBonusList() {
		return tenureBonusList;
	}

	public void setTenureBonusList(List<TenureBonusDto> tenureBonusList) {
		this.tenureBonusList = tenureBonusList;
	}

	public ButtonDto getLeftButton() {
		return leftButton;
	}

	public void setLeftButton(ButtonDto leftButton) {
		this.leftButton = leftButton;
	}

	public TenureHomeResponseDto.Status getTenureStatus() {
		return tenureStatus;
	}

	public void setTenureStatus(TenureHomeResponseDto.Status tenureStatus) {
		this.tenureStatus = tenureStatus;
	}

	/**
	 * A null or empty list prints nothing after its label, bonuses are joined with no separator, a
	 * null left button drops its entry, and a null status prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TenureHomePageResponseDto [tenureBonusList=");
		if (tenureBonusList != null) {
			for (TenureBonusDto tenureBonus : tenureBonusList) {
				sb.append(tenureBonus.toString());
			}
		}
		if (leftButton != null) {
			sb.append(", leftButton=");
			sb.append(leftButton.toString());
		}
		sb.append(", tenureStatus=" + tenureStatus);
		sb.append("]");
		return sb.toString();
	}

}
