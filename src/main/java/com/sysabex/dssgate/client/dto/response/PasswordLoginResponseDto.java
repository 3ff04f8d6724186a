/*
 * Extends the login response with one flag that tells the client whether to show a captcha. The
 * inherited login fields are read in toString through their getters, so an override of those
 * getters changes what is printed.
 */
package com.sysabex.dssgate.client.dto.response;

public class PasswordLoginResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 1099469632657970355L;

    /**
     * Defaults to false, so a response built without setShowCaptcha reports that no captcha is
     * needed.
     */
    private boolean showCaptcha;

    /* ***************************
     * setters
     * ***************************/
    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }

    /* setters ends */


    /* ***************************
     * getters
     * ***************************/
    public boolean getShowCaptcha() {
        return showCaptcha;
    }

    /* getters ends */

    @Override
    public String toString() {
        // Mixes inherited values, read through getters, with this class's own flag in one line.
        return "PasswordLoginResponseDto [loginToken=" + getLoginToken() + " clientSecret=" + getClientSecret() + " email="
                + getEmail() + " msisdn=" + getMsisdn() + " regionCodeId=" + getRegionCodeId() + " showCaptcha=" + showCaptcha
                + "]";
    }

}
