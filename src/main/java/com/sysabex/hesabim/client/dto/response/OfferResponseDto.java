/*
 * Holds a list of offers, a URL for offers and a button for showing all of them, sent back to the
 * client on top of BaseResponseDto.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.ralvetro.data.model.offer.OfferDto;

import java.util.ArrayList;
import java.util.List;

public class OfferResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty. toString walks it element by element, so it relies on both this list and its
     * items being non-null.
     */
    private List<OfferDto> offerList = new ArrayList<>();

    private String offerUrl;

    private ButtonDto showAllButton;

    public List<OfferDto> getOfferList() {
        return offerList;
    }

    public String getOfferUrl() {
        return offerUrl;
    }

    public ButtonDto getShowAllButton() {
        return showAllButton;
    }

    public void setOfferList(List<OfferDto> offerList) {
        this.offerList = offerList;
    }

    public void setOfferUrl(String offerUrl) {
        this.offerUrl = offerUrl;
    }

    public void setShowAllButton(ButtonDto showAllButton) {
        this.showAllButton = showAllButton;
    }

    @Override
    public String toString() {
        // Each offer's own toString output is appended back to back with no separator between
        // items, followed by offerUrl in single quotes.
        final StringBuilder sb = new StringBuilder();
        sb.append("OfferResponseDto [offerList=");
        for (OfferDto itemDto : offerList) {
            sb.append(itemDto.toString());
        }
        sb.append(", ");
        sb.append("offerUrl='").append(offerUrl).append('\'');
        sb.append("]");
        return sb.toString();
    }

}
