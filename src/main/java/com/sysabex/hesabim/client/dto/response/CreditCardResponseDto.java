/*
 * Response carrying the saved credit cards; the accessor names use "SavedCreditCardList" while the
 * field is creditCardList.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.payment.CreditCardDto;

import java.util.ArrayList;
import java.util.List;

public class CreditCardResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = 1171196097600195606L;
	
	/**
	 * Starts empty so getSavedCreditCardList returns a list even if nothing was set.
	 */
	private List<CreditCardDto> creditCardList = new ArrayList<CreditCardDto>();

	public List<CreditCardDto> getSavedCreditCardList() {
		return creditCardList;
	}

	public void setSavedCreditCardList(List<CreditCardDto> creditCardList) {
		this.creditCardList = creditCardList;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CreditCardResponseDto [creditCardList=");
		
		// Null entries are skipped, and the rest are joined with no separator.
		for(CreditCardDto dto : creditCardList )
			if(dto != null)
				sb.append(dto.toString());
		
		return sb.append("]").toString();
	}
	
	
}
