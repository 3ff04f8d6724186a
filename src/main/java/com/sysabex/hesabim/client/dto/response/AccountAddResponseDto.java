/*
 * Response carrying a list of AccountDto entries and a hasSolAccount flag on top of the
 * BaseResponseDto fields, with plain accessors and no derived state.
 */
package com.sysabex.hesabim.client.dto.response;

import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.ralvetro.data.model.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class AccountAddResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1L;
	
	private boolean hasSolAccount;
	private List<AccountDto> sortedProductList;

	public AccountAddResponseDto() {
		super();
		// Starts the list empty rather than null, so the getter and toString work on a fresh
		// instance before any setter runs.
		this.sortedProductList = new ArrayList<AccountDto>();
	}

	public List<AccountDto> getSortedProductList() {
		return sortedProductList;
	}

	
	public boolean isHasSolAccount() {
		return hasSolAccount;
	}

	public void setHasSolAccount(boolean hasSolAccount) {
		this.hasSolAccount = hasSolAccount;
	}

	public void setSortedProductList(List<AccountDto> sortedProductList) {
		this.sortedProductList = sortedProductList;
	}
	

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AccountAddResponseDto [sortedProductList=");
		// Each entry's toString is appended back to back with no separator. An empty list prints
		// AccountAddResponseDto [sortedProductList=, hasSolAccount=false].
		for(AccountDto product : sortedProductList) {
			builder.append(product.toString());
		}
		
		builder.append(", hasSolAccount=").append(hasSolAccount);
		builder.append("]");
		return builder.toString();
	}
	
}
