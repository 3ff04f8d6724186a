/*
 * Holds the common result fields of a response: a message, a numeric code, popup and rating-popup
 * flags with their contents, and a list of URLs. It is abstract, so it is only used through
 * subclasses, and it exposes plain getters and setters plus a toString that prints all seven
 * fields.
 */
package com.ralvetro.data.model.base;

import com.ralvetro.core.model.BasePopupDTO;

import java.util.List;

public abstract class BaseResponseDto {

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "BaseResponseDto{" +
                "resultMessage='" + resultMessage + '\'' +
                ", resultCode=" + resultCode +
                ", showPopup=" + showPopup +
                ", popupContent=" + popupContent +
                ", reloadUrls=" + reloadUrls +
                ", showRatingPopup=" + showRatingPopup +
                ", ratingPopup=" + ratingPopup +
                '}';
    }

    private String resultMessage;
    private Integer resultCode;
    private Boolean showPopup;
    private BasePopupDTO popupContent;
    private List<String> reloadUrls;
    /**
     * The only field with a default: FALSE rather than null, so getShowRatingPopup returns FALSE
     * until set, while the other Boolean and Integer fields stay null until set.
     */
    private Boolean showRatingPopup = Boolean.FALSE;
    private BaseRatingPopupDto ratingPopup;

    public BasePopupDTO getPopupContent() {
        return popupContent;
    }

    public BaseRatingPopupDto getRatingPopup() {
        return ratingPopup;
    }

    public List<String> getReloadUrls() {
        return reloadUrls;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * May return null when unset; unboxing it in a condition would throw NullPointerException.
     */
    public Boolean getShowPopup() {
        return showPopup;
    }

    public Boolean getShowRatingPopup() {
        return showRatingPopup;
    }


    public void setPopupContent(BasePopupDTO popupContent) {
        this.popupContent = popupContent;
    }

    public void setRatingPopup(BaseRatingPopupDto ratingPopup) {
        this.ratingPopup = ratingPopup;
    }

    public void setReloadUrls(List<String> reloadUrls) {
        // Stores the list as given, without a copy, so later changes to that list show through
        // getReloadUrls.
        this.reloadUrls = reloadUrls;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setShowPopup(Boolean showPopup) {
        this.showPopup = showPopup;
    }

    public void setShowRatingPopup(Boolean showRatingPopup) {
        this.showRatingPopup = showRatingPopup;
    }
}
