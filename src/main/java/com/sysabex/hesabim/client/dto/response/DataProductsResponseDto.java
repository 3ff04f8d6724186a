/*
 * Response listing products tied to a subscriber number; its toString writes each non-null
 * product.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.settings.MsisdnProductDto;

import java.util.ArrayList;
import java.util.List;

public class DataProductsResponseDto extends BaseResponseDto {

	private static final long serialVersionUID = -8348806787500473301L;

	/**
	 * The field is public as well as having accessors, so it can be changed directly without the
	 * setter.
	 */
	public List<MsisdnProductDto> msisdnProductList = new ArrayList<MsisdnProductDto>();

	public List<MsisdnProductDto> getMsisdnProductList() {
		return msisdnProductList;
	}

	public void setMsisdnProductList(List<MsisdnProductDto> msisdnProductList) {
		this.msisdnProductList = msisdnProductList;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("DataProductsResponseDto{");
		sb.append("msisdnProductList=");
		// Null entries are skipped; for example, an empty list gives
		// "DataProductsResponseDto{msisdnProductList=}".
		for(MsisdnProductDto dto : msisdnProductList)
			if(dto != null)
				sb.append(dto.toString());
		sb.append('}');
		return sb.toString();
	}
}
