/*
 * Holds what the client shows after a shake-and-win activation: titles, up to four buttons, an
 * icon URL, an emocan type string, a remaining count, dergilik and after-gift payloads, and the
 * ShakeWinType. Every field is a plain property with a matching getter and setter and no
 * validation, so callers may leave any of them null, false or zero. toString concatenates all
 * thirteen fields, quoting the string ones.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.ralvetro.data.model.enums.ShakeWinType;
import com.ralvetro.data.model.shakewin.DergilikDTO;
import com.ralvetro.data.model.shakewin.ShakeAfterGiftDTO;

public class ShakeWinActivateResponseDto extends BaseResponseDto {
    /**
     * Explicit version for Java serialization; a stream written under a different value fails to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private ButtonDto button1;
    private ButtonDto button2;
    private String boxTitle;
    private String iconImageUrl;
    private String emocanType;
    /**
     * Primitive flag defaulting to false; its getter uses the is prefix.
     */
    private boolean showDergilikVideo;
    private ButtonDto applicationButton;
    private ButtonDto shakeAgainButton;
    /**
     * Primitive int, so it reads 0 when never set; setRemainingCount accepts any value, including
     * negatives.
     */
    private int remainingCount;
    private DergilikDTO dergilik;
    private ShakeAfterGiftDTO shakeAfterGift;
    /**
     * Enum value that stays null until set and is then printed as null by toString.
     */
    private ShakeWinType shakeWinType;

    public ButtonDto getApplicationButton() {
        return applicationButton;
    }

    public String getBoxTitle() {
        return boxTitle;
    }

    public ButtonDto getButton1() {
        return button1;
    }

    public ButtonDto getButton2() {
        return button2;
    }

    public DergilikDTO getDergilik() {
        return dergilik;
    }

    public String getEmocanType() {
        return emocanType;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public ShakeAfterGiftDTO getShakeAfterGift() {
        return shakeAfterGift;
    }

    public ButtonDto getShakeAgainButton() {
        return shakeAgainButton;
    }

    public ShakeWinType getShakeWinType() {
        return shakeWinType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowDergilikVideo() {
        return showDergilikVideo;
    }

    public void setApplicationButton(ButtonDto applicationButton) {
        this.applicationButton = applicationButton;
    }

    public void setBoxTitle(String boxTitle) {
        this.boxTitle = boxTitle;
    }

    public void setButton1(ButtonDto button1) {
        this.button1 = button1;
    }

    public void setButton2(ButtonDto button2) {
        this.button2 = button2;
    }

    public void setDergilik(DergilikDTO dergilik) {
        this.dergilik = dergilik;
    }

    public void setEmocanType(String emocanType) {
        this.emocanType = emocanType;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    /**
     * The parameter is named count but is stored in remainingCount, the value getRemainingCount
     * returns.
     */
    public void setRemainingCount(int count) {
        this.remainingCount = count;
    }

    public void setShakeAfterGift(ShakeAfterGiftDTO shakeAfterGift) {
        this.shakeAfterGift = shakeAfterGift;
    }

    public void setShakeAgainButton(ButtonDto shakeAgainButton) {
        this.shakeAgainButton = shakeAgainButton;
    }

    public void setShakeWinType(ShakeWinType shakeWinType) {
        this.shakeWinType = shakeWinType;
    }

    public void setShowDergilikVideo(boolean showDergilikVideo) {
        this.showDergilikVideo = showDergilikVideo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null' and an empty
        // string as '', which lets the two be told apart in logs; the other fields rely on their
        // own toString or print null.
        return "ShakeWinActivateResponseDto{" +
                "title='" + title + '\'' +
                ", button1=" + button1 +
                ", button2=" + button2 +
                ", boxTitle='" + boxTitle + '\'' +
                ", iconImageUrl='" + iconImageUrl + '\'' +
                ", emocanType='" + emocanType + '\'' +
                ", showDergilikVideo=" + showDergilikVideo +
                ", applicationButton=" + applicationButton +
                ", shakeAgainButton=" + shakeAgainButton +
                ", remainingCount=" + remainingCount +
                ", dergilik=" + dergilik +
                ", shakeAfterGift=" + shakeAfterGift +
                ", shakeWinType=" + shakeWinType +
                '}';
    }
}
