/*
 * Holds the texts for an informational popup: a title and description, a company-list heading with
 * the list itself, and the OK button label. All five are plain strings with matching getters and
 * setters and no validation. toString prints them for logging, in a different order from the
 * declarations.
 */
package com.sysabex.hesabim.client.dto.login;

import com.sysabex.hesabim.client.dto.base.BaseDto;

public class EtkModelDTO extends BaseDto {

    /**
     * The company list is stored as one String, not as a collection, so whatever builds or shows
     * it works with the text as given.
     */
    private String etkCompanyListStr;
    private String etkCompanyListTitle;
    private String etkInfoDescription;
    private String etkInfoPopupTitle;
    /**
     * Label for the popup's confirm button, kept with the rest of the content so the caller needs
     * no separate text source.
     */
    private String okButtonLabel;

    public String getEtkCompanyListStr() {
        return etkCompanyListStr;
    }
    public String getEtkCompanyListTitle() {
        return etkCompanyListTitle;
    }
    public String getEtkInfoDescription() {
        return etkInfoDescription;
    }
    public String getEtkInfoPopupTitle() {
        return etkInfoPopupTitle;
    }
    public String getOkButtonLabel() {
        return okButtonLabel;
    }

    public void setEtkCompanyListStr(String etkCompanyListStr) {
        this.etkCompanyListStr = etkCompanyListStr;
    }
    public void setEtkCompanyListTitle(String etkCompanyListTitle) {
        this.etkCompanyListTitle = etkCompanyListTitle;
    }
    public void setEtkInfoDescription(String etkInfoDescription) {
        this.etkInfoDescription = etkInfoDescription;
    }
    public void setEtkInfoPopupTitle(String etkInfoPopupTitle) {
        this.etkInfoPopupTitle = etkInfoPopupTitle;
    }
    public void setOkButtonLabel(String okButtonLabel) {
        this.okButtonLabel = okButtonLabel;
    }

    @Override
    public String toString() {
        // Prints the list title before the list and the popup title before the description; a null
        // field appears as 'null' in quotes.
        return "EtkModelDTO{" +
                "etkCompanyListTitle='" + etkCompanyListTitle + '\'' +
                ", etkCompanyListStr='" + etkCompanyListStr + '\'' +
                ", etkInfoPopupTitle='" + etkInfoPopupTitle + '\'' +
                ", etkInfoDescription='" + etkInfoDescription + '\'' +
                ", okButtonLabel='" + okButtonLabel + '\'' +
                '}';
    }
}
