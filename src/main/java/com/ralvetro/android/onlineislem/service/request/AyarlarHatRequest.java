/*
 * Holds a number, a setting type and two Boolean flags, all set by the single constructor with no
 * accessors. The boxed Boolean type lets either flag be left null.
 */
package com.ralvetro.android.onlineislem.service.request;

public class AyarlarHatRequest {

    private String msisdn;
    private String settingType;
    private Boolean newLineSetting;
    private Boolean fourgSetting;

    public AyarlarHatRequest(String msisdn, String settingType, Boolean newLineSetting, Boolean fourgSetting) {
        this.msisdn = msisdn;
        this.settingType = settingType;
        this.newLineSetting = newLineSetting;
        this.fourgSetting = fourgSetting;
    }
}
