/*
 * Adds nothing to ProductCardRequestDto except a toString that returns the constant
 * "BalanceRequestDto [ ]".
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.request.ProductCardRequestDto;

public class BalanceRequestDto extends ProductCardRequestDto {
    private static final long serialVersionUID = -8164291090228832989L;

    @Override
    public String toString() {
        return "BalanceRequestDto [ ]";
    }
}
