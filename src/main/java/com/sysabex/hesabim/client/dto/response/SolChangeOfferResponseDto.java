/*
 * Wraps a list of change-offer entries, which the constructor starts empty, inside a
 * BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.sol.SolChangeOfferDto;

import java.util.ArrayList;
import java.util.List;

public class SolChangeOfferResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;
    private List<SolChangeOfferDto> solChangeOfferList;


    public SolChangeOfferResponseDto() {
        solChangeOfferList = new ArrayList<>();
    }


    public List<SolChangeOfferDto> getSolChangeOfferList() {
        return solChangeOfferList;
    }


    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getSolChangeOfferList.
     */
    public void setSolChangeOfferList(List<SolChangeOfferDto> solOfferList) {
        this.solChangeOfferList = solOfferList;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SolProductListResponseDto [solChangeOfferList=");
        // Entries are appended back to back with no separator, and the list must be non-null for
        // this loop to run.
        for (SolChangeOfferDto offerDto : solChangeOfferList) {
            sb.append(offerDto.toString());
        }
        sb.append("]");
        return sb.toString();
    }
}
