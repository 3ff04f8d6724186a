package com.sysabex.hesabim.client.dto.base;

/**
 * Rating popup with one approve action and one cancel label; the cancel button has no URL.
 */
public class BaseRatingPopupDto extends BaseDto {

    private static final long serialVersionUID = 7497277812481069201L;

    /** Popup Text */
    private String popupDescription;

    /** Ok button title */
    private String approveButtonTitle;

    /** Ok button deeplink url */
    private String approveButtonUrl;

    /** Cancel button title */
    private String cancelButtonTitle;

    /** Bir popup'ın kaç gün aynı kullanıcıya göstermemesi gerektiğini belirir */
    private Integer expireDay;

    /**
     * @return the approveButtonTitle
     */
    public String getApproveButtonTitle() {
        return approveButtonTitle;
    }

    /**
     * @return the approveButtonUrl
     */
    public String getApproveButtonUrl() {
        return approveButtonUrl;
    }

    /**
     * @return the cancelButtonTitle
     */
    public String getCancelButtonTitle() {
        return cancelButtonTitle;
    }

    /**
     * @return the expireDay
     */
    public Integer getExpireDay() {
        // May return null; unboxing it into an int throws NullPointerException.
        return expireDay;
    }

    /**
     * @return the popupDescription
     */
    public String getPopupDescription() {
        return popupDescription;
    }

    /**
     * @param approveButtonTitle the approveButtonTitle to set
     */
    public void setApproveButtonTitle(String approveButtonTitle) {
        this.approveButtonTitle = approveButtonTitle;
    }

    /**
     * @param approveButtonUrl the approveButtonUrl to set
     */
    public void setApproveButtonUrl(String approveButtonUrl) {
        this.approveButtonUrl = approveButtonUrl;
    }

    /**
     * @param cancelButtonTitle the cancelButtonTitle to set
     */
    public void setCancelButtonTitle(String cancelButtonTitle) {
        this.cancelButtonTitle = cancelButtonTitle;
    }

    /**
     * @param expireDay the expireDay to set
     */
    public void setExpireDay(Integer expireDay) {
        this.expireDay = expireDay;
    }

    /**
     * @param popupText the popupDescription to set
     */
    public void setPopupDescription(String popupText) {
        // The parameter is named popupText but it sets popupDescription.
        this.popupDescription = popupText;
    }

    @Override
    public String toString() {
        // The output starts with "{, " because the first field also carries a leading comma.
        return "BaseRatingPopupDto{" + ", popupDescription=" + popupDescription + ", approveButtonTitle=" + approveButtonTitle + ", approveButtonUrl="
            + approveButtonUrl + ", cancelButtonTitle=" + cancelButtonTitle + ", expireDay=" + expireDay + '}';
    }
}
