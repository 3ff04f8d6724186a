/*
 * Shared keys and codes: config keys that ConfigUtil resolves after prefixing them with the
 * language code, the built-in message used when the common error key is missing, names of Intent
 * extras, and two request codes.
 */
package com.sysabex.dssgate.util;

/**
 * DGate Constants
 *
 */
public class Constants {

    /**
     * Looked up as the language code, a dot and this key, e.g. "tr.common.error" when the language
     * is "tr"; callers pass NO_KEY_COMMON_ERROR as the default, so a missing entry still yields a
     * readable message.
     */
    public static final String CONFIG_KEY_COMMON_ERROR = "common.error";
    public static final String NO_KEY_COMMON_ERROR = "İşleminizi şu anda gerçekleştiremiyoruz.";

    public static final String CONFIG_KEY_COMMON_OK = "common.ok";

    public static final String CONFIG_KEY_POPUP_ERROR_TITLE = "popup.error.title";

    public static final String CONFIG_KEY_POPUP_INFO_TITLE = "popup.info.title";

    /**
     * Using for Intent extras
     */
    public static final String BUNDLE_KEY_ITEM = "bundle.key.item";
    /**
     * Extra names differ in style, some dotted and some bare, so the sender and the receiver must
     * use the same constant rather than a retyped literal.
     */
    public static final String BUNDLE_KEY_ITEM_INPUT_MSISDN = "inputMsisdn";
    public static final String BUNDLE_KEY_ITEM_MSISDN = "msisdn";
    public static final String BUNDLE_KEY_ITEM_LOGINTYPE_DETAIL = "loginTypeDetail";
    public static final String BUNDLE_KEY_ITEM_REGIONCODEID = "regionCodeId";
    public static final String BUNDLE_KEY_ITEM_LOGINTOKEN = "loginToken";
    public static final String BUNDLE_KEY_ITEM_EMAIL = "email";
    public static final String BUNDLE_KEY_WEB_URL = "url";
    public static final String BUNDLE_KEY_ITEM_TWO = "bundle.key.item.two";
    public static final String BUNDLE_KEY_ITEM_THREE = "bundle.key.item.three";
    public static final String BUNDLE_KEY_ITEM_FOUR = "bundle.key.item.four";
    public static final String BUNDLE_KEY_ITEM_FIVE = "bundle.key.item.five";
    public static final String BUNDLE_KEY_ITEM_SIX = "bundle.key.item.six";
    public static final String BUNDLE_KEY_ITEM_SEVEN = "bundle.key.item.seven";

    /**
     * Using for Intent extras
     */
    public static final String BUNDLE_KEY_ITEM_VIA_WEB_URL = "bundle.key.item.via.web";

    /**
     * Using for Intent extras
     */
    public static final String BUNDLE_KEY_ITEM_IS_FIRST_SCREEN = "bundle.key.item.is.first.screen";
    public static final String BUNDLE_KEY_ITEM_IS_CLOSE_DISABLED = "bundle.key.item.is.close.disabled";
    public static final String BUNDLE_KEY_ITEM_SHOW_CAPTCHA = "showCaptcha";

    public static final String BUNDLE_KEY_ITEM_CLIENT_SECRET = "clientSecret";

    /**
     * Using for Intent extras in Multi Crad Endpoint
     */
    public static final String BUNDLE_KEY_MC_URL = "mcUrl";
    public static final String BUNDLE_KEY_MC_IS_VERIFY = "mcIsVerify";
    public static final String BUNDLE_KEY_ACCOUNTLIST = "accountList";
    /**
     * Req code for First Card Login Hybrid
     */
    public static final int MC_LOGIN_RESULT = 100;

    /**
     * Req code for Multi Card Hybrid
     */
    public static final int MC_VERIFY_RESULT = 101;
}
