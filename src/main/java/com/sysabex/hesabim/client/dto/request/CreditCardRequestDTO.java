/*
 * Card-list request carrying one boolean flag that decides whether a certain group of cards is
 * included.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;

public class CreditCardRequestDTO extends BaseRequestDto {

    private static final long serialVersionUID = 8784400387385219013L;
    /**
     * Starts true, so those cards are included unless a caller clears the flag.
     */
    private boolean showPaycellCards = true;

    public CreditCardRequestDTO() {
        super();
    }

    public boolean isShowPaycellCards() {
        return showPaycellCards;
    }

    public void setShowPaycellCards(boolean showPaycellCards) {
        this.showPaycellCards = showPaycellCards;
    }

    @Override
    public String toString() {
        return "CreditCardRequestDTO{" +
                "showPaycellCards=" + showPaycellCards +
                '}';
    }
}
