/*
 * Response holding balance data in two shapes, a flat list of BalanceDtoV3 and a list of
 * BalanceGroup, plus an EmptyBalanceDTO that may be null. toString checks each of these three
 * fields for null before it prints it.
 */
package com.sysabex.hesabim.client.dto.response;

import com.sysabex.hesabim.client.dto.balance.BalanceDtoV3;
import com.ralvetro.data.model.balance.BalanceGroup;
import com.ralvetro.data.model.balance.EmptyBalanceDTO;
import com.ralvetro.data.model.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class BalanceResponseDTOV3  extends BaseResponseDto {

	private EmptyBalanceDTO emptyBalance;
	

	/**
	 * Both lists are initialized at declaration, so the getters return empty lists rather than
	 * null on a new instance.
	 */
	private List<BalanceGroup> balanceGroups = new ArrayList<>();

	private List<BalanceDtoV3> balanceDtoList = new ArrayList<>();
	
	public List<BalanceDtoV3> getBalanceDtoList() {
		return balanceDtoList;
	}

	public List<BalanceGroup> getBalanceGroups() {
		return balanceGroups;
	}
	
	public EmptyBalanceDTO getEmptyBalance() {
		return emptyBalance;
	}

	public void setBalanceDtoList(List<BalanceDtoV3> balanceDtoList) {
		this.balanceDtoList = balanceDtoList;
	}

	public void setBalanceGroups(List<BalanceGroup> balanceGroups) {
		this.balanceGroups = balanceGroups;
	}

	public void setEmptyBalance(EmptyBalanceDTO emptyBalance) {
		this.emptyBalance = emptyBalance;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BalanceResponseDTOV3{");
		// Two labels appear in a row; an empty instance prints
		// BalanceResponseDTOV3{BalanceResponseDto [balanceDtoList=, balanceGroups=}.
		sb.append("BalanceResponseDto [balanceDtoList=");
		if(balanceDtoList != null){
			for(BalanceDtoV3 dto : balanceDtoList) {
				sb.append(dto.toString());
			}
		}
		sb.append(", balanceGroups=");
		if(balanceGroups != null){
			for(BalanceGroup dto : balanceGroups)
				sb.append(dto.toString());
		}
		// The emptyBalance label is added only when that object is set.
		if (emptyBalance != null){
			sb.append(", emptyBalance=");
			sb.append(emptyBalance.toString());
		}
		sb.append('}');
		return sb.toString();
	}
}
