/*
 * Holds the response for a shake-double activation: a title, four ButtonDto texts split into a
 * shake-double pair and a shake-win pair, the ShakeWinType, an icon image URL and a box title.
 * Every field is a plain property with no checks, so any of them may be null when read.
 */
package com.sysabex.hesabim.client.dto.response;

import com.ralvetro.data.model.base.BaseResponseDto;
import com.ralvetro.data.model.common.ButtonDto;
import com.ralvetro.data.model.enums.ShakeWinType;

public class ShakeDoubleActivateResponseDto extends BaseResponseDto {

    /**
     * Serial version fixed at 1, so Java serialization matches this class by that constant instead
     * of a hash computed from its structure.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    /**
     * The numbered fields come in pairs, 1 and 2, for each text group; nothing here requires both
     * members of a pair to be set.
     */
    private ButtonDto shakeDoubleText1;
    private ButtonDto shakeDoubleText2;
    private ButtonDto shakeWinText1;
    private ButtonDto shakeWinText2;
    private ShakeWinType shakeWinType;
    private String iconImageUrl;
    private String boxTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ButtonDto getShakeDoubleText1() {
        return shakeDoubleText1;
    }

    public void setShakeDoubleText1(ButtonDto shakeDoubleText1) {
        this.shakeDoubleText1 = shakeDoubleText1;
    }

    public ButtonDto getShakeDoubleText2() {
        return shakeDoubleText2;
    }

    public void setShakeDoubleText2(ButtonDto shakeDoubleText2) {
        this.shakeDoubleText2 = shakeDoubleText2;
    }

    public ButtonDto getShakeWinText1() {
        return shakeWinText1;
    }

    public void setShakeWinText1(ButtonDto shakeWinText1) {
        this.shakeWinText1 = shakeWinText1;
    }

    public ButtonDto getShakeWinText2() {
        return shakeWinText2;
    }

    public void setShakeWinText2(ButtonDto shakeWinText2) {
        this.shakeWinText2 = shakeWinText2;
    }

    public ShakeWinType getShakeWinType() {
        return shakeWinType;
    }

    public void setShakeWinType(ShakeWinType shakeWinType) {
        this.shakeWinType = shakeWinType;
    }

    public String getBoxTitle() {
        return boxTitle;
    }

    public void setBoxTitle(String boxTitle) {
        this.boxTitle = boxTitle;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    /**
     * Prints every field; title and boxTitle are wrapped in single quotes while iconImageUrl is
     * not, ButtonDto values appear through their own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ShakeDoubleActivateResponseDto{");
        sb.append("title='").append(title).append('\'');
        sb.append(", shakeDoubleText1=").append(shakeDoubleText1);
        sb.append(", shakeDoubleText2=").append(shakeDoubleText2);
        sb.append(", shakeWinText1=").append(shakeWinText1);
        sb.append(", shakeWinText2=").append(shakeWinText2);
        sb.append(", shakeWinType=").append(shakeWinType);
        sb.append(", iconImageUrl=").append(iconImageUrl);
        sb.append(", boxTitle='").append(boxTitle).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
