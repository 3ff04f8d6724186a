/*
 * Returns a list of AccountDto entries, kept under the name sortedProductList, as a response on
 * top of BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.ralvetro.data.model.base.BaseResponseDto;

import java.util.ArrayList;
import java.util.List;

public class OtpValidationResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;

    /**
     * The class keeps the list in whatever order it is given. Nothing here sorts it.
     */
    private List<AccountDto> sortedProductList = new ArrayList<>();

    public List<AccountDto> getSortedProductList() {
        return sortedProductList;
    }

    public void setSortedProductList(List<AccountDto> sortedProductList) {
        this.sortedProductList = sortedProductList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("OtpValidationResponseDto [sortedProductList=");
        // Each account's toString is appended with no separator. An empty list prints as
        // OtpValidationResponseDto [sortedProductList=].
        for (AccountDto productDto : sortedProductList) {
            sb.append(productDto.toString());
        }
        sb.append("]");
        return sb.toString();
    }

}
