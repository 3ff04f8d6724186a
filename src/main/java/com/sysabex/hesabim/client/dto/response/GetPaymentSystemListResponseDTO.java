/*
 * Wraps a list of product cards for a payment-system list response and adds nothing else to
 * BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.card.ProductCardDto;

import java.util.List;

public class GetPaymentSystemListResponseDTO extends BaseResponseDto {

	private static final long serialVersionUID = -2649622742131412697L;
	private List<ProductCardDto> productList;
	
	public List<ProductCardDto> getProductList() {
		return productList;
	}
	
	public void setProductList(List<ProductCardDto> productList) {
		this.productList = productList;
	}
	
	@Override
	public String toString() {
		// The list is rendered through its own toString, so a null list prints as
		// productList=null.
		return "GetPaymentSystemListResponseDTO{" +
				"productList=" + productList +
				'}';
	}
}
