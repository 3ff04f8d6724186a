/*
 * Wraps a list of SolServiceDto products, which the constructor starts empty, in a
 * BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.sol.SolServiceDto;

import java.util.ArrayList;
import java.util.List;

public class SolProductListResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;
    private List<SolServiceDto> productList;


    public SolProductListResponseDto() {
        productList = new ArrayList<>();
    }


    public List<SolServiceDto> getProductList() {
        return productList;
    }


    /**
     * Stores the caller's list reference directly; passing null here leaves getProductList
     * returning null.
     */
    public void setProductList(List<SolServiceDto> productList) {
        this.productList = productList;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SolProductListResponseDto [productList=");
        // Products are printed back to back, with no separator between their toString outputs.
        for (SolServiceDto service : productList) {
            sb.append(service.toString());
        }
        sb.append("]");
        return sb.toString();
    }
}
