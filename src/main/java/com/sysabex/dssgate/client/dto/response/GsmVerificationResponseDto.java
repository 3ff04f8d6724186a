/*
 * Holds the outcome of a phone-number check as a login response: the msisdn, a numeric region code
 * id, a country ISO code, and two flags for password login and captcha display. Setters fill the
 * fields one at a time, and getters return them unchanged. The msisdn and region code accessors
 * override the parent's and never call super, so their values live only in this class.
 */
package com.sysabex.dssgate.client.dto.response;

public class GsmVerificationResponseDto extends BaseLoginResponseDto {

    private static final long serialVersionUID = 1L;

    /**
     * Backs the overridden getMsisdn and setMsisdn, so any msisdn the parent class stores is
     * bypassed for this type.
     */
    private String msisdn;

    /**
     * Starts at 0 until setRegionCodeId is called, so 0 can mean "never set".
     */
    private int regionCodeId;
    private String msisdnCountryIsoCode;

    /**
     * Both flags default to false when the response is built without their setters being called.
     */
    private boolean loginWithPassword;

    private boolean showCaptcha;

    /* ***************************
     * setters
     * ***************************/

    @Override
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    @Override
    public void setRegionCodeId(int regionCodeId) {
        this.regionCodeId = regionCodeId;
    }

    public void setMsisdnCountryIsoCode(String msisdnCountryIsoCode) {
        this.msisdnCountryIsoCode = msisdnCountryIsoCode;
    }

    public void setLoginWithPassword(boolean loginWithPassword) {
        this.loginWithPassword = loginWithPassword;
    }

    public void setShowCaptcha(boolean showCaptcha) {
        this.showCaptcha = showCaptcha;
    }


    /* ***************************
     * getters
     * ***************************/
    @Override
    public int getRegionCodeId() {
        return regionCodeId;
    }

    @Override
    public String getMsisdn() {

        return msisdn;
    }

    public boolean getShowCaptcha() {
        return showCaptcha;
    }

    public String getMsisdnCountryIsoCode() {
        return msisdnCountryIsoCode;
    }

    public boolean isLoginWithPassword() {
        return loginWithPassword;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here; inherited values such as a login token do not
        // appear.
        return "GsmVerificationResponseDto [msisdn=" + msisdn + ", regionCodeId=" + regionCodeId + ", msisdnCountryIsoCode="
                + msisdnCountryIsoCode + ", loginWithPassword=" + loginWithPassword + ", showCaptcha=" + showCaptcha + "]";
    }

}
