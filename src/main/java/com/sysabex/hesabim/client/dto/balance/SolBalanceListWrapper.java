/*
 * Groups a named list of SolBalanceDto entries; the list starts empty, and the setter stores the
 * given reference without copying it.
 */
package com.sysabex.hesabim.client.dto.balance;

import com.sysabex.hesabim.client.dto.base.BaseDto;

import java.util.ArrayList;
import java.util.List;

public class SolBalanceListWrapper extends BaseDto {

	private static final long serialVersionUID = 1L;

	private String name;

	private List<SolBalanceDto> solBalanceDtoList = new ArrayList<>();

	public String getName() {
		return name;
	}

	public List<SolBalanceDto> getSolBalanceDtoList() {
		return solBalanceDtoList;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSolBalanceDtoList(List<SolBalanceDto> solBalanceDtoList) {
		this.solBalanceDtoList = solBalanceDtoList;
	}

	@Override
	public String toString() {
		StringBuilder tos = new StringBuilder();
		tos.append("BalanceResponseDto [balanceDtoList=");
		// Entries are appended back to back with no separator, and a null list makes this loop
		// throw.
		for (SolBalanceDto dto : solBalanceDtoList) {
			tos.append(dto.toString());
		}
		tos.append(", name=" + name + "]");
		return tos.toString();
	}

}
