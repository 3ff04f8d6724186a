/*
 * Holds the outcome of checking whether a shake-and-win can proceed: a status enum, a title, two
 * buttons, a remaining count, the ShakeWinType and optional selective and shareable offer
 * payloads. Fields are plain bean properties with no validation or cross-field rules.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.ralvetro.data.model.enums.ShakeWinStatus;
import com.ralvetro.data.model.enums.ShakeWinType;
import com.ralvetro.data.model.shakewin.SelectiveOfferResponse;
import com.ralvetro.data.model.shakewin.ShareableOfferResponse;

/**
 * Result of a shake-and-win check. It uses the same serialVersionUID value as
 * SettingsResponseDto.
 */
public class ShakeWinCheckResponseDto extends BaseResponseDto{
    private static final long serialVersionUID =  -5108105197504144294L;
    private ShakeWinStatus status;
    private String title;
    private ButtonDto button1;
    private ButtonDto button2;
    /**
     * Primitive, so it is 0 until setRemainingCount runs.
     */
    private int remainingCount;
    private ShakeWinType shakeWinType;
    /**
     * The two offer payloads are independent fields; nothing here makes them exclusive, so either,
     * both or neither may be set.
     */
    private SelectiveOfferResponse selectiveOfferResponse;
    private ShareableOfferResponse shareableOfferResponse;

    /**
     * Leaves all references null and remainingCount at 0.
     */
    public ShakeWinCheckResponseDto() {
    }

    public ButtonDto getButton1() {
        return button1;
    }

    public ButtonDto getButton2() {
        return button2;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public SelectiveOfferResponse getSelectiveOfferResponse() {
        return selectiveOfferResponse;
    }

    public ShakeWinType getShakeWinType() {
        return shakeWinType;
    }

    public ShareableOfferResponse getShareableOfferResponse() {
        return shareableOfferResponse;
    }

    public ShakeWinStatus getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setButton1(ButtonDto button1) {
        this.button1 = button1;
    }

    public void setButton2(ButtonDto button2) {
        this.button2 = button2;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public void setSelectiveOfferResponse(SelectiveOfferResponse selectiveOfferResponse) {
        this.selectiveOfferResponse = selectiveOfferResponse;
    }

    public void setShakeWinType(ShakeWinType shakeWinType) {
        this.shakeWinType = shakeWinType;
    }

    public void setShareableOfferResponse(ShareableOfferResponse shareableOfferResponse) {
        this.shareableOfferResponse = shareableOfferResponse;
    }

    public void setStatus(ShakeWinStatus status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints six of the eight fields; the selective and shareable offer payloads are not
        // included, so logs of this object do not show them, and the title is quoted so that null
        // and empty text differ.
        return "ShakeWinCheckResponseDto{" +
                "status=" + status +
                ", title='" + title + '\'' +
                ", button1=" + button1 +
                ", button2=" + button2 +
                ", remainingCount=" + remainingCount +
                ", shakeWinType=" + shakeWinType +
                '}';
    }
}
