/*
 * Describes who a login token belongs to: msisdn, email, login type, account id, region code and
 * country ISO code as strings, plus a Jackson JsonNode with user info. Each setter stores its
 * argument as given, and each getter returns it unchanged. Fields that were never set read as
 * null. toString prints the six string fields and leaves out the JSON tree.
 */
package com.sysabex.dssgate.client.dto.response;

import com.fasterxml.jackson.databind.JsonNode;
import com.sysabex.dssgate.client.dto.base.BaseResponseDto;

/**
 * The Class ValidateLoginTokenResponseDto.
 */
public class ValidateLoginTokenResponseDto extends BaseResponseDto {

    private static final long serialVersionUID = -1699223853913536867L;

    /** The msisdn. */
    private String msisdn;

    /** The email. */
    private String email;

    /** The login type. */
    private String loginType;

    /** The account id. */
    private String accountId;

    /** The region code. */
    private String regionCode;

    /** The country iso code. */
    private String countryIsoCode;

    /**
     * Held as a Jackson JsonNode tree instead of a fixed class, so user info of any JSON shape can
     * be kept and passed on.
     */
    private JsonNode mobileConnectUserInfo;

    /* ***************************
     * setters
     * ***************************/

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    /**
     * Keeps the node reference itself, so a caller that changes a mutable node later also changes
     * what getMobileConnectUserInfo returns.
     */
    public void setMobileConnectUserInfo(JsonNode mobileConnectUserInfo) {
        this.mobileConnectUserInfo = mobileConnectUserInfo;
    }

    /* setters ends */


    /* ***************************
     * getters
     * ***************************/
    public String getMsisdn() {
        return msisdn;
    }

    public String getEmail() {
        return email;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public JsonNode getMobileConnectUserInfo() {
        return mobileConnectUserInfo;
    }

    /* getters ends */

    @Override
    public String toString() {
        // Lists the six string fields only; mobileConnectUserInfo and inherited state are not
        // printed.
        return "ValidateLoginTokenResponseDto [msisdn=" + msisdn + ",email=" + email + ",loginType=" + loginType
                + ",accountId=" + accountId + ",regionCode=" + regionCode + ",countryIsoCode=" + countryIsoCode + "]";
    }



}
