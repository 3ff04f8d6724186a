/*
 * Carries a number and a flag, both fixed at construction.
 */
package com.ralvetro.android.onlineislem.service.request;

public class AyarlarHatPostRequestParams {

    private String msisdn;
    /**
     * The constructor overwrites this default, even when it is passed null.
     */
    private Boolean newLineSetting = true;

    public AyarlarHatPostRequestParams(String msisdn, Boolean newLineSetting) {
        this.msisdn = msisdn;
        this.newLineSetting = newLineSetting;
    }
}
