/*
 * Returns a list of product cards plus a description text to the client on top of BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.card.ProductCardDto;

import java.util.ArrayList;
import java.util.List;

public class ProductCardResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 7141031056355417401L;

    private String descriptionText;

    /**
     * Starts empty. toString iterates it, so it relies on both the list and each of its elements
     * being non-null.
     */
    private List<ProductCardDto> productList = new ArrayList<>();

    public String getDescriptionText() {
        return descriptionText;
    }

    public List<ProductCardDto> getProductList() {
        return productList;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setProductList(List<ProductCardDto> productList) {
        this.productList = productList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ProductCardResponseDto [productList=");
        // Card strings are joined with no separator, so an empty list prints as
        // ProductCardResponseDto [productList=].
        for (ProductCardDto itemDto : productList) {
            sb.append(itemDto.toString());
        }
        sb.append("]");
        return sb.toString();
    }

}
