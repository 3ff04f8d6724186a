/*
 * Holds the content of a popup: title, description, one button and a PopupType that classifies it.
 * Fields are set and read through plain accessors with no validation, and toString prints them for
 * logging.
 */
package com.sysabex.hesabim.client.dto.login;

import com.sysabex.hesabim.client.dto.base.BaseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.sysabex.hesabim.client.dto.enums.PopupType;

public class BulletinPopUpDTO extends BaseDto {

    private static final long serialVersionUID = -4075859044123646799L;

    /**
     * A single ButtonDto, so the popup carries at most one button; it stays null until
     * setButtonDto is called.
     */
    private ButtonDto buttonDto;
    private String popupDescription;
    private String popupTitle;
    private PopupType popupType;

    public ButtonDto getButtonDto() {
        return buttonDto;
    }
    public String getPopupDescription() {
        return popupDescription;
    }
    public String getPopupTitle() {
        return popupTitle;
    }
    public PopupType getPopupType() {
        return popupType;
    }

    public void setButtonDto(ButtonDto buttonDto) {
        this.buttonDto = buttonDto;
    }
    public void setPopupDescription(String popupDescription) {
        this.popupDescription = popupDescription;
    }
    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }
    public void setPopupType(PopupType popupType) {
        this.popupType = popupType;
    }

    @Override
    public String toString() {
        // The button is read through its getter, so its text here comes from ButtonDto's own
        // toString. Fields print as title, description, button, then type.
        return "BasePopupDTO [popupTitle=" + popupTitle + ", popupDescription=" + popupDescription + ", buttonDto="
                + getButtonDto() + ", popupType=" + popupType + "]";
    }
}
