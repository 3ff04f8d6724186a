package com.sysabex.hesabim.client.dto.base;

import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.enums.PopupType;

import java.util.List;

/**
 * Popup content sent to the client: texts, two button actions, a popup type and an optional list
 * of extra buttons.
 */
public class BasePopupDTO extends BaseDto {

    /**
     * Fixed serial id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -7120466845960252761L;

    private String popupTitle;

    private String popupDescription;

    private String popupButtonTitle;

    /**
     * How this value is read depends on popupType: a screen for in-app links, a full URL for
     * deeplink or store links.
     */
    private String popupButtonUrl;

    private String cancelButtonTitle;

    private String cancelButtonUrl;

    /**
     * Popup'ın oluşturucağı button type'a göre hangi aksiyonu alacağı belirlenir.
     * Örneğin InApp Url için, PopupButtonUrl'e jump edilecek screen bilgisi gönderilecekken; DeeplinkUrl veya AppStoreUrl için jump edilecek Url set edilir.
     * */
    private PopupType popupType;

    /**
     * Null when no extra buttons are set; nothing here defaults it to an empty list.
     */
    private List<ButtonDto> buttonList;

    /**
     * @return the buttonList
     */
    public List<ButtonDto> getButtonList() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return buttonList;
    }

    /**
     * @return the cancelButtonTitle
     */
    public String getCancelButtonTitle() {
        return cancelButtonTitle;
    }

    /**
     * @return the cancelButtonUrl
     */
    public String getCancelButtonUrl() {
        return cancelButtonUrl;
    }

    /**
     * @return the popupButtonTitle
     */
    public String getPopupButtonTitle() {
        return popupButtonTitle;
    }

    /**
     * @return the popupButtonUrl
     */
    public String getPopupButtonUrl() {
        return popupButtonUrl;
    }

    /**
     * @return the popupDescription
     */
    public String getPopupDescription() {
        return popupDescription;
    }

    /**
     * @return the popupTitle
     */
    public String getPopupTitle() {
        return popupTitle;
    }

    /**
     * @return the popupType
     */
    public PopupType getPopupType() {
        return popupType;
    }

    /**
     * @param buttonList the buttonList to set
     */
    public void setButtonList(List<ButtonDto> buttonList) {
        // Stores the caller's list reference as given, with no copy.
        this.buttonList = buttonList;
    }

    /**
     * @param cancelButtonTitle the cancelButtonTitle to set
     */
    public void setCancelButtonTitle(String cancelButtonTitle) {
        this.cancelButtonTitle = cancelButtonTitle;
    }

    /**
     * @param cancelButtonUrl the cancelButtonUrl to set
     */
    public void setCancelButtonUrl(String cancelButtonUrl) {
        this.cancelButtonUrl = cancelButtonUrl;
    }

    /**
     * @param popupButtonTitle the popupButtonTitle to set
     */
    public void setPopupButtonTitle(String popupButtonTitle) {
        this.popupButtonTitle = popupButtonTitle;
    }

    /**
     * @param popupButtonUrl the popupButtonUrl to set
     */
    public void setPopupButtonUrl(String popupButtonUrl) {
        this.popupButtonUrl = popupButtonUrl;
    }

    /**
     * @param popupDescription the popupDescription to set
     */
    public void setPopupDescription(String popupDescription) {
        this.popupDescription = popupDescription;
    }

    /**
     * @param popupTitle the popupTitle to set
     */
    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    /**
     * @param popupType the popupType to set
     */
    public void setPopupType(PopupType popupType) {
        this.popupType = popupType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Prints every field, including the full button list, through each ButtonDto's own
        // toString.
        return "BasePopupDTO [popupTitle=" + popupTitle + ", popupDescription=" + popupDescription + ", popupButtonTitle=" + popupButtonTitle
            + ", popupButtonUrl=" + popupButtonUrl + ", cancelButtonTitle=" + cancelButtonTitle + ", cancelButtonUrl=" + cancelButtonUrl + ", popupType="
            + popupType + ", buttonList=" + buttonList + "]";
    }
}
