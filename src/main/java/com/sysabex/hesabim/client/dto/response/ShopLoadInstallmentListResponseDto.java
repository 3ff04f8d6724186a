/*
 * Answers an installment-list lookup with a found flag, the paymentIOptionId it relates to, and a
 * list of CheckoutInstallmentDto entries. The three fields are set independently and nothing ties
 * the list's contents to found, so callers should check both.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.checkout.CheckoutInstallmentDto;

import java.util.List;

public class ShopLoadInstallmentListResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1575364974718468342L;
    /**
     * Boxed Boolean that stays null until set, so a null found is a third state next to true and
     * false.
     */
    private Boolean found;
    private Long paymentIOptionId;
    /**
     * No default list is created, so getInstallmentList returns null until setInstallmentList is
     * called.
     */
    private List<CheckoutInstallmentDto> installmentList;

    public Boolean getFound() {
        return found;
    }

    public void setFound(Boolean found) {
        this.found = found;
    }

    public Long getPaymentIOptionId() {
        return paymentIOptionId;
    }

    public void setPaymentIOptionId(Long paymentIOptionId) {
        this.paymentIOptionId = paymentIOptionId;
    }

    public List<CheckoutInstallmentDto> getInstallmentList() {
        return installmentList;
    }

    public void setInstallmentList(List<CheckoutInstallmentDto> installmentList) {
        this.installmentList = installmentList;
    }

    @Override
    public String toString() {
        return "ShopLoadInstallmentListResponseDto [found=" + found + ", paymentIOptionId=" + paymentIOptionId + ", installmentList=" + installmentList
                + "]";
    }

}
