/*
 * Holds a success flag, a flag for showing a popup and a text string, each read and written
 * through plain accessors with no logic.
 */
package com.ralvetro.android.onlineislem.service.response.content;

public class CheckAutoPaymentResponseContent {

    /**
     * The field is named isSuccess while its setter is setSuccess; both booleans read false until
     * set.
     */
    private boolean isSuccess;
    private boolean showPopup;
    private String cmsText;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public String getCmsText() {
        return cmsText;
    }

    public void setCmsText(String cmsText) {
        this.cmsText = cmsText;
    }

}
