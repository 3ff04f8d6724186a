/*
 * Maps screen key strings to the native screens a deep link can open.
 */
package com.ralvetro.android.onlineislem.util;

public enum DeepLinkNativeScreenEnum {

    HOME("home"),
    MYACCOUNT("myaccount"),
    SUPPORT("support"),
    TOPUP("topup"),
    TOPUPTL("topuptl"),
    TOPUPNAR("topupnar"),
    TOPUPMOBILE("topupmobile"),
    TOPUPPC("topuppc"),
    TOPUPHOMETOMOBILE("topuphometomobile"),
    OFFER("offers"),
    NOTIFICATION("notification"),
    SMSINBOX("smsinbox"),
    SHAKEWIN("shakeit"),
    SHAKEANDDOUBLEWIN("shakeitdouble"),
    SETTINGS("settingshome"),
    LANGUAGESETTING("languagesetting"),
    DATASETTINGS("datasettings"),
    ADDACCOUNT("addaccount"),
    REMOVEACCOUNT("removeaccount"),
    UPDATELDAPINFO("updateinfo"),
    DATAACCOUNT("dataaccount"),
    FORGETME("forgetme"),
    APPOINTMENT("appointment");

    private String value;

    DeepLinkNativeScreenEnum(String value) {
        this.value = value;
    }

    /**
     * Matches the string against each constant's value, ignoring case, not against the constant
     * name. "OFFERS" gives OFFER, but "offer" gives null, as does null or any unknown key.
     */
    public static DeepLinkNativeScreenEnum getFromString(String string) {
        for (DeepLinkNativeScreenEnum type : values()) {
            if (type.value.equalsIgnoreCase(string)) {
                return type;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
