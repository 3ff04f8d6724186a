/*
 * Password login response that adds a showCaptcha flag to the inherited login fields. The flag is
 * a primitive, so it reads false until set. toString prints every login field and then the flag,
 * separated by spaces.
 */
package com.sysabex.digitalgate.client.dto.response;

public class PasswordLoginResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 1099469632657970355L;

    private boolean showCaptcha;

    public boolean getShowCaptcha() {
        return showCaptcha;
    }

    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    @Override
    public String toString() {
        return "PasswordLoginResponseDto [loginToken=" + getLoginToken() + " clientSecret=" + getClientSecret()
                + " email=" + getEmail() + " msisdn=" + getMsisdn() + " regionCodeId=" + getRegionCodeId() + " showCaptcha=" + showCaptcha + "]";
    }
}
